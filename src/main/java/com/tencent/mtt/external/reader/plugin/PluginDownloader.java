/*
 * Prepares one reader plugin by id, using a no-op callback for the base preparer. When preparation
 * finishes, it reports its own plugin id to a single ProgressListener.
 */
package com.tencent.mtt.external.reader.plugin;

import android.content.Context;

import com.tencent.mtt.external.reader.PluginPrepareCallback;
import com.tencent.mtt.external.reader.ReaderPluginPreparer;
import com.tencent.mtt.external.reader.ReaderPluginSystem;

class PluginDownloader extends ReaderPluginPreparer {
	private ProgressListener listener = null;

	public PluginDownloader(Context ctx, int pluginID) {
		super(ctx, null, createNoOpCallback());
		pluginId = pluginID;
		// An id of 0 or below skips registration with the plugin system.
		if (pluginId > 0) {
			pluginSystem = ReaderPluginSystem.getInstance(context);
			pluginSystem.addListener(this);
		}
	}

	static PluginPrepareCallback createNoOpCallback() {
		return new NoOpCallback();
	}

	public void setListener(ProgressListener l) {
		listener = l;
	}

	@Override
	public void onDownloadSuccessed(String fileName) {
		super.onDownloadSuccessed(fileName);
	}

	@Override
	public void onPrepareFinished(int result, int pluginid) {
		super.onPrepareFinished(result, pluginid);

		if (listener != null) {
			// Passes this downloader's own pluginId, not the pluginid argument, so PluginLoader
			// compares the id it requested.
			listener.onResult(pluginId);
		}
	}
}
