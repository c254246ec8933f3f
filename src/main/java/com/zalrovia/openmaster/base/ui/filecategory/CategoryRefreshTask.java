/*
 * Reads per-type file counts once the category provider reports everything ready, and posts them
 * to the adapter's handler; if not ready it does nothing. Pending digests are removed first, so
 * only the newest is delivered.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.util.SparseIntArray;

import com.zalrovia.openmaster.ComponentProvider;

class CategoryRefreshTask implements Runnable {
    final FileCategoryAdapter adapter;

    CategoryRefreshTask(FileCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (ComponentProvider.getFileCategoryProvider(adapter.context).isAllReady()) {
            SparseIntArray digest = ComponentProvider.getFileCategoryProvider(adapter.context).countByType();
            adapter.handler.removeMessages(0);
            adapter.handler.obtainMessage(0, digest).sendToTarget();
        }
    }
}
