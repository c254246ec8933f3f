package com.tencent.mtt.video.browser.export.player;

import android.view.View;

/**
 * Stand-in for the video engine SDK's IVideoWebViewProxy (the engine can't be had): a WebView the
 * host lends the engine.
 */
public interface IVideoWebViewProxy
{
	void loadUrl(String url);

	void setVideoWebViewClient(IVideoWebViewClient client);

	void addJavascriptInterface(Object handler, String handlerName);

	View getView();

	void destroy();
}
