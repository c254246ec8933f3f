/*
 * Checks the address typed into the email dialog when its confirm button is clicked. A valid
 * address is saved to the public settings, the listener is told, and the dialog closes. An empty
 * or invalid entry only shows a toast and leaves the dialog open.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.data.PublicSettings;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.util.regex.Pattern;

class EmailConfirmClickListener implements View.OnClickListener {
    final EmailInputDialog dialog;

    EmailConfirmClickListener(EmailInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v == this.dialog.confirmButton) {

            if (Pattern.matches("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$", dialog.emailInput.getText().toString())) {
                ((PublicSettings) ComponentProvider.getSettingsStore(dialog.getContext())).setSecretBoxMailAddr(dialog.emailInput.getText().toString());
                if (this.dialog.listener != null) {
                    this.dialog.listener.onConfirm();
                }
                this.dialog.hideSoftInput();
                this.dialog.dismiss();
            } else if (this.dialog.emailInput.getText().toString().isEmpty()) {
                // Empty text already fails the pattern, so this check decides between the
                // set-email hint and the invalid-address toast.
                ColoredTextToast.showText(this.dialog.getContext(), MttResources.getString(R.string.string_title_set_email_hint), 0);
            } else {
                ColoredTextToast.showText(this.dialog.getContext(), MttResources.getString(R.string.string_title_invalid_email), 0);
            }
        }
    }
}
