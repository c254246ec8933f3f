/*
 * Passes the background archive load's status to the adapter, which drives its loading dialog and
 * result handling.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import com.zalrovia.openmaster.base.task.ArchiveTaskListener;
import com.zalrovia.openmaster.base.task.ArchiveTaskResult;

/**
 * 类说明：加载压缩包的异步任务状态监听
 */
class ArchiveLoadListener implements ArchiveTaskListener {
	final ArchiveFileListAdapter adapter;
	
	ArchiveLoadListener(ArchiveFileListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public int onStatus(int status, ArchiveTaskResult result) {
		// Status 0 posts the delayed dialog task. Status 1 and 2 cancel it, hide the dialog, and
		// report success with the result path or failure. Status 3 only hides the dialog.
		switch (status) {
			case 0:
				adapter.scheduleLoadingDialog(10);
				break;
			case 1:
				adapter.cancelReload();
				adapter.dismissLoadingDialog();
				adapter.handleSuccess(result.result);
				break;
			case 2:
				adapter.cancelReload();
				adapter.dismissLoadingDialog();
				adapter.handleLoadFailure();
				break;
			case 3:
				adapter.dismissLoadingDialog();
				break;
			default:
				break;
			}
		return 0;
	}
}
