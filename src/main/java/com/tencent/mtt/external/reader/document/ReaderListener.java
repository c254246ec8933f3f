package com.tencent.mtt.external.reader.document;

import android.os.Bundle;

/**
 * The host window's side of a reader presenter.
 */
public interface ReaderListener {
	/**
	 * The document is shown.
	 */
	void onStart();

	void onStop();

	void onModeSwitched(int from);

	void gotoPage(int page);

	/**
	 * Opens other content in the reader: "path" with the extension "ext".
	 */
	void openContent(Bundle content);

	void onStatusChanged(int status);

	void showLoading();
}
