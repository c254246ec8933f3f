/*
 * Click handler for the feedback page's QQ group link; it opens a QQ chat through
 * FileMenuController using the page's context.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import android.view.View;

import com.zalrovia.openmaster.base.ui.ringtone.FileMenuController;

class QqGroupClickListener implements View.OnClickListener{
	final FeedbackPage page;
	QqGroupClickListener(FeedbackPage page){
		this.page = page;
	}
	@Override
	public void onClick(View v) {
		FileMenuController.openQqChat(page.context);
	}
}
