/*
 * Passes a click on the input page to that page's number listener as a delete request. Nothing
 * happens when no listener is set.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

class InputViewClickListener implements View.OnClickListener {
    final com.zalrovia.openmaster.base.ui.secret.SecretInputPageBaseView view;

    InputViewClickListener(com.zalrovia.openmaster.base.ui.secret.SecretInputPageBaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (this.view.numberInputListener != null) {
            this.view.numberInputListener.onDelete();
        }
    }
}
