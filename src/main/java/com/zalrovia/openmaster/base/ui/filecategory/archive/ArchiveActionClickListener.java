/*
 * Handles the positive button (id -1) of an archive page dialog for the action type fixed at
 * construction. Type 1 starts unzipping the page's currentArchive and passes refreshAfterAction on
 * as the flag. Type 2 opens a file page for the archive's outer path. Any other type refreshes the
 * archive window only when refreshAfterAction is set.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import android.text.TextUtils;
import android.view.View;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;

class ArchiveActionClickListener implements View.OnClickListener {
    final int actionType;
    final ArchiveFileListAdapter page;
    final boolean refreshAfterAction;

    ArchiveActionClickListener(ArchiveFileListAdapter page, int actionType, boolean refreshAfterAction) {
        this.page = page;
        this.actionType = actionType;
        this.refreshAfterAction = refreshAfterAction;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        // Every other view id, such as the negative button, falls to default and does nothing.
        case -1:
            if (this.actionType == 1)
            {
                this.page.startUnzip(this.page.currentArchive, this.refreshAfterAction);
                return;
            }
            if (this.actionType == 2)
            {
                // Example: a path "a.zip:docs/b.txt" opens "a.zip". A null archive, an empty path
                // or a path without ':' opens nothing, and the method still returns.
                if (this.page.currentArchive != null && !TextUtils.isEmpty(this.page.currentArchive.getPath()) && this.page.currentArchive.getPath().contains(":")) {
                    // open the part of the path before the last ':'
                    String path = this.page.currentArchive.getPath().substring(0, this.page.currentArchive.getPath().lastIndexOf(":"));
                    FilePageLauncher.openFilePage(this.page.context, path);
                }
                return;
            }
            if (this.refreshAfterAction) {
                this.page.archiveWindow.refreshPage();
                return;
            }
            break;
        default:
            return;
        }
    }
}
