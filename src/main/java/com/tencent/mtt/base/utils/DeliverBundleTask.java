/*
 * Holds a callback and a bundle so that running the task hands the bundle to the callback's
 * onResult on whatever thread runs it, and does nothing when the callback is null.
 */
package com.tencent.mtt.base.utils;

import android.os.Bundle;

import com.tencent.mtt.browser.file.FileOpCallback;

class DeliverBundleTask implements Runnable {
	final FileOperationHub owner;
	final FileOpCallback callback;
	final Bundle bundle;

	DeliverBundleTask(FileOperationHub _owner, FileOpCallback _callback, Bundle _bundle) {
		owner = _owner;
		callback = _callback;
		bundle = _bundle;
	}

	@Override
	public void run() {
		if (callback != null) {
			callback.onResult(bundle);
		}
	}
}
