/*
 * A ReaderLayerView whose createView returns null and whose mode, index and title callbacks do
 * nothing.
 */
package com.tencent.mtt.external.reader.document;

import android.widget.FrameLayout;

public class EmptyReaderView extends ReaderLayerView {

	public FrameLayout createView() {
		return null;
	}

	public void onMode(int mode) {

	}

	public void onIndex(int index) {
		
	}

	public void onTitle(String title) {
		
	}

}
