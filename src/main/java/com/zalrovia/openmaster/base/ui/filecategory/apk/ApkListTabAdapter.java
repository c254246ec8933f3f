/*
 * Tab adapter for ApkListPage that, on each tab switch, rebinds the newly current filter adapter
 * and points it at the page's controller, repeating what setupPage does for the first tab.
 */
package com.zalrovia.openmaster.base.ui.filecategory.apk;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.business.FileFilterApkTabHostAdapter;

class ApkListTabAdapter extends FileFilterApkTabHostAdapter {

	final ApkListPage page;

	ApkListTabAdapter(ApkListPage host, Context context, FilePageParam pageParam){
		super(context, pageParam);
		page= host;
	}

	@Override
	public void onPageSelected(int currentView)
	{
		super.onPageSelected(currentView);
		if(page.tabAdapter.currentFilterAdapter() != null)
			page.bindAdapter(page.tabAdapter.currentFilterAdapter());
		page.tabAdapter.setListCallback(page.controller);
	}

}
