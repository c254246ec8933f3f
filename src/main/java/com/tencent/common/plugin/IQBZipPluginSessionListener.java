package com.tencent.common.plugin;

/**
 * Hears one zip plugin session's prepare: start, download size and progress, the question whether
 * to download, and the result (0 ok, 12 user stop, 15 failed, ...).
 */
public interface IQBZipPluginSessionListener {
	void onPrepareStart();

	void onDownloadStart(int size);

	void onDownloadProgress(int progress);

	void onNeedDownloadNotify(boolean localExists);

	void onPrepareFinished(int result, int detail);
}
