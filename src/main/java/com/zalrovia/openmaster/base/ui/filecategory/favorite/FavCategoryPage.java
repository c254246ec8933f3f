/*
 * Favorites category host. Every onShow switches the toolbar to mode 2, the mode FavListAdapter
 * checks before enabling its tool buttons, and installs a new FavListPage as the initial page.
 */
package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;

public class FavCategoryPage extends FileCategoryPage {

    private FavListPage favPage;

    public FavCategoryPage(Context context) {
        super(context);
    }

    @Override
    public void onShow() {
        super.onShow();
        toolBar.setMode((byte)2);
        favPage = (FavListPage) createPage(FavListPage.class);
        setInitialPage(favPage);
    }
}
