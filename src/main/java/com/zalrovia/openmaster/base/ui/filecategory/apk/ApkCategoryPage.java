/*
 * Hosts the APK category: in third-call mode it opens the single APK named by the bundle's
 * "filePath" in ApkViewerPage with a reader toolbar, otherwise it shows ApkListPage. Toolbar
 * clicks come back through onClick, which either sends the file or opens it in another app through
 * FileOperationHub.
 */
package com.zalrovia.openmaster.base.ui.filecategory.apk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.external.reader.toolbar.ReaderToolbar;

public class ApkCategoryPage extends FileCategoryPage implements  View.OnClickListener{

	private ApkListPage listPage;
	private ApkViewerPage viewerPage;
	private ReaderToolbar readerToolbar = null;
	/**
	 * Set only in third-call mode by initPages; it stays null in list mode, so both toolbar
	 * actions do nothing there.
	 */
	private String filePath = null;
	private FileOperationHub fileOperationHub = new FileOperationHub(activity);


	public ApkCategoryPage(Context context) {
		super(context);
	}
		
	private void openWithOtherApp()
	{
		// TextUtils.isEmpty is true for null as well as an empty string, so a missing path skips
		// the call.
		if(!TextUtils.isEmpty(filePath)) {
			fileOperationHub.openWithOtherApp(filePath);
		}

	}
	
	private void sendFile()
	{
		if(!TextUtils.isEmpty(filePath)) {
			String[] paths = new String[1];
			paths[0] = filePath;
			fileOperationHub.sendFiles(paths);

		}
	}

	@Override
	public void initPages() {
		super.initPages();
		if(isThirdCallMode()){
			filePath = getBundle().getString("filePath");
			viewerPage = (ApkViewerPage)createPage(ApkViewerPage.class);
			setInitialPage(viewerPage);
			readerToolbar = new ReaderToolbar(activity, this);
			readerToolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					ReaderToolbar.getToolbarHeight()));
			setToolBar(readerToolbar);
			setToolBarVisible(true);
		}else {
			listPage = (ApkListPage) createPage(ApkListPage.class);
			setInitialPage(listPage);
		}
	}

	@Override
	public void onClick(View view) {
		// ids of the reader toolbar buttons
		switch (view.getId()) {
			// Any other id falls through to the base class handler.
			case 2013:
				sendFile();
				break;
			case 2014:
				openWithOtherApp();
				break;
			default:
				super.onClick(view);
		}
	}
}
