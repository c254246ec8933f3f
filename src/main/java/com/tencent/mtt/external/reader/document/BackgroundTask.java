/*
 * AsyncTask that, on its worker thread, calls notifyCallback on the ReaderOpenTask passed as the
 * first parameter, unless the task has been cancelled.
 */
package com.tencent.mtt.external.reader.document;

import android.os.AsyncTask;

class BackgroundTask extends AsyncTask {

    protected Object[] executeTask(Object... params) {

        // The first parameter must be a ReaderOpenTask or null, or this cast throws.
        ReaderOpenTask r = (ReaderOpenTask) params[0];

        if (r != null && !isCancelled()) {
            r.notifyCallback();
        }

        return null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return executeTask(params);
    }

}
