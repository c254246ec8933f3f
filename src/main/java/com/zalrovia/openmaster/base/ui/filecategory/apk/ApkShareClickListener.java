/*
 * Click handler for the viewer's install button; it passes fileInfo.extras, which ApkInfoLoader
 * sets to the package name, to installApk.
 */
package com.zalrovia.openmaster.base.ui.filecategory.apk;

import android.view.View;

import com.tencent.mtt.base.utils.FileTypeUtils;

class ApkShareClickListener implements View.OnClickListener {

	final ApkViewerPage page;
	ApkShareClickListener(ApkViewerPage page){
		this.page = page;
	}
	@Override
	public void onClick(View v) {
		FileTypeUtils.installApk(page.context, page.filePath, (String)page.fileInfo.extras);
	}
}
