package com.tencent.mtt.video.browser.export.media;

/**
 * Receives the four values passed to postDlnaEventFromNative, unchanged.
 */
public abstract interface DlnaUpnp$IDlnaUpnpListener {
	public abstract void onReceivedMessage(int what, int arg1, int arg2,
			Object obj);
}
