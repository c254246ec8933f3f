/*
 * Hosts the archive feature as a stack of pages: an archive list root, or a detail page straight
 * away when the bundle carries a filePath. Opening a folder or archive sets pageParam, then pushes
 * an ArchiveDetailPage and builds the title from it. rootParam keeps the root's parameter so
 * onBack can restore it. sourcePath is the archive path, optionally followed by a colon and an
 * entry path, and onBack trims it one level per step. onClick handles the title's unzip-all button
 * and the toolbar's send and open-with buttons.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPage;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleButtonStyle;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleItemType;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.external.archiver.ArchiverLoader;
import com.tencent.mtt.external.archiver.IMttArchiver;
import com.tencent.mtt.external.reader.toolbar.ReaderToolbar;

import java.io.File;

/**
 * 类说明：ZIP功能页
 */
public class ArchiveWindow extends FileCategoryPage implements View.OnClickListener {
	private ArchiveListPage listPage;
	private ReaderToolbar readerToolbar = null;
	/**
	 * The root page's parameter, saved on the first push from index 0; while it is null, backing
	 * out to index 0 finishes the activity.
	 */
	private FilePageParam rootParam = null;
	private String filePath = null;
	private ArchiveCloseListener closeZipListener;
	
	public ArchiveWindow(Context context) {
		super(context);
	}
	
	/**
	 * Cuts sourcePath at its last colon, e.g. /sdcard/a.zip:docs/x gives /sdcard/a.zip; a path
	 * without a colon is kept whole, and an empty path gives null.
	 */
	private String getArchivePath() {
		String zipPath = null;
		if(!TextUtils.isEmpty(pageParam.sourcePath)) {
			zipPath = (pageParam.sourcePath);
			int atPos = zipPath.lastIndexOf(":") + 1;
			if(atPos > 0) {
				zipPath = zipPath.substring(0, atPos - 1);
			}
		}
		return zipPath;
	}
	
	private void createControllerView() {
		TitleParam param = getCurrentTitleParam();
		param.title = (pageParam.title);
		if(pageParam.extras != null) {
			String entryName = pageParam.extras.getString("entry_name");
			param.title = (TextUtils.isEmpty(entryName) ? param.title : entryName);
		}

		// The unzip-all button is shown on every page whose parameter is not the saved root one.
		if(pageParam != rootParam) {
			param.rightType = TitleItemType.textOnly;
			param.rightText = (MttResources.getString(R.string.reader_unzip_all));
			param.rightStyle = TitleButtonStyle.solid;
			param.rightClickListener = this;
		} else {
			param.rightType = TitleItemType.none;
		}
		applyTitleParam(param);
	}

	@Override
	public void initPages() 
	{
		super.initPages();
		if (hasFilePath())
		{
			filePath = getBundle().getString("filePath");
			openArchive(filePath);
		}
		else
		{
			listPage = (ArchiveListPage) createPage(ArchiveListPage.class);
			setInitialPage(listPage);
		}
	}
	
	/**
	 * Opened by a third-party call for one archive ("filePath" in the bundle).
	 */
	private boolean hasFilePath() {
		return !TextUtils.isEmpty(getBundle().getString("filePath"));
	}
	
