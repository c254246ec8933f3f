/*
 * Runnable that restarts unzipping of the page's rootArchive. It reads retryPending when it runs,
 * not when it is built, and passes it as startUnzip's flag.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

class ArchiveRetryRunnable implements Runnable {

    final ArchiveFileListAdapter page;

    ArchiveRetryRunnable(ArchiveFileListAdapter page) {
        this.page = page;
    }

    @Override
    public void run() {
        this.page.startUnzip(this.page.rootArchive, this.page.retryPending);
    }
}
