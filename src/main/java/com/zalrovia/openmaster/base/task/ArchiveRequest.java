/*
 * Pairs an ArchiveOpenHandler with an archiver. open passes this request, the archiver and its
 * replace argument to the handler, and returns false when there is no handler.
 */
package com.zalrovia.openmaster.base.task;

import com.tencent.mtt.external.archiver.IMttArchiver;

public class ArchiveRequest {

    private ArchiveOpenHandler handler = null;
    private IMttArchiver       archiver = null;
    private boolean            keepOpen = false;

    public ArchiveRequest(ArchiveOpenHandler job, IMttArchiver archiver,
            boolean open) {
        handler = job;
        this.archiver = archiver;
        keepOpen = open;
    }

    public boolean open(boolean replace) {
        if (handler != null)
            return handler.handle(this, archiver, replace);
        return false;
    }

}
