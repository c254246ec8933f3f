/*
 * Window that creates a FileWebViewPage when shown, hands it the page parameter from the window
 * bundle, sets up a title and attaches a toolbar whose clicks go to that page. closeWindow
 * finishes the hosting activity, which is how the page's back and close buttons end the screen.
 */
package com.zalrovia.openmaster.base.ui.webview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FileBrowserPageController;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.resources.MttResources;

public class FileWebViewWindow extends FunctionWindow {

	protected FileBrowserPageController toolBar;

	public FileWebViewWindow(Context context) {
		super(context, 1);
	}

	@Override
	public void onShow() {
		super.onShow();

		FileWebViewPage page = (FileWebViewPage) createPage(FileWebViewPage.class);
		setInitialPage(page);

		// Without a bundle the page gets no parameter and loads nothing; with a bundle but a null
		// parameter the title falls back to a resource string.
		if (getBundle() != null) {
			FilePageParam pageParam = getBundle().getParcelable("normalPageParams");

			page.setPageParam(pageParam);

			String title = MttResources.getString(R.string.file_hot_recommend);
			if (null != pageParam) {
				title = pageParam.title;
			}
			TitleParam titleParam = FunctionWindowConfigs.createTitleConfig(title);

			titleParam.bgColor = MttResources.getColor(R.color.title_bar_background_color);

			applyTitleParam(titleParam);

			// The title is built and applied but the title bar is then hidden, leaving the toolbar
			// as the visible chrome.
			setTitleBarVisible(false);

		}

		toolBar = new FileBrowserPageController(activity, (byte) 7);
		toolBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, MttResources.getDimensionPixelSize(R.dimen.function_toolbar_height)));
		toolBar.setToolbarItemClickListener(page);
		setToolBar(toolBar);

		setToolBarVisible(true);
	}
	
	public void closeWindow(){
		if(activity!=null){
			activity.finish();
		}
	}
}
