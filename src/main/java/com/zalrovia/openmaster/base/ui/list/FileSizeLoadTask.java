/*
 * Counts the entries of the directory an ApkFileListItem shows, stores the count in its
 * FSFileInfo.fileType field and posts message 0 so FileListHandler refreshes the views. A readable
 * File is counted with FileSystemProxy.countChildren; otherwise the path is listed through
 * FileOperations.listPath and the list size is used. On any exception the trace is printed and no
 * message is sent.
 */
package com.zalrovia.openmaster.base.ui.list;

import com.zalrovia.openmaster.storage.FileOperations;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileSystemProxy;

import java.io.File;
import java.util.List;

class FileSizeLoadTask implements QueuedTask {
	final ApkFileListItem owner;
	final File file;

	FileSizeLoadTask(ApkFileListItem apkFileListItem, File file2) {
		owner = apkFileListItem;
		file = file2;
	}

	@Override
	public void execute() {
		try {
			if (file.canRead()) {
				((FSFileInfo) owner.data).fileType = FileSystemProxy
						.getInstance().countChildren(file);
			} else {
				SdcardFeature.getInstance();
				List<FSFileInfo> list = FileOperations.listPath(null,
						((FSFileInfo) owner.data).filePath, null);
				((FSFileInfo) owner.data).fileType = list.size();
			}
			owner.uiHandler.obtainMessage(0)
					.sendToTarget();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onDiscard() {
	}
}