	/**
	 * 查看压缩包详情
	 */
	protected void openDetailPage(FilePageParam param) {
		// The reader toolbar is built once and shared by all detail pages.
		if(readerToolbar == null) {
			readerToolbar = new ReaderToolbar(activity, this);
			readerToolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ReaderToolbar.getToolbarHeight()));
		}

		// Entering from index 0 saves the current parameter as rootParam; deeper pushes keep the
		// one already saved.
		if(getCurrentPageIndex() == 0) {	// 在根目录进入详情页
			rootParam = this.pageParam;
		}
		// Set before the push so the title built below reads the new parameter.
		this.pageParam = param;
		pushPage((ArchiveDetailPage) createPage(ArchiveDetailPage.class));
		setToolBar(readerToolbar);
		setToolBarVisible(true);
		createControllerView();
	}
	
	/**
	 * Only a non-null handle that reports isArchive leads to a detail page; an empty path or any
	 * other file opens nothing.
	 */
	protected void openArchive(String filePath) {
		if(!TextUtils.isEmpty(filePath)) {
			IMttArchiver currentArchive = ArchiverLoader.openArchive(activity.getApplicationContext(), filePath, 
					ComponentProvider.getPreferenceStore(activity));
			// Both openFile results lead to the same detail page, which opens the archive itself,
			// so this handle is closed again first.
			if(currentArchive != null && currentArchive.isArchive()) {
				if(currentArchive.openFile() == 14) {
					currentArchive.closeFile();
					FilePageParam param = FilePageParams.entryPage(filePath, null);
					openDetailPage(param);
				} else {
					currentArchive.closeFile();
					FilePageParam param = FilePageParams.entryPage(filePath, null);
					openDetailPage(param);
				}
			}
		}
	}
	
	@Override
	public void onBack() {
		super.onBack();
		
		if(getCurrentPageIndex() == 0) {		
			setToolBarVisible(false);
			pageParam = rootParam;
			if(pageParam == null) {
				activity.finish();
				return;
			}
		} else {
			String zipSrcPath = pageParam.sourcePath;
			int atPos = zipSrcPath.lastIndexOf(":") + 1;
			File currentFile = new File(zipSrcPath.substring(atPos));
			 
			String zipPath = (atPos - 1 < 0 ? pageParam.sourcePath : zipSrcPath.substring(0, atPos - 1));
			if(TextUtils.isEmpty(currentFile.getParent()) || (atPos - 1 < 0)) {
				pageParam.extras.putString("entry_name", "");
				pageParam.title = (FileUtils.getFileName(zipPath));
			} else {
				zipPath += ":" + currentFile.getParent() + "/";
				pageParam.extras.putString("entry_name", currentFile.getParentFile().getName());
			}
			pageParam.sourcePath = (zipPath);
		}
		// Rebuilds the title and unzip button for whichever parameter is now current.
		createControllerView();
	}
	
	@Override
	public void onClose() {
		// Lets the adapter registered by loadFileList release its archives when the window closes.
		super.onClose();
		if (closeZipListener != null) {
			closeZipListener.onZipClosed();
		}
	}

	@Override
	public void onClick(View view) {
		String zipPath = getArchivePath();
		switch (view.getId()) {
		// On a detail page 1004 runs unzip-all; on the root list it goes to the superclass
		// handler, and other pages ignore it.
		case 1004:
			FunctionPage curPage = getCurrentFunctionPage();
			if(curPage instanceof ArchiveDetailPage) {
				((ArchiveDetailPage)curPage).unzipAll();
			} else if(curPage instanceof ArchiveListPage) {
				super.onClick(view);
			}
			break;
		// Send and open-with act on the whole archive file, not on the entry shown, and do nothing
		// when no archive path is known.
		case 2013:
			if(!TextUtils.isEmpty(zipPath)) {
				String[] archivePaths = new String[1];
				archivePaths[0] = zipPath;
				utils.sendFiles(archivePaths);
			}
			break;
		case 2014:
			if(!TextUtils.isEmpty(zipPath)) {
				utils.openWithOtherApp(zipPath);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Called when the archive shown is gone: returns to the archive list, or closes a window that
	 * was opened for that one archive.
	 */
	public void refreshPage() {
		if (listPage == null) {
			finishPage();
			return;
		}
		// Loops until index 0, so each onPageReturn must lower the page index.
		while (getCurrentPageIndex() > 0) {
			onPageReturn();
		}
	}

	/**
	 * Only one listener is kept: a later adapter replaces the earlier one, and only the latest
	 * receives onZipClosed.
	 */
	public void setCloseZipListener(ArchiveCloseListener closeListener) {
		closeZipListener = closeListener;
	}
}
