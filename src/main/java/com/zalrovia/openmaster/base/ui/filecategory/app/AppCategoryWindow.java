/*
 * Hosts the installed-app screens as a page stack: showing the window builds an app list page and
 * makes it the first page, and showDetail builds a new detail page for the chosen app, hands it
 * the app info and pushes it on top.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.content.Context;

import com.zalrovia.openmaster.appmanager.InstalledAppInfo;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;

public class AppCategoryWindow extends FileCategoryPage {
    private AppListPage listPage;
    private AppDetailPage detailPage;

    public AppCategoryWindow(Context ctx) {
        super(ctx);
    }

    @Override
    public void onShow() {
        super.onShow();
        this.listPage = (AppListPage) createPage(AppListPage.class);
        setInitialPage(this.listPage);
    }

    public void showDetail(InstalledAppInfo info) {
        this.detailPage = (AppDetailPage) createPage(AppDetailPage.class);
        this.detailPage.setAppInfo(info);
        pushPage(this.detailPage);
    }
}
