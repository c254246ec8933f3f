/*
 * A runnable that postApplyData posts to the main looper, so the owner's applyData runs on the
 * main thread with the given list.
 */
package com.zalrovia.openmaster.base.ui.list.filter;

import java.util.ArrayList;

class FilterRefreshTask implements Runnable {
    final FileFilterListViewAdapter owner;
    final ArrayList listData;

    FilterRefreshTask(final FileFilterListViewAdapter owner, ArrayList listData) {
        this.owner = owner;
        this.listData = listData;
    }

    @Override
    public void run() {
        owner.applyData(listData);
    }
}
