/*
 * Handler that drives a QBZipPluginSession's prepare flow on a given looper, choosing its work by
 * message.what. Download start and progress messages notify the session's listeners and re-arm a
 * 30-second watchdog (message 11). Completion hands the downloaded file path to the plugin proxy
 * for install. Error, load and result messages record a stat behavior and end the prepare through
 * finishPrepare. Messages 7, 8 and 10 decide, under mStateLock, when to start a checkPlugin
 * thread. The handler keeps no state beyond its session reference and reads and writes session
 * fields directly.
 */
package com.tencent.common.plugin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Iterator;

class SessionHandler extends Handler {
	final QBZipPluginSession session;

	SessionHandler(QBZipPluginSession session, Looper looper) {
		super(looper);
		this.session = session;
	}

	public void handleMessage(Message message) {
		IQBZipPluginSessionListener listener;
		switch (message.what) {
			case 1:
				QBPluginStatBehavior.getInstance(this.session.mContext).addBehavior(this.session.mStatKey, 21);
				this.session.mListenerLock.lock();
				// Listeners are notified under mListenerLock; null entries are skipped.
				Iterator startIterator = this.session.mListeners.iterator();

				while (startIterator.hasNext()) {
					listener = (IQBZipPluginSessionListener) startIterator.next();
					if (listener != null) {
						listener.onDownloadStart(this.session.mSoSize);
					}
				}

				this.session.mListenerLock.unlock();
				// Stamping the time and removing any queued message 11 before posting a new one
				// leaves a single watchdog pending, due 30 s from now.
				this.session.mProgressCheckTime = SystemClock.elapsedRealtime();
				this.session.mHandler.removeMessages(11);
				this.session.mHandler.sendEmptyMessageDelayed(11, 30000L);
				break;
			// Progress: arg1 carries the value given to each listener. Like message 1, it
			// refreshes the watchdog, so a download that keeps reporting progress is not
			// cancelled.
			case 2:
				this.session.mListenerLock.lock();
				Iterator progressIterator = this.session.mListeners.iterator();

				while (progressIterator.hasNext()) {
					listener = (IQBZipPluginSessionListener) progressIterator.next();
					if (listener != null) {
						listener.onDownloadProgress(message.arg1);
					}
				}

				this.session.mListenerLock.unlock();
				this.session.mProgressCheckTime = SystemClock.elapsedRealtime();
				this.session.mHandler.removeMessages(11);
				this.session.mHandler.sendEmptyMessageDelayed(11, 30000L);
				break;
			// Download finished: message.obj must be the downloaded file path. The watchdog is
			// stopped. With a proxy present, install is requested with type 1 and mStatus becomes
			// 5. With no proxy, or on a RemoteException, prepare ends with code 15.
			case 3:
				this.session.mHandler.removeMessages(11);
				QBPluginStatBehavior.getInstance(this.session.mContext).addBehavior(this.session.mStatKey, 29);

				try {
					if (this.session.mPluginProxy != null) {
						this.session.mPluginProxy.installPlugin(this.session.mPluginName, (String) message.obj, 1);
						this.session.mStatus = 5;
					} else {
						this.session.finishPrepare(15, 0);
					}
				} catch (RemoteException e) {
					this.session.finishPrepare(15, 0);
				}
				break;
			// Error: arg1 and arg2 are passed unchanged to finishPrepare as the code and the
			// detail.
			case 4:
				this.session.mHandler.removeMessages(11);
				int errorCode = message.arg1;
				int errorDetail = message.arg2;
				QBPluginStatBehavior.getInstance(this.session.mContext).addBehavior(this.session.mStatKey, 40);
				this.session.finishPrepare(errorCode, errorDetail);
				break;
			case 5:
				QBPluginStatBehavior.getInstance(this.session.mContext).addBehavior(this.session.mStatKey, 32);
				// Success loading the libraries ends prepare with code 0; failure ends it with 15.
				if (this.session.loadLibs(QBZipPluginSessionManager.DecodeType.UNKNOW, false)) {
					this.session.finishPrepare(0, 0);
				} else {
					this.session.finishPrepare(15, 0);
				}
				break;
			// Result: like message 4, but recorded as stat behavior 33 and with the watchdog left
			// in place.
			case 6:
				int resultCode = message.arg1;
				int resultDetail = message.arg2;
				QBPluginStatBehavior.getInstance(this.session.mContext).addBehavior(this.session.mStatKey, 33);
				this.session.finishPrepare(resultCode, resultDetail);
				break;
			case 7:
				QBPluginStatBehavior.getInstance(this.session.mContext).addBehavior(this.session.mStatKey, 30);
				// The flag is cleared under mStateLock, so message 8 is sent at most once per wait.
				synchronized (this.session.mStateLock) {
					if (this.session.mWaitingForConnection) {
						this.session.mWaitingForConnection = false;
						this.session.mHandler.sendEmptyMessage(8);
					}
				}
				break;
			// Drops any queued message 10, then reads mPrepareFlag under mStateLock. checkPlugin
			// runs on a new thread, so the check does not block this looper.
			case 8:
				synchronized (this.session.mStateLock) {
					this.session.mHandler.removeMessages(10);
					boolean forceUpdate = this.session.mPrepareFlag;
					(new Thread(new CheckPluginTask(this, forceUpdate), "checkPlugin")).start();
					break;
				}
			// Marks a download as pending and passes arg1 == 1 to notifyNeedDownload as a boolean.
			case 9:
				this.session.mDownloadPending = true;
				boolean argFlag;
				if (message.arg1 == 1) {
					argFlag = true;
				} else {
					argFlag = false;
				}

				this.session.notifyNeedDownload(argFlag);
				break;
			case 10:
				synchronized (this.session.mStateLock) {
					// A negative difference re-posts message 10 after 20 s; otherwise message 8 is
					// posted at once. Example: with mWaitStartTime 5000 ms ahead of now, the
					// difference is -5000, so it waits again.
					if (SystemClock.elapsedRealtime() - this.session.mWaitStartTime < 0L) {
						this.session.mHandler.sendEmptyMessageDelayed(10, 20000L);
					} else {
						this.session.mHandler.sendEmptyMessage(8);
					}
				}
				break;
			// Watchdog. Example: the last stamp is at 100 s. The check at 130 s sees 30 s, which
			// is under 60 s, so it re-arms. The check at 160 s sees 60 s, which is not under 60 s,
			// so it calls cancelPrepare(false).
			case 11:
				if (SystemClock.elapsedRealtime() - this.session.mProgressCheckTime < 60000L) {
					this.session.mHandler.sendEmptyMessageDelayed(11, 30000L);
				} else {
					this.session.cancelPrepare(false);
				}
				break;
			default:
				return;
		}
	}
}
