/*
 * Shows one level of an archive as a file list inside ArchiveWindow. onPageReady must run before
 * createContentView, because the list is built from the window's current page parameter. The
 * adapter starts loading entries as soon as the list exists. unzipAll passes the title button on
 * to the adapter, and onDestroy closes the adapter's archives.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import android.view.View;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListView;

/**
 * 类说明：Zip详情页
 */
public class ArchiveDetailPage extends FunctionPageBase {

	/** 内容区域 */
	private FileListView listView;
	private ArchiveFileListAdapter archiveAdapter;
	private ArchiveWindow archiveWindow;
	
	public ArchiveDetailPage()
	{		
	}

	@Override
	public void onPageReady() {
		archiveWindow = (ArchiveWindow)(host);
	}
	
	@Override
	protected View createContentView() {
		initList(archiveWindow.getFilePageParam());
		return listView;
	}
	
	private void initList(FilePageParam param) {
		archiveAdapter = new ArchiveFileListAdapter(context, param, archiveWindow);
		listView = new FileListView(context, archiveAdapter, param);
		// Lists the archive's entries.
		archiveAdapter.loadData();
	}
	
	public void unzipAll() {
		boolean result = archiveAdapter.canUnzipAll();
		if(result) {
			archiveAdapter.unzipAllFiles();
		}
	}

	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The adapter exists only once createContentView has run, so a page destroyed before
		// showing content has nothing to close.
		if(archiveAdapter != null) {
			archiveAdapter.onDismiss();
		}
	}

	@Override
	public void onPageShown() {
	}

	@Override
	public void onPageHidden() {
	}
}
