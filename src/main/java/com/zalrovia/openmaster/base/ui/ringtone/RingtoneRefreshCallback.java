/*
 * Serves as the property dialog's path callback; it only returns the file list to its edit menu,
 * if a list exists.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import com.zalrovia.openmaster.base.ui.PathSelectListener;

class RingtoneRefreshCallback implements PathSelectListener {
	final FileMenuController outer;

	RingtoneRefreshCallback(FileMenuController outer) {
		this.outer = outer;
	}

	@Override
	public void onPathSelected(String selectedPath) {

		if (outer.fileList != null) {
			outer.fileList.showEditMenu();
		}
	}
}
