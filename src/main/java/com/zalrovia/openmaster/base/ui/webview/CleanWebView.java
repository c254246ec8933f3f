/*
 * WebView subclass that removes three named JavaScript bridges when it is constructed and wraps
 * destroy with reflective cleanup of platform-internal state. Each reflective step catches and
 * ignores exceptions, so where the internal classes or fields are absent that step is skipped.
 */
package com.zalrovia.openmaster.base.ui.webview;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.tencent.mtt.base.utils.ReflectUtils;

import java.util.List;

public class CleanWebView extends WebView {

	public CleanWebView(Context context) {
		super(context);

		removeJsInterfaces();

	}

	private void removeJsInterfaces() {
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		// removeJavascriptInterface was added in API level 11, so older platforms skip these
		// calls.
		if (currentapiVersion >= 11) {
			// 移除明显的js注入漏洞
			removeJavascriptInterface("searchBoxJavaBridge_");
			removeJavascriptInterface("accessibility");
			removeJavascriptInterface("accessibilityTraversal");
		}
	}

	/**
	 * 添加补丁
	 */
	private void destroyWebView() {
		// Detaches the list-box dialog's cancel listener and drops its queued CANCEL messages
		// before the real teardown.
		try {
			Class<?> webViewClassicClass = Class.forName("android.webkit.WebViewClassic");
			Object webViewClassic = ReflectUtils.invokeStaticMethod(webViewClassicClass, "fromWebView", new Class<?>[] { WebView.class }, new Object[] { CleanWebView.this });
			if (webViewClassic != null) {
				Object mListBoxDialog = ReflectUtils.getFieldValue(webViewClassic, "mListBoxDialog");
				if (mListBoxDialog != null) {
					((Dialog) mListBoxDialog).setOnCancelListener(null);

					int cancel = ((Integer) ReflectUtils.getFieldValue(mListBoxDialog, "CANCEL")).intValue();
					Handler mListenersHandler = (Handler) ReflectUtils.getFieldValue(mListBoxDialog, "mListenersHandler");
					mListenersHandler.removeMessages(cancel);
				}
			}
		} catch (Exception e2) {

		}

		// Placed between the two try blocks so the normal teardown runs even when the first
		// reflective step throws.
		super.destroy();

		try {
			// The static callback is read before it is nulled because the same reference is then
			// removed from the view-root list, under that list's own lock.
			ComponentCallbacks callback = (ComponentCallbacks) ReflectUtils.getStaticFieldValue("android.webkit.BrowserFrame", "sConfigCallback");
			if (callback != null) {
				ReflectUtils.setFieldValue("android.webkit.BrowserFrame", "sConfigCallback", (Object) null, (Object) null);

				Object callbacks = ReflectUtils.getStaticFieldValue("android.view.ViewRoot", "sConfigCallbacks");
				if (callbacks != null) {
					List list = (List) callbacks;
					synchronized (list) {
						list.remove(callback);
					}
				}
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void destroy() {
		destroyWebView();
	}

}
