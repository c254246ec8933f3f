/*
 * Root page of the archive window: a tab host of archive filters whose current filter list is
 * bound to this editable page. The window reference is taken in onPageReady, so that must run
 * before createContentView, which builds the tabs from the window's page parameter.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterTabHostView;
import com.zalrovia.openmaster.base.ui.list.filter.business.FileFilterArchiveTabHostAdapter;

/**
 * 类说明：Zip根页面
 */
public class ArchiveListPage extends EditablePageBase {

	/** TabHost样式的过滤view */
	private FileFilterTabHostView filterView;
	FileFilterArchiveTabHostAdapter tabHostAdapter;
	
	private ArchiveWindow archiveWindow;
	
	@Override
	public void onPageShown() {
		super.onPageShown();
		
		// Puts back the window's own toolbar, since a detail page swaps in the reader toolbar.
		archiveWindow.setToolBar(archiveWindow.getToolBar());
	}
	
	private void initFilterView(FilePageParam param) {
		tabHostAdapter = new ArchiveListTabAdapter(this, context, param);
		filterView = new FileFilterTabHostView(context, tabHostAdapter, param);
		// A filter list may not exist yet; ArchiveListTabAdapter binds one when a tab is selected.
		if(tabHostAdapter.currentFilterAdapter() != null)
			bindAdapter(tabHostAdapter.currentFilterAdapter());
		tabHostAdapter.setListCallback(controller);
		tabHostAdapter.setPageController(archiveWindow.getToolBar());
		bindAdapter(filterView);
	}

	@Override
	protected View createContentView() {
		initFilterView(archiveWindow.getFilePageParam());
		return filterView;
	}

	@Override
	public void onPageReady() {
		super.onPageReady();
		archiveWindow = (ArchiveWindow)(host);
	}

	@Override
	public boolean handleKey(int nCommandId) {
		// 刷新TabHost视图
		filterView.refreshTabAdapter();
		return super.handleKey(nCommandId);
	}
}
