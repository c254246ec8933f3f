/*
 * Queued task that fills ApkViewerPage's fileInfo, icon and package name from the APK at filePath,
 * then posts ApkInfoUpdater to the page's main-looper handler to show them. Nothing happens when
 * fileInfo is null.
 */
package com.zalrovia.openmaster.base.ui.filecategory.apk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.base.utils.ApkUtils;
import com.tencent.mtt.base.utils.PackageUtils;

class ApkInfoLoader implements QueuedTask {

	final ApkViewerPage page;
	ApkInfoLoader(ApkViewerPage page){
		this.page = page;
	}

	@Override
	public void execute() {
		if(page.fileInfo != null) {
			// Any exception here is swallowed; fields set before it keep their values and the
			// updater is still posted.
			try {
				ApkUtils.fillPackageInfo(page.context, page.filePath, page.fileInfo);
				page.icon = PackageUtils.getArchiveIcon(page.context,page.filePath);
				PackageInfo packageInfo = page.context.getPackageManager().getPackageArchiveInfo(page.filePath, PackageManager.GET_ACTIVITIES);
				page.fileInfo.extras = packageInfo.packageName;
			}catch (Exception e){
			}
			page.handler.post(new ApkInfoUpdater(this));
		}
	}

	@Override
	public void onDiscard() {

	}
}
