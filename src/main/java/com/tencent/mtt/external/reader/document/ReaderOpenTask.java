/*
 * Starts a BackgroundTask that reports result 0 to the given callback from a worker thread. The
 * latest task is kept in the static currentTask, and each call to open replaces it.
 */
package com.tencent.mtt.external.reader.document;

public class ReaderOpenTask {

    ResultCallback callback = null;

    public ReaderOpenTask(ResultCallback r) {
        callback = r;
    }

    public static BackgroundTask currentTask = null;

    public static void open(ResultCallback r) {
        ReaderOpenTask task = new ReaderOpenTask(r);
        currentTask = new BackgroundTask();
        currentTask.execute(task);
    }

    protected void notifyCallback() {
        if (callback != null) {
            callback.onResult(0);
        }
    }
}
