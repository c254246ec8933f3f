/*
 * Callback that receives a request object, its archiver and an open flag, and returns a boolean.
 */
package com.zalrovia.openmaster.base.task;

import com.tencent.mtt.external.archiver.IMttArchiver;

public interface ArchiveOpenHandler {
    public boolean handle(Object object, IMttArchiver archiver, boolean open);

}
