/*
 * When the code field gains focus, sets the dialog window to keep the soft keyboard always
 * visible; losing focus leaves the mode unchanged.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;
import android.view.WindowManager;

class InputFocusListener implements View.OnFocusChangeListener
{
	final UnlockSecretDialog dialog;
	InputFocusListener(UnlockSecretDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		if(hasFocus){
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}
}
