/*
 * Lazily created singleton that owns one background HandlerThread. Runnables posted through it,
 * immediately or after a delay, run in order on that thread.
 */
package com.tencent.common.http;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class WifiSSIDDetecor
{
	private Looper looper = null;
	private Handler handler = null;

	private static WifiSSIDDetecor instance = null;

	private WifiSSIDDetecor()
	{
		HandlerThread localHandlerThread = new HandlerThread(
				"WifiSSIDDetecor", 10);
		localHandlerThread.start();
		// HandlerThread.getLooper waits until the started thread has made its looper, so the
		// Handler below always gets a live looper.
		this.looper = localHandlerThread.getLooper();
		this.handler = new Handler(this.looper);
	}

	public final boolean post(Runnable paramRunnable)
	{
		// Returns the Handler's result, which is false when the message could not be queued.
		return this.handler.post(paramRunnable);
	}

	public final boolean postDelayed(Runnable paramRunnable, long paramLong)
	{
		return this.handler.postDelayed(paramRunnable, paramLong);
	}

	/**
	 * Synchronized so that concurrent first calls create only one thread.
	 */
	public static synchronized WifiSSIDDetecor getInstance()
	{
		if (instance == null)
		{
			instance = new WifiSSIDDetecor();
		}
		return instance;
	}
}
