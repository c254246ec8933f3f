/*
 * Receives end-of-playback and reset notices from H5VideoProxyImpl.
 */
package com.tencent.mtt.browser.video;

public interface VideoPlayCallback {
	public void onPlayFinished();
	public void onReset();
}
