/*
 * Handles the secret page's external click by handing it to the attached function page when one is
 * set, and otherwise dismissing the dialog.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SecretPageDialog page;

    BackClickListener(SecretPageDialog page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.functionPage != null) {
            page.functionPage.handleKey(1);
        } else {
            page.dismiss();
        }
    }
}
