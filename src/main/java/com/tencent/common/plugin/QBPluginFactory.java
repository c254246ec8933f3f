/*
 * Keeps one QBPluginProxy and a list of callbacks waiting for it. bindPluginService answers at
 * once when the proxy already holds a service. Otherwise it queues the callback and, if no proxy
 * exists, makes one and starts its bind. The proxy reports back through onBindPluginSuccess, which
 * drains the queue; a failed bind drops the proxy and drains the queue as failures. A disconnect
 * drops the proxy, so the next request binds anew.
 */
package com.tencent.common.plugin;

import android.content.Context;

import java.util.ArrayList;

/**
 * Hands out the one QBPluginProxy of the process. The proxy reaches the in-process plugin service
 * when one was set (setLocalPluginServiceImpl), else the service bound by intent; callers that
 * ask while it binds are told when it is bound or failed.
 */
public class QBPluginFactory implements PluginBindListener {
	private static QBPluginFactory sInstance = null;

	private final Context mContext;
	private IQBPluginService mLocalService = null;
	private QBPluginProxy mProxy = null;
	private final ArrayList mWaiting = new ArrayList();

	private QBPluginFactory(Context context) {
		mContext = context;
	}

	public static synchronized QBPluginFactory getInstance(Context context) {
		if (sInstance == null) {
			// The application context is kept, so the singleton does not hold on to whichever
			// activity asked first.
			sInstance = new QBPluginFactory(context.getApplicationContext());
		}
		return sInstance;
	}

	public synchronized void setLocalPluginServiceImpl(IQBPluginService service) {
		mLocalService = service;
	}

	public void bindPluginService(IBindPluginCallback callback) {
		QBPluginProxy bound = null;
		QBPluginProxy toBind = null;
		// Only the caller that finds mProxy null creates and binds it; later callers during that
		// bind are only queued and are answered when the bind ends.
		synchronized (this) {
			if (mProxy != null && mProxy.pluginService != null) {
				bound = mProxy;
			} else {
				if (callback != null && !mWaiting.contains(callback)) {
					mWaiting.add(callback);
				}
				if (mProxy == null) {
					mProxy = new QBPluginProxy(mContext, this);
					toBind = mProxy;
				}
			}
		}
		if (bound != null) {
			if (callback != null) {
				callback.onBindPluginSuccess(bound);
			}
		} else if (toBind != null && !toBind.bind(mLocalService)) {
			ArrayList failed;
			synchronized (this) {
				mProxy = null;
				// The callbacks are copied and called outside the lock, so one of them may call
				// bindPluginService again without changing the list being walked.
				failed = new ArrayList(mWaiting);
				mWaiting.clear();
			}
			for (Object waiting : failed) {
				((IBindPluginCallback) waiting).onBindPluignFailed();
			}
		}
	}

	@Override
	public void onBindPluginSuccess(QBPluginProxy proxy) {
		ArrayList waiting;
		synchronized (this) {
			waiting = new ArrayList(mWaiting);
			mWaiting.clear();
		}
		for (Object callback : waiting) {
			((IBindPluginCallback) callback).onBindPluginSuccess(proxy);
		}
	}

	@Override
	public synchronized void onPluignServiceDisconnected() {
		mProxy = null;
	}

	public interface IBindPluginCallback {
		void onBindPluginSuccess(QBPluginProxy proxy);

		void onBindPluignFailed();
	}
}
