package com.tencent.mtt.video.browser.export.player;

import android.graphics.Bitmap;

/**
 * Stand-in for the video engine SDK's IVideoWebViewClient (the engine can't be had): the engine's
 * listener on a page the host's WebView loads for it.
 */
public interface IVideoWebViewClient
{
	boolean shouldOverrideUrlLoading(IVideoWebViewProxy proxy, String url);

	void onPageFinished(String url);

	void onReceivedError(int errorCode, String description, String failingUrl);

	void onPageStarted(String url, Bitmap favicon);
}
