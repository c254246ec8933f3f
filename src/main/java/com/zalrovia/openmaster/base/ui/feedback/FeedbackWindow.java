/*
 * Window that hosts the feedback page. Each time it is shown it creates a FeedbackPage as the
 * initial page. When a bundle is present, it also sets the title bar from the bundle's
 * FilePageParam title, or from a default string if there is none.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import android.content.Context;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.resources.MttResources;

/**
 * 意见反馈
 */
public class FeedbackWindow extends FunctionWindow {
	public FeedbackWindow(Context context) {
		super(context, 1);
	}

	@Override
	public void onShow() {
		super.onShow();
		FeedbackPage page = (FeedbackPage) createPage(FeedbackPage.class);
		setInitialPage(page);
		// With no bundle, no title settings are applied at all, not even the default title or
		// background colour.
		if (getBundle() != null) {
			FilePageParam param = getBundle().getParcelable(
					"normalPageParams");
			// Fallback title, replaced only when the bundle holds a FilePageParam.
			String title = MttResources.getString(R.string.file_hot_recommend);
			if(param != null) {
				title = param.title;
			}
			TitleParam titleParam = FunctionWindowConfigs.createTitleConfig(title);
			titleParam.bgColor = MttResources.getColor(R.color.title_bar_background_color);
			applyTitleParam(titleParam);
		}
	}

}
