/*
 * Callbacks that IndexHandler and FileIndex.reload deliver to registered listeners.
 */
package com.tencent.mtt.browser.file.scan;

public interface FileIndexListener {
	void onScanned(boolean dirty);
	void onFilesUpdated(boolean dirty);
	void onReloaded();
}
