/*
 * Downloads a fixed list of reader plugins one after another, and only on Wi-Fi. start registers
 * the plugin service when running in the browser process, then starts the plugin at the current
 * index. Each finished preparation calls onResult. A matching id moves on to the next plugin; a
 * mismatch drops the downloader and ends the chain.
 */
package com.tencent.mtt.external.reader.plugin;

import android.content.Context;

import com.tencent.common.http.Apn;
import com.tencent.common.plugin.QBPluginFactory;
import com.tencent.common.utils.ThreadUtils;
import com.tencent.mtt.browser.plugin.PluginService;

public class PluginLoader implements Startable, ProgressListener {

	private Context context = null;

	/**
	 * Order in which plugins are downloaded; index points into this array.
	 */
	private static int[] pluginIds = new int[] { 9, 5, 11, 3, 4, 6, 8, 7, 12 };

	private PluginDownloader downloader = null;
	private int index = 0;

	public PluginLoader(Context ctx) {
		context = ctx;
	}

	@Override
	public void start() {
		if (ThreadUtils.isQQBrowserProcess(context.getApplicationContext())) {
			PluginService service = PluginService.getInstance();
			service.setContext(context.getApplicationContext());
			QBPluginFactory.getInstance(context.getApplicationContext()).setLocalPluginServiceImpl(service);
		}
		startDownload();
	}

	@Override
	public void onResult(int id) {
		// Once index has passed the end, results are ignored.
		if (index >= 0 && index < pluginIds.length) {
			if (id == pluginIds[index]) {
				advance();
			} else {
			    release();
			}
		}
	}

	private void startDownload() {
		// Off Wi-Fi nothing starts, and the chain waits at this index until start is called again.
		if (Apn.isWifiMode() && index >= 0 && index < pluginIds.length) {
			downloader = new PluginDownloader(context, pluginIds[index]);
			downloader.setListener(this);
			downloader.prepare();
		}
	}

	private void advance() {
		index++;
		if (index >= pluginIds.length) {
			finish();
		} else {
			release();
			startDownload();
		}
	}

	private void finish() {
		release();
	}

	private void release() {
        if (downloader != null) {
            // Clearing the listener stops a dropped downloader from calling back into the chain.
            downloader.setListener(null);
            downloader = null;
        }
	}
}
