/*
 * Archive job of type 1 that extracts either one archiver or a list of archivers into the
 * adapter's unzip folder, then records the outcome in status and result. An IOException or
 * OutOfMemoryError becomes error code -1, which gives status 2.
 */
package com.zalrovia.openmaster.base.task;

import com.zalrovia.openmaster.base.ui.filecategory.archive.ArchiveFileListAdapter;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.external.archiver.IMttArchiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class ArchiveLoadTask extends ArchiveTaskResult {
    public ArrayList archiverList = null;

    public ArchiveLoadTask(ArchiveFileListAdapter adapter, IMttArchiver archiver) {
        super(adapter, 1);
        this.archiver = archiver;
    }

    public ArchiveLoadTask(ArchiveFileListAdapter adapter, ArrayList archiverList) {
        super(adapter, 1);
        this.archiverList = archiverList;
    }

    @Override
    public void run(CancelChecker checker) {
        int err = 0;
        String errPath = "";
        try {
            // Single-archiver mode wins when both are set, but each constructor sets only one of
            // them.
            if (archiver != null) {
                adapter.currentArchive = archiver;
                err = archiver.extract(adapter.unzipFolder);
                if (err == 0) {
                    // result gets the archiver's last file name only after extract returns 0;
                    // otherwise it stays empty.
                    errPath = archiver.getLastFileName();
                }
            } else if (archiverList != null) {
                Iterator iterator = this.archiverList.iterator();
                err = 0;
                while (iterator.hasNext()) {
                    IMttArchiver archiver = (IMttArchiver) iterator.next();
                    // Directory entries are skipped and never become currentArchive.
                    if (archiver.isDirectory())
                        continue;
                    // currentArchive is set before the cancel check, so after a cancel it names an
                    // entry that was not extracted.
                    this.adapter.currentArchive = archiver;
                    // A cancel breaks with err at its last value, 0 if every earlier extract
                    // succeeded. Status then becomes 1 here, and ArchiveAsyncTask overrides it
                    // with 3.
                    if (checker.check()) {
                        break;
                    }
                    err = archiver.extract(adapter.unzipFolder);
                    // Stops at the first non-zero code, and later entries are not extracted.
                    if (err != 0) {
                        break;
                    }
                }
                // totalSize is reset only in list mode, and only when no exception was thrown.
                this.adapter.totalSize = 0L;
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d(TAG, "zipSaveTask:run :saveToPath failed:exception");
            err = -1;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            LogUtils.d(TAG, "zipSaveTask:run :saveToPath failed:outofMemory");
            err = -1;
        }
        if (err != 0) {
            status = 2;
        } else {
            status = 1;
        }
        result = errPath;
    }

};
