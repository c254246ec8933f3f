/*
 * Handles the choice dialog's button click by dismissing the dialog, if there is one, and always
 * clearing the reference.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.view.View;

class DismissClickListener implements
		View.OnClickListener {
	final FileMenuController outer;

	DismissClickListener(
			FileMenuController outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		if (outer.dialog != null) {
			outer.dialog.dismiss();
		}
		outer.dialog = null;
	}
}
