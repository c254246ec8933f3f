/*
 * Relays WebView page events to the IVideoWebViewClient stored in the owning WebViewVideoProxy.
 * The client is read at each event, so one set later still receives calls. With no client, URL
 * overrides return false and other events are dropped.
 */
package com.tencent.mtt.browser.video;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientForwarder extends WebViewClient {
	final WebViewVideoProxy proxy;
	WebViewClientForwarder(WebViewVideoProxy proxy){
		this.proxy = proxy;
	}
	/**
	 * Passes the proxy, not the WebView, as the view argument.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if(proxy.client != null)
		{
			return proxy.client.shouldOverrideUrlLoading(proxy, url);
		}
		return false;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		if(proxy.client != null)
		{
			proxy.client.onPageFinished(url);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		if(proxy.client != null)
		{
			proxy.client.onReceivedError(errorCode, description, failingUrl);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if(proxy.client != null)
		{
			proxy.client.onPageStarted(url, favicon);
		}
	}
	
}
