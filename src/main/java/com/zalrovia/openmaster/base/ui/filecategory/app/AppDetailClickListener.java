/*
 * Click handler that closes the app detail page by asking the page's host to pop the top page.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.view.View;

class AppDetailClickListener implements View.OnClickListener {

    final AppDetailPage page;

    AppDetailClickListener(AppDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.host.popPage();
    }
}
