/*
 * Callers implement this to follow a plugin. Its methods match IQBPluginCallback's, except that
 * the list events here carry no info string.
 */
package com.tencent.common.plugin;

/**
 * The plugin service's list, download, install and package events for one plugin, as
 * QBPluginProxy.addPluginListener hands them on.
 */
public interface IPluginDownInstallCallback {
	void onGetPluginListSucc();

	void onGetPluginListFailed();

	void onPackageAdd(String packageName, int pluginType);

	void onPackageRemove(String packageName, int pluginType);

	void onPluginDownloadCreated(String packageName, String url, int status);

	void onPluginDownloadStarted(String packageName, String url, int downloadedSize, int progress, int status);

	void onPluginDownloadProgress(String packageName, String url, int downloadedSize, int progress, int status);

	/**
	 * Reports where the finished file lies (fileDir and fileName), its size and the download
	 * task's id.
	 */
	void onPluginDownloadSuccessed(String packageName, String fileDir, String fileName, String url, int size, int taskId, int status);

	void onPluginDownloadFailed(String packageName, String url, int status, int errorCode);

	void onPluginInstallSuccessed(String packageName, int pluginType);

	void onPluginInstallFailed(String packageName, int errorCode);
}
