/*
 * WebView client for the file web page; returning false from shouldOverrideUrlLoading lets every
 * link load inside the same WebView.
 */
package com.zalrovia.openmaster.base.ui.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// webview的辅助类
class FileWebViewClient extends WebViewClient {

    final FileWebViewPage page;

    FileWebViewClient(final FileWebViewPage page) {
        super();
        this.page = page;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return false;
    }

}
