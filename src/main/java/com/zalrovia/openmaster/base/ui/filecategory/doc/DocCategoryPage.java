/*
 * Category host for documents. Each onShow creates a new DocListPage and installs it as the
 * initial page. showRecentDocs creates the recent documents page on its first call only and pushes
 * that same instance on every call.
 */
package com.zalrovia.openmaster.base.ui.filecategory.doc;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;

public class DocCategoryPage extends FileCategoryPage {

    private DocListPage docPage;
    private RecentDocListPage recentPage;


    public DocCategoryPage(Context context) {
        super(context);
    }

    @Override
    public void onShow() {
        super.onShow();
        docPage = (DocListPage) createPage(DocListPage.class);
        setInitialPage(docPage);
    }

    public void showRecentDocs() {
        if (recentPage == null) {
            recentPage = (RecentDocListPage) createPage(RecentDocListPage.class);
        }
        pushPage(recentPage);
    }
}
