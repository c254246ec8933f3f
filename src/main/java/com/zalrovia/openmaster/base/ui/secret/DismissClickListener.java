/*
 * Title-bar left-button handler that closes the UnlockSecretDialog through its dismiss override,
 * which hides the keyboard first.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	final UnlockSecretDialog dialog;
	DismissClickListener(UnlockSecretDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
