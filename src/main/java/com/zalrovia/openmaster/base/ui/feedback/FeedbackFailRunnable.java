/*
 * Runs on the UI thread after the feedback upload fails: shows a failure toast and re-enables the
 * submit button that SubmitClickListener dimmed.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import android.widget.Toast;

import com.filemanager.guru.R;

class FeedbackFailRunnable implements Runnable{
	final  FeedbackPage page;
	FeedbackFailRunnable(FeedbackPage page){
		this.page = page;
	}
	@Override
	public void run() {
		Toast.makeText(this.page.context, R.string.feedback_fail, 3000)
				.show();
		this.page.submitButton.setAlpha(1.0f);
		this.page.submitButton.setClickable(true);

	}
}
