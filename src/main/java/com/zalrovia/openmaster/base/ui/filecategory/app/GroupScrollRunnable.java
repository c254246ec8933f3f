/*
 * Posted after an index jump to refresh the sticky group header for the list's new first visible
 * row. It needs the adapter's group title helper to be bound already.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import com.zalrovia.openmaster.base.ui.list.FileListAdapter;

class GroupScrollRunnable implements Runnable {

    final AppListAdapter page;

    GroupScrollRunnable(AppListAdapter page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.groupTitleHelper.showHeader(page.listView.getFirstVisiblePosition(), FileListAdapter.GROUP_TITLE_HEIGHT);
    }
}
