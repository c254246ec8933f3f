/*
 * Clears the controller's dialog reference when the dialog is dismissed, so that
 * showChoiceDialog's guard allows a new dialog afterwards.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.content.DialogInterface;

class DialogDismissListener implements
		DialogInterface.OnDismissListener {
	final FileMenuController outer;

	DialogDismissListener(FileMenuController outer) {
		this.outer = outer;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		if (outer.dialog != null) {
			outer.dialog = null;
		}
	}
}
