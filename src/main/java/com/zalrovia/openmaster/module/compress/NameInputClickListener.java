/*
 * Handles the archive-name dialog buttons. The button with id -1 starts compression under the
 * entered or suggested name, id -2 only hides the keyboard, and every click closes the dialog.
 */
package com.zalrovia.openmaster.module.compress;

import android.text.TextUtils;
import android.view.View;

import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;

import java.util.ArrayList;

class NameInputClickListener implements View.OnClickListener {
	final CompressController controller;
	final InputDialog dialog;
	final ArrayList<FSFileInfo> files;

	NameInputClickListener(CompressController controller, InputDialog dialog,
			ArrayList<FSFileInfo> files) {
		this.controller = controller;
		this.dialog = dialog;
		this.files = files;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case -1:
			String name = dialog.getInputText();
			// An empty entry falls back to a fresh suggestion instead of cancelling.
			if (TextUtils.isEmpty(name)) {
				name = controller.suggestName(files);
			}
			controller.showProgress(this.controller.title);
			controller.onProgress(0);
			// Must be set before the job starts so onComplete can locate the archive.
			controller.archiveName = name;
			controller.compressor.compressInBackground(this.controller.context, name,
					files);
			dialog.hideInput();
			break;
		case -2:
			dialog.hideInput();
			break;
		}
		dialog.dismiss();
	}
}
