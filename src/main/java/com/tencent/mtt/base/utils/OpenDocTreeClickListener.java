/*
 * Click handler for a CommonDialog asking for access to a storage tree. When the clicked view's id
 * is -1, it starts the system document-tree picker with request code 42, and the result returns to
 * the activity's onActivityResult under that code. The dialog is dismissed on every click.
 */
package com.tencent.mtt.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;

class OpenDocTreeClickListener implements View.OnClickListener {
    final SdCardPermissionManager owner;
    final Context context;
    final CommonDialog dialog;

    OpenDocTreeClickListener(SdCardPermissionManager owner, Context context, CommonDialog dialog) {
        this.owner = owner;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == -1) {
            try {
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                ((Activity) this.context).startActivityForResult(intent, 42);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
        }

    }
}
