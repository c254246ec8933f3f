/*
 * Click handler that opens one fixed directory path through the app detail page. Unlike the
 * data-dir listener, it logs no analytics event.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.view.View;

class AppDirClickListener implements View.OnClickListener {

    final AppDetailPage page;

    final String path;

    AppDirClickListener(AppDetailPage page, String path) {
        this.page = page;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        page.openFile(path);
    }
}
