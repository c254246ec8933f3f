/*
 * Cancels the email prompt. It notifies the dialog's listener, if one is set, and then dismisses
 * the dialog, which also hides the soft keyboard.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

class EmailCancelClickListener implements View.OnClickListener {
    final EmailInputDialog dialog;

    EmailCancelClickListener(EmailInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
        this.dialog.dismiss();
    }
}
