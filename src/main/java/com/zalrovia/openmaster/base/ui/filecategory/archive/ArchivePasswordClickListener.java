/*
 * Handles the two buttons of the archive password dialog and writes the entered text into the
 * archive page's password field before the unzip request is opened. The negative button (id -2)
 * calls open(true) on the request. If the page was opened at the archive root, it also finishes
 * the hosting Activity.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.task.ArchiveRequest;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

class ArchivePasswordClickListener implements View.OnClickListener {
    final ArchiveFileListAdapter archivePage;
    final InputDialog dialog;
    final ArchiveRequest unzipTask;

    ArchivePasswordClickListener(ArchiveFileListAdapter archivePage, InputDialog dialog, ArchiveRequest unzipTask) {
        this.archivePage = archivePage;
        this.dialog = dialog;
        this.unzipTask = unzipTask;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        // The finish branch casts context to Activity, so a page opened at the root needs an
        // Activity context.
        case -2:
            this.unzipTask.open(true);
            this.dialog.hideInput();
            if (this.archivePage.rootOpened) {
                ((Activity) this.archivePage.context).finish();
                return;
            }
            break;
        case -1:
            // An empty entry shows a toast, resets password to the empty string and never calls
            // open on the request. A non-empty entry is stored and then open(false) is called. The
            // input is hidden in both cases.
            if (TextUtils.isEmpty(this.dialog.getInputText())) {
                ColoredTextToast.showText(this.archivePage.context, MttResources.getString(R.string.reader_unzip_password_cannot_be_null), 0);
                this.archivePage.password = "";
            } else {
                this.archivePage.password = this.dialog.getInputText();
                this.unzipTask.open(false);
            }
            this.dialog.hideInput();
            return;
        default:
            return;
        }
    }
}
