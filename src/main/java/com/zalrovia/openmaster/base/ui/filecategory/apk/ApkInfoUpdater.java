/*
 * Runs on the main looper after ApkInfoLoader: it sets the icon if one was loaded, puts
 * fileInfo.sourceUrl in the name view and appends fileInfo.mimeType to the version label.
 */
package com.zalrovia.openmaster.base.ui.filecategory.apk;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;

class ApkInfoUpdater implements Runnable {

	final ApkInfoLoader loader;
	ApkInfoUpdater(ApkInfoLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		if(loader.page.icon != null)
			loader.page.iconView.setImageDrawable(loader.page.icon);
		loader.page.nameView.setText(loader.page.fileInfo.sourceUrl);
		loader.page.versionView.setText(MttResources.getString(R.string.apk_viewer_apk_version) + loader.page.fileInfo.mimeType);
	}
}
