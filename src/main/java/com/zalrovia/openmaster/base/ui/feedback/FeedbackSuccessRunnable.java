/*
 * Shows the success toast on the UI thread after the upload completes; the submit button stays
 * dimmed until the text is edited.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import android.widget.Toast;

import com.filemanager.guru.R;

class FeedbackSuccessRunnable implements Runnable{
	final FeedbackPage page;

	public FeedbackSuccessRunnable(FeedbackPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		Toast.makeText(this.page.context, R.string.feedback_success,
				3000).show();
	}
}
