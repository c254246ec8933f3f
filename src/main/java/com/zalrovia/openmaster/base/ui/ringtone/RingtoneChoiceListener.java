/*
 * Turns a chosen ringtone setting type into a setAsRingtone call, but only when exactly one file
 * is selected and it is audio. Any other selection does nothing and shows no message.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.view.View;

import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;

import java.util.ArrayList;

class RingtoneChoiceListener implements ListItemClickListener {
	final FileMenuController outer;

	RingtoneChoiceListener(FileMenuController outer) {
		this.outer = outer;
	}

	@Override
	public void onItemClick(View view, int index) {
		ArrayList<FSFileInfo> selectedItems = outer.fileList
				.getSelectedItems();
		if (selectedItems.size() == 1
				&& AppFileUtils.isAudio(selectedItems
						.get(0).fileName)) {
			String path = selectedItems.get(0).filePath;
			int type = outer.settingTypeCodes[index];
			// Passing true allows setAsRingtone to schedule its one delayed retry if the media
			// store has no row yet.
			outer.setAsRingtone(path, type, true);

		}
	}
}
