/*
 * Plugin preparation callback that ignores every notification. onCanceled always returns true and
 * isAborted always returns false.
 */
package com.tencent.mtt.external.reader.plugin;

import com.tencent.mtt.external.reader.PluginPrepareCallback;

final class NoOpCallback implements PluginPrepareCallback {
	public boolean onCanceled(boolean bCanceled) {
		return true;
	}

	public void onStart() {
	}

	public void onComplete(int retcode) {
	}

	public void onTotalSize(int total) {
	}

	public void onReceived(int recvSize) {
	}

	public void onProgress(int percentage) {
	}

	public boolean isAborted() {
		return false;
	}
}
