/*
 * Category page that, each time it is shown, creates a LargeFileListPage through createPage and
 * installs it as the initial page.
 */
package com.zalrovia.openmaster.base.ui.filecategory.largefile;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;

public class LargeFileCategory extends FileCategoryPage {
	
	private LargeFileListPage page = null;
	public LargeFileCategory(Context context) {
		super(context);
	}
	
	@Override
	public void onShow() {
		super.onShow();
		page = (LargeFileListPage) createPage(LargeFileListPage.class);
		setInitialPage(page);
	}

}
