/*
 * Base archive job that also holds its outcome. The runner calls run with a cancel checker, and
 * subclasses set status and result there. notifyStatus hands each published status to the optional
 * listener.
 */
package com.zalrovia.openmaster.base.task;

import com.zalrovia.openmaster.base.ui.filecategory.archive.ArchiveFileListAdapter;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.external.archiver.IMttArchiver;

public class ArchiveTaskResult {
    public static final String      TAG      = ArchiveTaskResult.class
                                                     .getSimpleName();
    public int                      type     = 0;
    /**
     * Codes used in these files: 0 before run, 1 success, 2 error, 3 cancelled.
     */
    public int                      status   = 0;
    public IMttArchiver             archiver = null;
    public ArchiveTaskListener      listener = null;
    public String                   result   = "";
    protected final ArchiveFileListAdapter adapter;

    public ArchiveTaskResult(ArchiveFileListAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    /**
     * The listener is optional. It is called from onProgressUpdate of ArchiveAsyncTask with the
     * status that was published.
     */
    public void notifyStatus(int status) {
        LogUtils.d(TAG, "zipTask :mTaskStatus=" + status);
        if (listener != null)
            listener.onStatus(status, this);
    }

    /**
     * The default does nothing, so status stays 0 and the second publish reports 0 unless the task
     * was cancelled.
     */
    public void run(CancelChecker checker) {

    }
};
