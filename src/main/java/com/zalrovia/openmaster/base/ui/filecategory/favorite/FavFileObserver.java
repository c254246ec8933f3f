/*
 * Background task for the favorites manager. It lists all favorites and collects those whose path
 * no longer exists on disk. It then removes them with a single removeByPaths call, which also
 * schedules the change notice to listeners.
 */
package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FavFileObserver implements QueuedTask {

    final FavDataManager manager;

    FavFileObserver(FavDataManager favdatamanager) {
        manager = favdatamanager;
    }

    // drops favorites whose files no longer exist
    @Override
    public void execute() {
        List list = manager.getFileInfos();
        ArrayList arraylist = new ArrayList();
        FSFileInfo fsfileinfo;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            fsfileinfo = (FSFileInfo) iterator.next();
            if (fsfileinfo != null && !(new File(fsfileinfo.filePath)).exists()) {
                arraylist.add(fsfileinfo);
            }
        }
        // When every file still exists, nothing is removed and no notice is sent.
        if (!arraylist.isEmpty()) {
            manager.removeByPaths(arraylist);
        }

    }

    @Override
    public void onDiscard() {
        // Clearing the reference means registerFileObserver has no discarded task to cancel next
        // time.
        manager.observer = null;
    }
}
