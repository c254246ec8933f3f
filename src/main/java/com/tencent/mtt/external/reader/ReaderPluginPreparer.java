package com.tencent.mtt.external.reader;

import android.content.Context;

/**
 * Gets one reader plugin ready (present, or downloaded and installed) through ReaderPluginSystem
 * and reports to its callback. The plugin is named by id, or by the file extension it reads.
 */
public class ReaderPluginPreparer {
	protected Context context = null;
	protected int pluginId = 0;
	protected ReaderPluginSystem pluginSystem = null;
	protected PluginPrepareCallback callback = null;

	public ReaderPluginPreparer(Context context, String fileExt, PluginPrepareCallback callback) {
		this.context = context;
		this.callback = callback;
		if (fileExt != null) {
			pluginId = ReaderPluginSystem.getPluginId(fileExt);
		}
	}

	public int getPluginId() {
		return pluginId;
	}

	/**
	 * An id of zero or below names no plugin, and the preparation fails at once.
	 */
	public void prepare() {
		if (pluginId <= 0) {
			onPrepareFinished(-1, pluginId);
			return;
		}
		if (pluginSystem == null) {
			pluginSystem = ReaderPluginSystem.getInstance(context);
			pluginSystem.addListener(this);
		}
		pluginSystem.prepare(pluginId);
	}

	public void cancel() {
		if (pluginSystem != null) {
			pluginSystem.cancel(pluginId);
		}
	}

	public void onStart() {
		callback.onStart();
	}

	public void onTotalSize(int size) {
		callback.onTotalSize(size);
	}

	public void onProgress(int percent) {
		callback.onProgress(percent);
	}

	public void onReceived(int size) {
		callback.onReceived(size);
	}

	public boolean isAborted() {
		return callback.isAborted();
	}

	public void onDownloadSuccessed(String fileName) {
	}

	public void onPrepareFinished(int result, int pluginId) {
		if (pluginSystem != null) {
			pluginSystem.removeListener(this);
			pluginSystem = null;
		}
		if (result == 12) {
			callback.onCanceled(true);
		}
		callback.onComplete(result);
	}
}
