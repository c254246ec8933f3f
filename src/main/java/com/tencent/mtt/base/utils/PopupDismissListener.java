/*
 * Dismiss callback that drops the hub's chooserDialog reference once a dialog closes. It ignores
 * which DialogInterface is passed in.
 */
package com.tencent.mtt.base.utils;

import android.content.DialogInterface;

class PopupDismissListener implements DialogInterface.OnDismissListener {
        final FileOperationHub owner;

        PopupDismissListener(FileOperationHub this_) {
            this.owner = this_;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (owner.chooserDialog != null) {
                owner.chooserDialog = null;
            }
        }
    }
