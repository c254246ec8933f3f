/*
 * Runs a request built by startUnzip: an unzip-all request just closes the archive and returns
 * true, while any other goes to loadFile, marked as coming from the password click.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import com.zalrovia.openmaster.base.task.ArchiveOpenHandler;
import com.tencent.mtt.external.archiver.IMttArchiver;

/**
 * 类说明：打开压缩包的观察者，直接通过ArchiveFileListAdapter来操作文件
 */
class ArchiveOpenCallback implements ArchiveOpenHandler {
	final ArchiveFileListAdapter adapter;
	ArchiveOpenCallback(ArchiveFileListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public boolean handle(Object object, IMttArchiver archive, boolean isunZipAll) {
		boolean flag = true;
		if(isunZipAll) {
			archive.closeFile();
		} else {
			flag = adapter.loadFile(object, archive, true);
		}
		return flag;
	}
}
