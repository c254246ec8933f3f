package com.tencent.mtt.external.reader.document;

import android.content.Context;

/**
 * Makes the reader's overlay views by type: 5 the text overlay, 7 the text-selection view, 8 the
 * popup overlay.
 */
public class ReaderViewFactory {
	private static ReaderViewFactory sInstance = null;

	public static synchronized ReaderViewFactory getInstance() {
		if (sInstance == null) {
			sInstance = new ReaderViewFactory();
		}
		return sInstance;
	}

	public Object createView(Context context, int type) {
		switch (type) {
		case 5:
		case 8:
			return new ReaderOverlayView(context);
		case 7:
			return new ReaderViewBase(context);
		default:
			return null;
		}
	}
}
