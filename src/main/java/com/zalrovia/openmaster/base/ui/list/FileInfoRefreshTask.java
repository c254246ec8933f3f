/*
 * Sets the category flag of each file in the given list from the page's file-category provider,
 * using the page's fileType, then posts a copy of the list to the page's messageHandler as message
 * 5.
 */
package com.zalrovia.openmaster.base.ui.list;

import com.zalrovia.openmaster.ComponentProvider;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.Iterator;

class FileInfoRefreshTask implements Runnable {
	final FileListPage owner;
	final ArrayList files;
	
	FileInfoRefreshTask(FileListPage paramFileListPage, ArrayList files) {
		this.owner = paramFileListPage;
		this.files = files;
	}

	@Override
	public void run() {
		ArrayList results = new ArrayList();
		results.addAll(this.files);
		Iterator iterator = results.iterator();
		while (iterator.hasNext()) {
			FSFileInfo fileInfo = (FSFileInfo) iterator.next();
			fileInfo.category = ComponentProvider.getFileCategoryProvider(this.owner.context).getFileFlag(fileInfo, this.owner.pageParam.fileType);
		}
		// Any message 5 still queued is dropped first, so only the newest refreshed list is
		// delivered.
		this.owner.messageHandler.removeMessages(5);
		this.owner.messageHandler.obtainMessage(5, results).sendToTarget();
	}
}
