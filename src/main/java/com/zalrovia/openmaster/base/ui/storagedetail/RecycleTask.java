/*
 * Runnable that recycles one bitmap when it runs, and skips it if it is null or already recycled.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import android.graphics.Bitmap;

class RecycleTask implements Runnable {
    final Bitmap bitmap;
    final StorageCircleView view;

    RecycleTask(StorageCircleView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
