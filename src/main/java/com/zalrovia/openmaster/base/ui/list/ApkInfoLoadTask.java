/*
 * Loads package details and a version status for the APK file an ApkFileListItem shows, then hands
 * that status to the item's UI handler. execute reads the owner's data as an FSFileInfo and stores
 * the PackageUtils.compareArchiveVersion result as a string in description. It records that value
 * with the app-folder scanner and posts message 0 carrying it, which FileListHandler turns into a
 * view refresh and a listener callback.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.base.utils.ApkUtils;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

class ApkInfoLoadTask implements QueuedTask {

    final ApkFileListItem owner;

    ApkInfoLoadTask(ApkFileListItem apkFileListItem) {
        owner = apkFileListItem;
    }

    @Override
    public void execute() {
        if (owner.data == null)
            return;

        // fillPackageInfo runs only while the MIME type or the source URL is still empty, so an
        // entry already filled in skips it.
        if (TextUtils.isEmpty(((FSFileInfo)owner.data).mimeType) || TextUtils.isEmpty(((FSFileInfo)owner.data).sourceUrl))
        {
            ApkUtils.fillPackageInfo(owner.context, ((FSFileInfo)owner.data).filePath, (FSFileInfo)owner.data);
        }
        ((FSFileInfo)owner.data).description = String.valueOf(
                PackageUtils.compareArchiveVersion(owner.context, ((FSFileInfo)owner.data).filePath));

        ComponentProvider.getAppFolderScanner(owner.context).putApkVersion(((FSFileInfo)owner.data).filePath, ((FSFileInfo)owner.data).description);
        LogUtils.d("apk-filter", "ApkInfoLoadTask: status[" + ((FSFileInfo)owner.data).fileName + " : " + ((FSFileInfo)owner.data).description + "]");
        owner.uiHandler.obtainMessage(0, ((FSFileInfo)owner.data).description).sendToTarget();
        owner.iconLoadTask = null;
    }

    @Override
    public void onDiscard() {
    }

}
