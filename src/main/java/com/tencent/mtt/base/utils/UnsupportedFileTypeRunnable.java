/*
 * When run, builds a notice dialog with the unsupported-file-type message and a blue OK button,
 * then shows it. Button clicks are handled by DismissDialogClickListener.
 */
package com.tencent.mtt.base.utils;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;

class UnsupportedFileTypeRunnable implements Runnable {
        final FileOperationHub owner;

        UnsupportedFileTypeRunnable(FileOperationHub this_) {
            this.owner = this_;
        }

        @Override
        public void run() {
            String message = MttResources.getString(R.string.unsupport_file_type);
            ContentDialogBuilder builder = new ContentDialogBuilder(owner.context);
            builder.setPositiveText(MttResources.getString(R.string.ok));
            builder.setPositiveColor(ButtonStyle.BLUE);
            builder.setMessage(message);
            CommonDialog dialog = builder.create();
            // The dialog is created before its listener so the listener can hold and dismiss this
            // exact instance.
            dialog.setOnButtonClickListener(new DismissDialogClickListener(this, dialog));
            dialog.show();
        }
    }
