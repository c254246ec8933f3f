/*
 * Handles a submit tap. It checks that the message is not empty and that the contact is valid,
 * then queues a FeedbackTask observed by the page. Finally it dims the button so the same feedback
 * is not sent twice.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.tencent.common.task.TaskManager;

/**
 * 点击以后触发联网执行提交
 */
class SubmitClickListener implements View.OnClickListener {
	final FeedbackPage page;

	SubmitClickListener(FeedbackPage page){
		this.page = page;
	}
	@Override
	public void onClick(View v) {
		// A missing or empty message shows the hint toast, and the contact check is never reached.
		if (this.page.contentInput == null || (this.page.contentInput != null
				&& TextUtils.isEmpty(this.page.contentInput.getText()))) {
			Toast.makeText(this.page.context, R.string.string_title_input_msg_hint,
					Toast.LENGTH_SHORT).show();
		}
		else {
			if (!this.page.isContactValid()) { // 联系方式是否合法
				Toast.makeText(this.page.context, R.string.contact_info_invalid,
						3000).show();
			} else {
				// 发送反馈信息
				FeedbackTask task = new FeedbackTask(this.page, this.page.buildFeedbackRequest(),
						(byte) 1);
				// The page is added as observer before the task is queued, so no completion or
				// failure callback is missed.
				task.addObserver(this.page);
				TaskManager.getInstance().addTask(task);
				// The button stays disabled until FeedbackFailRunnable or a text edit re-enables
				// it.
				this.page.submitButton.setClickable(false);
				this.page.submitButton.setAlpha(0.3f);
			}
		}
	}
}
