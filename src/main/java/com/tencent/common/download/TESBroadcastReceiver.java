/*
 * Keeps one shared receiver and a list of observers for the phone-state broadcast. Adding the
 * first observer registers the receiver with the application context, and removing the last one
 * unregisters it, so the system delivers the broadcast only while someone listens. Each delivered
 * intent goes to every observer.
 */
package com.tencent.common.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.tencent.common.observer.AppBroadcastObserver;
import com.tencent.common.resources.TESResources;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes phone-state broadcasts on to its observers. It registers itself with the application
 * context while it has observers (the broadcast needs READ_PHONE_STATE).
 */
public class TESBroadcastReceiver extends BroadcastReceiver
{
	private static TESBroadcastReceiver sInstance;

	private final CopyOnWriteArrayList<AppBroadcastObserver> mObservers = new CopyOnWriteArrayList<AppBroadcastObserver>();
	private Context mRegisteredContext;

	/**
	 * Lazy singleton; synchronized so two threads cannot create two receivers.
	 */
	public static synchronized TESBroadcastReceiver getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new TESBroadcastReceiver();
		}
		return sInstance;
	}

	public synchronized void addBroadcastObserver(AppBroadcastObserver observer)
	{
		if (observer == null || mObservers.contains(observer))
		{
			return;
		}
		mObservers.add(observer);
		// The application context, set at start-up.
		Context context = TESResources.getInstance().getResourceContext();
		// Registers at most once. When the context is still null, the observer is kept and a later
		// add of another observer registers the receiver.
		if (mRegisteredContext == null && context != null)
		{
			context.registerReceiver(this, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
			mRegisteredContext = context;
		}
	}

	public synchronized void removeBroadcastObserver(AppBroadcastObserver observer)
	{
		mObservers.remove(observer);
		if (mObservers.isEmpty() && mRegisteredContext != null)
		{
			mRegisteredContext.unregisterReceiver(this);
			mRegisteredContext = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The copy-on-write list lets observers add or remove themselves during dispatch; the loop
		// sees the list as it was when it began.
		for (AppBroadcastObserver observer : mObservers)
		{
			observer.onBroadcastReceiver(intent);
		}
	}
}
