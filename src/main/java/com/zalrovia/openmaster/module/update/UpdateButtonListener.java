/*
 * Handles clicks on the update dialog's buttons, telling them apart by comparing the view id with
 * the DialogInterface button constants.
 */
package com.zalrovia.openmaster.module.update;

import android.content.DialogInterface;
import android.view.View;

import com.zalrovia.openmaster.ComponentProvider;

class UpdateButtonListener implements View.OnClickListener {
	final UpdatePrompt owner;

	UpdateButtonListener(final UpdatePrompt owner_) {
		owner = owner_;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case DialogInterface.BUTTON_POSITIVE:
			owner.openDownloadUrl();
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			// Cancel clears the enabled flag in the settings store, reached through the owner's
			// context.
			ComponentProvider.getSettingsStore(owner.context).setEnabledFlag(false);
			break;
		default:
			// Do nothing.
			break;
		}
	}
}
