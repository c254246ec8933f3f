/*
 * Relays a click on the secret page view to its external click listener, if one is set, passing
 * the clicked view unchanged.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

class PageViewClickListener implements View.OnClickListener {
    final SecretPageBaseView pageView;

    PageViewClickListener(SecretPageBaseView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onClick(View v) {
        if (this.pageView.externalClickListener != null) {
            this.pageView.externalClickListener.onClick(v);
        }
    }
}
