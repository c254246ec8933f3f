/*
 * Runs a document deletion for SdCardPermissionManager on whichever thread executes it, then hands
 * the boolean result to the main thread. run calls owner.deleteFromDocument with the stored name
 * and dir, then posts a ResultDispatcher, which reads this object's callback field.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mtt.browser.file.FileOpCallback;

class BackgroundCallbackRunnable implements Runnable {
    final SdCardPermissionManager owner;
    final Context context;
    final String name;
    final String dir;
    final FileOpCallback callback;

    BackgroundCallbackRunnable(SdCardPermissionManager owner, Context context, String name, String dir, FileOpCallback callback) {
        this.owner = owner;
        this.context = context;
        this.name = name;
        this.dir = dir;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean result = this.owner.deleteFromDocument(this.context, this.name, this.dir);
        // Deliver the result on the main thread.
        (new Handler(Looper.getMainLooper())).post(new ResultDispatcher(this, result));
    }
}
