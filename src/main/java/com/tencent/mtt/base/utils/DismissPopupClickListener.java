/*
 * Click listener that closes the hub's chooser dialog if one is open, then clears the hub's
 * reference to it.
 */
package com.tencent.mtt.base.utils;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
        final FileOperationHub owner;

        DismissPopupClickListener(FileOperationHub this_) {
            this.owner = this_;
        }

        @Override
        public void onClick(View v) {
            if (owner.chooserDialog != null) {
                owner.chooserDialog.dismiss();
            }
            owner.chooserDialog = null;
        }
    }
