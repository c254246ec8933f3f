/*
 * Handles the result dialog buttons. View id 1051 opens the archive directory page; 1050 shares
 * the finished archive if it still exists and otherwise shows a send-error toast. Any click
 * dismisses the dialog.
 */
package com.zalrovia.openmaster.module.compress;

import android.view.View;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;

class ResultClickListener implements View.OnClickListener {
	final CompressController controller;
	final String archivePath;
	final CommonDialog dialog;

	ResultClickListener(CompressController controller, String string, CommonDialog dialog) {
		this.controller = controller;
		// A directory path; the file name comes from the controller's archiveName at click time.
		this.archivePath = string;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == 1051) {
			FilePageLauncher.openFilePage(this.controller.context, archivePath);
		} else if (v.getId() == 1050) {
			FileOperationHub foh = new FileOperationHub(this.controller.context);
			// Existence is checked again because the archive may have been removed while the
			// dialog stayed open.
			File file = new File(archivePath, this.controller.archiveName);
			if (file.exists()) {
				foh.sendFiles(new String[] { file.getAbsolutePath() });
			} else {
				ColoredTextToast.showText(this.controller.context,
						MttResources.getString(R.string.string_error_send_failed),
						Toast.LENGTH_SHORT);
			}
		}
		dialog.dismiss();
	}
}
