/*
 * Runnable that sums the sizes of a LargeFileListData's current items through FileSystemProxy. If
 * a listener is set once summing ends, it reports the item count and the total.
 */
package com.zalrovia.openmaster.base.ui.filecategory.largefile;

import com.tencent.mtt.browser.file.FileSystemProxy;

class SizeCalculateTask implements Runnable {
	
	final LargeFileListData listData;
	
	SizeCalculateTask(LargeFileListData list){
		listData = list;
	}
	@Override
	public void run() {
		long totalSize = FileSystemProxy.getInstance().calcTotalSize(
                listData.context.getApplicationContext(), listData.items);
		if(listData.listener != null){
			listData.listener.onSizeCalculated(listData.items.size(),totalSize);
		}

	}
}
