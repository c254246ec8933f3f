/*
 * A single receiver for storage mount broadcasts that forwards each handled action string to the
 * registered StringCallback listeners. getInstance creates it on first use with the application
 * context, and the constructor registers it right away, so registration happens once per instance.
 * Each of the six handled actions takes the same path: it calls onResult with the action on every
 * listener, in the order they were added, while holding the listener lock. Any other action is
 * ignored.
 */
package com.tencent.mtt.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;

public class SDCardEventObserver extends BroadcastReceiver {
	private static SDCardEventObserver instance = null;
	private Context context;
	private ArrayList listeners = new ArrayList();

	private SDCardEventObserver(Context context) {
		this.context = context;
		registerReceiver(this.context);
	}

	public static SDCardEventObserver getInstance(Context ctx) {
		if (instance == null) {
			// The application context is kept so the receiver does not hold on to an activity.
			instance = new SDCardEventObserver(ctx.getApplicationContext());
		}

		return instance;
	}

	private void registerReceiver(Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_EJECT);
		filter.addAction(Intent.ACTION_MEDIA_REMOVED);
		filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		filter.addAction(Intent.ACTION_MEDIA_CHECKING);
		// Media broadcasts carry a file: URI. A filter that names data schemes only matches
		// intents with a matching scheme, so without "file" these actions would not arrive.
		filter.addDataScheme("file");
		filter.addDataScheme("package");

		// A failed registration is swallowed. The instance is still returned but never receives
		// events.
		try {
			context.registerReceiver(this, filter);
		} catch (Exception e) {
		}
	}

	/**
	 * Null is ignored. Adding the same listener twice makes it fire twice per event, and each
	 * remove takes away one occurrence.
	 */
	public void addListener(StringCallback listener) {
		if (listener != null)
			synchronized (listeners) {
				listeners.add(listener);
			}
	}
	
	public void removeListener(StringCallback listener) {
		if (listener != null)
			synchronized (listeners) {
				listeners.remove(listener);
			}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null)
			return;
		// A null action matches no branch below, because equalsIgnoreCase returns false for null.
		String action = intent.getAction();
		if (Intent.ACTION_MEDIA_UNMOUNTED.equalsIgnoreCase(action)) {
			// Listeners must not add or remove listeners inside onResult, since that would change
			// the list while it is being iterated.
			synchronized (listeners) {
				Iterator i = listeners.iterator();
				while (i.hasNext()) {
					StringCallback receiver = (StringCallback) i
							.next();
					receiver.onResult(action);
				}
			}
		} else if (Intent.ACTION_MEDIA_MOUNTED.equalsIgnoreCase(action)) {
			synchronized (listeners) {
				Iterator i = listeners.iterator();
				while (i.hasNext()) {
					StringCallback receiver = (StringCallback) i
							.next();
					receiver.onResult(action);
				}
			}
		} else if (Intent.ACTION_MEDIA_EJECT.equalsIgnoreCase(action)) {
			synchronized (listeners) {
				Iterator i = listeners.iterator();
				while (i.hasNext()) {
					StringCallback receiver = (StringCallback) i
							.next();
					receiver.onResult(action);
				}
			}
		} else if (Intent.ACTION_MEDIA_REMOVED.equalsIgnoreCase(action)) {
			synchronized (listeners) {
				Iterator i = listeners.iterator();
				while (i.hasNext()) {
					StringCallback receiver = (StringCallback) i
							.next();
					receiver.onResult(action);
				}
			}
		} else if (Intent.ACTION_MEDIA_BAD_REMOVAL.equalsIgnoreCase(action)) {
			synchronized (listeners) {
				Iterator i = listeners.iterator();
				while (i.hasNext()) {
					StringCallback receiver = (StringCallback) i
							.next();
					receiver.onResult(action);
				}
			}
		}
		else if (Intent.ACTION_MEDIA_CHECKING.equalsIgnoreCase(action)) {
			synchronized (listeners) {
				Iterator i = listeners.iterator();
				while (i.hasNext()) {
					StringCallback receiver = (StringCallback) i
							.next();
					receiver.onResult(action);
				}
			}
		}
	}

}
