/*
 * Entry points for opening files. Each checks its input, gets a handler from ReaderFactory (or
 * builds one directly for archive images), calls refresh on it, then reports an OpenFileClicks
 * event. The Context given at construction goes to every handler and to the reporter.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;

import java.io.File;
import java.util.ArrayList;

public class FileOpener {

	private Context context = null;

	public FileOpener(Context context) {
		this.context = context;
	}

	public void openPath(String pathName) {
		// 打开指定的文件路径
		File file = new File(pathName);
		// An empty path or a file that does not exist returns with nothing opened and nothing
		// reported.
		if (TextUtils.isEmpty(pathName) || !file.exists()) {
			return;
		}
		FSFileInfo fileInfo = FileManager.getFileInfo(new File(pathName));
		ArrayList<FSFileInfo> fileInfos = new ArrayList<FSFileInfo>();
		fileInfos.add(fileInfo);

		BaseFileInfoList reader = ReaderFactory.createReader(context, this,
				fileInfos, 0, null);
		if (reader != null)
			reader.refresh(context, fileInfo);

		EventReporter.reportClick(context, "OpenFileClicks", fileInfo);
	}

	public void openList(ArrayList<FSFileInfo> fileInfos) {
		openFileAt(fileInfos, 0, null);
	}

	/**
	 * Skips the factory and always opens the list as archive images. The report value is a plain
	 * string, which EventReporter records as zip.
	 */
	public void openZipAt(ArrayList<FSFileInfo> fileInfos, int pos) {
		if (fileInfos == null || fileInfos.size() == 0 || pos < 0
				|| pos >= fileInfos.size())
			return;

		ArchiveImageOpener archiveImageOpener = new ArchiveImageOpener(
				fileInfos, pos);
		archiveImageOpener.refresh(context, null);

		EventReporter.reportClick(context, "OpenFileClicks", "*.zip");
	}

	public void openFileAt(ArrayList<FSFileInfo> fileInfos, int pos,
			FilePageParam page) {
		// An out-of-range pos returns early, so createReader never sees an invalid index.
		if (fileInfos == null || fileInfos.size() == 0 || pos < 0
				|| pos >= fileInfos.size())
			return;
		BaseFileInfoList reader = ReaderFactory.createReader(context, this,
				fileInfos, pos, page);
		FSFileInfo fileInfo = fileInfos.get(pos);
		if (reader != null)
			reader.refresh(context, fileInfo);

		EventReporter.reportClick(context, "OpenFileClicks", fileInfo);
	}
}
