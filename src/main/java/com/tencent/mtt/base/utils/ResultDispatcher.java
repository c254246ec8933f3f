/*
 * Runs on the main thread after BackgroundCallbackRunnable posts it, and passes the deletion
 * result to that task's callback in a Bundle under the key "ret". Nothing is sent when the
 * callback is null.
 */
package com.tencent.mtt.base.utils;

import android.os.Bundle;

class ResultDispatcher implements Runnable {
    final BackgroundCallbackRunnable task;
    final boolean result;

    ResultDispatcher(BackgroundCallbackRunnable task, boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.task.callback != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ret", this.result);
            this.task.callback.onResult(bundle);
        }
    }
}
