/*
 * Changes the email dialog window's soft-input mode each time the input field gains focus. Losing
 * focus leaves the mode unchanged.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

class EmailFocusChangeListener implements View.OnFocusChangeListener {
    final EmailInputDialog dialog;

    EmailFocusChangeListener(EmailInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.dialog.getWindow().setSoftInputMode(5);
        }
    }
}
