/*
 * Wraps another list-item listener: a row click first dismisses the hub's chooser dialog, if
 * present, then passes the same view and position to the delegate. The delegate runs even when no
 * dialog is open.
 */
package com.tencent.mtt.base.utils;

import android.view.View;

import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;

class PopupDismissItemClickListener implements ListItemClickListener {
        final FileOperationHub owner;
        final ListItemClickListener delegate;

        PopupDismissItemClickListener(FileOperationHub this_, ListItemClickListener delegate) {
            this.owner = this_;
            this.delegate = delegate;
        }

        @Override
        public void onItemClick(View v, int position) {
            if (owner.chooserDialog != null) {
                owner.chooserDialog.dismiss();
            }
            delegate.onItemClick(v, position);
        }
    }
