package com.zalrovia.openmaster.base.task;

public interface ArchiveTaskListener {
    /**
     * Receives each published status of an archive task; paramInt is the same value as
     * result.status.
     */
    public int onStatus(int paramInt, ArchiveTaskResult result);
}
