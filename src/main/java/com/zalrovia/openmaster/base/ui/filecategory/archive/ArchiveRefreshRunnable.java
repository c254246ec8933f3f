/*
 * Wraps the archive page's scheduleReload in a Runnable so the reload can be posted and run later.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

class ArchiveRefreshRunnable implements Runnable {

    final ArchiveFileListAdapter page;

    ArchiveRefreshRunnable(ArchiveFileListAdapter page) {
        this.page = page;
    }

    @Override
    public void run() {
        this.page.scheduleReload();
    }
}
