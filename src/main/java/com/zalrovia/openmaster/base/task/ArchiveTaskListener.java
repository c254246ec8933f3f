package com.zalrovia.openmaster.base.task;

public interface ArchiveTaskListener {
    /**
     * Receives each published status of an archive task; paramInt is result.status as it was
     * when published.
     */
    public int onStatus(int paramInt, ArchiveTaskResult result);
}
