/*
 * Page that hosts a CleanWebView showing the source path from its page parameter and maps toolbar
 * clicks to back, reload and close. setPageParam must be called before createContentView, because
 * the URL is loaded only inside initWebView. The hosting window must be a FileWebViewWindow, since
 * back and close cast host to that type.
 */
package com.zalrovia.openmaster.base.ui.webview;

import android.content.Context;
import android.view.View;

import com.zalrovia.openmaster.base.ui.ToolbarItemClickListener;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;

public class FileWebViewPage extends FunctionPageBase implements ToolbarItemClickListener {

	private CleanWebView webView;
	private FilePageParam pageParam;

	private void initWebView() {
		webView = new CleanWebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// An initial scale of 200 means content starts at twice its default size.
		webView.setInitialScale(200);

		// Cache and database files go under app-private directories named appcache and databases.
		webView.getSettings().setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
		webView.getSettings().setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());

		webView.setWebViewClient(new FileWebViewClient(this));

		webView.setDownloadListener(new FileDownloadListener(this));

		removeJsInterfaces();

		// With no page parameter nothing is loaded and the WebView stays blank.
		if (webView != null && pageParam != null) {
			webView.loadUrl(pageParam.sourcePath);
		}
	}

	private void removeJsInterfaces() {
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		if (currentapiVersion >= 11) {
			// 移除明显的js注入漏洞
			webView.removeJavascriptInterface("searchBoxJavaBridge_");
			webView.removeJavascriptInterface("accessibility");
			webView.removeJavascriptInterface("accessibilityTraversal");
		}
	}

	@Override
	public void onPageShown() {

	}

	@Override
	public void onToolbarItemClick(View v) {
		if (webView != null)
			switch (v.getId()) {
			// back
			case 4203: {
				// Back walks the WebView history first and closes the window only when there is
				// nothing left to go back to.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					((FileWebViewWindow)host).closeWindow();
				}
				break;
			}
			// refresh
			case 4204: {
				webView.reload();
				break;
			}
			// close
			case 4202: {
				((FileWebViewWindow)host).closeWindow();
				break;
			}
			default:
				break;
			}
	}

	@Override
	protected View createContentView() {
		initWebView();
		return webView;
	}

	public void setPageParam(FilePageParam pageParam) {
		this.pageParam = pageParam;
	}

	@Override
	public void onOperatingChanged(boolean operating) {
	}

	@Override
	public void onPageHidden() {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The WebView is still null if the content view was never created, so destroy is skipped.
		if (webView != null) {
			webView.destroy();
		}
	}
}
