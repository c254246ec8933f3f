/*
 * Process-wide singleton that runs each archive job on a new ArchiveAsyncTask and can cancel the
 * latest one.
 */
package com.zalrovia.openmaster.base.task;

public class ArchiveTaskManager {
    private static final ArchiveTaskManager instance = new ArchiveTaskManager();

    public static ArchiveTaskManager getInstance() {
        return instance;
    }

    ArchiveAsyncTask task = null;

    /**
     * Null jobs are ignored. A new job replaces task without cancelling the earlier one, so cancel
     * reaches only the most recent.
     */
    public void execute(ArchiveTaskResult job, ArchiveTaskListener listener) {
        if (job != null) {
            job.listener = listener;
            task = new ArchiveAsyncTask(this);
            task.execute(job);
        }

    }

    public void cancel() {
        if (task != null) {
            task.cancel(true);
        }
        task = null;
    }
}
