/*
 * AsyncTask that runs one ArchiveTaskResult on a background thread. It relays the job's status to
 * the job's listener on the UI thread through publishProgress and onProgressUpdate.
 */
package com.zalrovia.openmaster.base.task;

import android.os.AsyncTask;

class ArchiveAsyncTask extends AsyncTask implements CancelChecker {
    final ArchiveTaskManager manager;

    ArchiveAsyncTask(ArchiveTaskManager taskManager) {
        super();
        this.manager = taskManager;
    }

    /**
     * Lets the running job poll for cancellation between its steps.
     */
    @Override
    public boolean check() {
        return isCancelled();
    }


    /**
     * Publishes twice, each with its status: 0 before run, then the final status. A cancel
     * seen after run overrides the final status with 3.
     */
    protected Object[] executeTask(Object[] movies1) {
        // Only the first parameter is used, and a null job publishes nothing.
        ArchiveTaskResult result = (ArchiveTaskResult) movies1[0];
        if (null != result) {
            result.status = 0;
            publishProgress(new Object[] {
                    result, result.status
            });
            result.run(this);
            if (isCancelled()) {
                result.status = 3;
            }
            publishProgress(new Object[] {
                    result, result.status
            });
        }
        return (Object[]) null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return executeTask(params);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        // values[1] is the status as it was when published, not the field's current value.
        ArchiveTaskResult result = (ArchiveTaskResult) values[0];
        if (null != result)
            result.notifyStatus((Integer) values[1]);
    }

}
