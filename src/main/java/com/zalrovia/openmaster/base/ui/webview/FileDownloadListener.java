/*
 * Handles WebView download requests by passing the URL to whatever app resolves an ACTION_VIEW
 * intent, ignoring the other download details.
 */
package com.zalrovia.openmaster.base.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// webview的辅助类
class FileDownloadListener implements DownloadListener {
    final FileWebViewPage page;

    FileDownloadListener(final FileWebViewPage page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
            final String mimetype, final long contentLength) {
        // Failures such as no matching activity are printed and swallowed, so the page stays open.
        try {
            Uri webURI = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, webURI);
            page.context.startActivity(intent);
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
}
