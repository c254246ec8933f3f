/*
 * List view of APK files: it builds a tab adapter and a FileFilterTabHostView from the host's
 * FilePageParam and uses the tab host view as the page content. The host must be a
 * FileCategoryPage, because both its page param and its toolbar are read through a cast.
 */
package com.zalrovia.openmaster.base.ui.filecategory.apk;

import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterTabHostView;
import com.zalrovia.openmaster.base.ui.list.filter.business.FileFilterApkTabHostAdapter;

public class ApkListPage extends EditablePageBase {

	private FileFilterTabHostView filterHelper;
	FileFilterApkTabHostAdapter tabAdapter;

	public ApkListPage(){
	}

	private void setupPage(FilePageParam pageParam){
		tabAdapter = new ApkListTabAdapter(this, context, pageParam);
		filterHelper = new FileFilterTabHostView(context, tabAdapter, pageParam);
		// Binding the current filter adapter is skipped when no tab has one; the tab host view is
		// bound last either way.
		if(tabAdapter.currentFilterAdapter() != null)
			bindAdapter(tabAdapter.currentFilterAdapter());
		tabAdapter.setListCallback(controller);
        tabAdapter.setPageController(((FileCategoryPage)host).getToolBar());

		bindAdapter(filterHelper);
	}
	
	@Override
	public boolean handleKey(int key) {
		filterHelper.refreshTabAdapter();
		return super.handleKey(key);
	}

	@Override
	protected View createContentView() {
        setupPage(((FileCategoryPage)host).getFilePageParam());
		return filterHelper;
	}
}
