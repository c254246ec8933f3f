/*
 * Wraps a plain WebView for video pages. The constructor creates it, removes three named
 * JavaScript interfaces and installs a WebViewClientForwarder that relays page events to the
 * client set through setVideoWebViewClient. After destroy the view is null, so loadUrl does
 * nothing and getView returns null.
 */
package com.tencent.mtt.browser.video;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.tencent.mtt.video.browser.export.player.IVideoWebViewClient;
import com.tencent.mtt.video.browser.export.player.IVideoWebViewProxy;

public class WebViewVideoProxy implements IVideoWebViewProxy {
	private WebView webView;
	IVideoWebViewClient client;

	public WebViewVideoProxy(Context context) {
        webView = new WebView(context);
        removeJsBridges();
		webView.setWebViewClient(new WebViewClientForwarder(this));
	}

	@Override
	public void loadUrl(String url) {
		if(webView != null)
		{
			webView.loadUrl(url);
		}
	}

	@Override
	public void setVideoWebViewClient(IVideoWebViewClient client) {
		this.client = client;
	}

	/**
	 * The handler and its name are ignored, so no interface is added.
	 */
	@Override
	public void addJavascriptInterface(Object handler, String handlerName) {
		
	}

	@Override
	public View getView() {
		return webView;
	}

	@Override
	public void destroy() {
		if(webView != null)
		{
			webView.destroy();
			webView = null;
		}
	}
	
    @SuppressWarnings("deprecation")
	private void removeJsBridges() {
        // removeJavascriptInterface exists only from API level 11, so on older versions these
        // names stay registered.
        if (Build.VERSION.SDK_INT >= 11) {
        	webView.removeJavascriptInterface("searchBoxJavaBridge_");
        	webView.removeJavascriptInterface("accessibility");
        	webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }
    
}
