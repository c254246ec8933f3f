/*
 * Button listener that closes the exact dialog it was built with, on any button click.
 * UnsupportedFileTypeRunnable attaches it to its one-button notice.
 */
package com.tencent.mtt.base.utils;

import android.view.View;

import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;

class DismissDialogClickListener implements View.OnClickListener {
        final UnsupportedFileTypeRunnable owner;
        final CommonDialog dialog;

        DismissDialogClickListener(UnsupportedFileTypeRunnable this_, CommonDialog dialog) {
            this.owner = this_;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }
