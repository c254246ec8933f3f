package com.tencent.mtt.external.reader.document;

import android.widget.FrameLayout;

/**
 * A reader view that makes its own layer and follows the reader's mode, page index and title.
 */
public abstract class ReaderLayerView {
	public abstract FrameLayout createView();

	public abstract void onMode(int mode);

	public abstract void onIndex(int index);

	public abstract void onTitle(String title);
}
