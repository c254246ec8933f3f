/*
 * Delivers category count digests to the file category adapter on the looper it was built with.
 * The adapter is held only weakly, so queued messages don't keep it alive.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;

class CategoryHandler extends Handler {
    WeakReference adapterRef;

    public CategoryHandler(Looper looper, FileCategoryAdapter adapter) {
        super(looper);
        adapterRef = new WeakReference(adapter);
    }

    @Override
    public void handleMessage(Message msg) {
        FileCategoryAdapter adapter = (FileCategoryAdapter) adapterRef
                .get();
        // Once the adapter has been collected, the message is dropped without effect.
        if (adapter == null)
            return;
        switch (msg.what) {
            case 0:
                if (msg.obj instanceof SparseIntArray)
                    adapter.updateCounts((SparseIntArray) msg.obj);
                break;
        }
    }
}
