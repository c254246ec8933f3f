/*
 * Click handler for one directory row on the app detail page: it opens the stored path through the
 * page, then logs an analytics event whose name depends on the path.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class AppDataDirClickListener implements View.OnClickListener {

    final AppDetailPage page;

    final String path;

    AppDataDirClickListener(AppDetailPage page, String path) {
        this.page = page;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        page.openFile(path);
        // This is a plain substring test, so any path containing "data" anywhere, even one on the
        // SD card, is logged as the data-dir event.
        if (path.contains("data")) {
            MobclickAgent.onEvent(page.context, "OpenAppDataDir");
        } else {
            MobclickAgent.onEvent(page.context, "OpenAppSdcardDir");
        }
    }
}
