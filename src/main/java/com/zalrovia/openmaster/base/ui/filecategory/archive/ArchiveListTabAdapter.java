/*
 * Tab adapter for the archive root page that rebinds the page to the filter list of the newly
 * selected tab.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.business.FileFilterArchiveTabHostAdapter;

/**
 * 类说明：ZIP界面根目录TabHostAdapter
 */
class ArchiveListTabAdapter extends FileFilterArchiveTabHostAdapter {
	final ArchiveListPage listPage;
	ArchiveListTabAdapter(ArchiveListPage currentPage, Context context, FilePageParam param) {
		super(context, param);
		listPage = currentPage;
	}

	@Override
	public void onPageSelected(int id) {
		super.onPageSelected(id);
		// After the switch the page's bound list and list callback follow the new tab; with no
		// filter list only the callback is reset.
		if(listPage.tabHostAdapter.currentFilterAdapter() != null)
			listPage.bindAdapter(listPage.tabHostAdapter.currentFilterAdapter());
		listPage.tabHostAdapter.setListCallback(listPage.controller);
	}
}
