/*
 * Applies the rename typed into the input dialog when its positive button is clicked, and hides
 * the input after any button click. The file renamed is the current first selected item. Result
 * code 4 updates the list entry and confirms the rename, 2 shows the already-exists failure
 * message, 5 shows nothing, and any other code shows the generic failure message.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.text.TextUtils;
import android.view.View;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;

class RenameClickListener implements View.OnClickListener {
	final FileMenuController outer;

	final InputDialog inputDialog;

	final FSFileInfo fileInfo;

	RenameClickListener(FileMenuController outer, InputDialog dialog,
			FSFileInfo fileInfo) {
		this.outer = outer;
		this.inputDialog = dialog;
		this.fileInfo = fileInfo;
	}

	@Override
	public void onClick(View v) {
		String text = MttResources.getString(R.string.file_op_rename_failed);

		// -1 is the positive button
		if (v.getId() == -1) {
			// An empty selection at click time shows the generic failure text instead of renaming.
			if (!outer.fileList.getSelectedItems().isEmpty()) {
				FSFileInfo fileNewInfo = (FSFileInfo) outer.fileList.getSelectedItems()
						.get(0);
				File file = new File(fileNewInfo.filePath);
				String newName = inputDialog.getInputText();
				// An empty name is rejected before any file operation, but the list still returns
				// to its edit menu.
				if(TextUtils.isEmpty(newName)) {
					text = MttResources.getString(R.string.file_op_rename_empty_failed);
					ColoredTextToast.showText(outer.context, text, 0);
					outer.fileList.showEditMenu();
				} else {
					byte result = outer.fileList.getFileOperationHub().renameFile(newName, file);
					outer.fileList.showEditMenu();
					if(result == 4) {
						// The new file sits beside the old one, in the same parent directory, with
						// the typed name.
						File newFile = new File(file.getParent(), newName);
						outer.fileList.replaceItem(fileInfo,FileManager.getFileInfo(newFile));
						text = MttResources.getString(R.string.file_op_rename_succeed);
						ColoredTextToast.showText(outer.context, text, 0);
					} else if(result == 2) {
						text = MttResources.getString(R.string.file_op_rename_existed_failed);
                        ColoredTextToast.showText(outer.context, text, 0);
					} else if(result != 5) {
                        ColoredTextToast.showText(outer.context, text, 0);
					}
				}
			} else {
				ColoredTextToast.showText(outer.context, text, 0);
			}
		}
		// Runs for every button, so cancelling also hides the input.
		inputDialog.hideInput();
	}
}
