package com.tencent.common.download;

import android.os.Environment;

/**
 * What to download and where: the URL and the folder the file goes to (the public Download
 * folder unless set).
 */
public class DownloadInfo
{
	public String url;

	public String fileFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

	/**
	 * Caller flags, kept with the task.
	 */
	public int flag;

	public boolean isPluginTask;

	/**
	 * The caller's key for the task (the plugin's annotation).
	 */
	public String annotation;
}
