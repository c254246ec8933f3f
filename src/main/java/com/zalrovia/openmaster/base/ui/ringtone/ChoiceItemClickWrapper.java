/*
 * Dismisses the controller's choice dialog before passing the clicked item on to the wrapped
 * listener, so the dialog is closed before the chosen action runs.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.view.View;

import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;

class ChoiceItemClickWrapper implements
		ListItemClickListener {
	final FileMenuController outer;

	final ListItemClickListener listener;

	ChoiceItemClickWrapper(FileMenuController outer,
			ListItemClickListener listener) {
		this.outer = outer;
		this.listener = listener;
	}

	@Override
	public void onItemClick(View v, int position) {
		outer.dialog.dismiss();
		listener.onItemClick(v, position);
	}
}
