/*
 * Checks that TESBroadcastReceiver passes a phone-state broadcast to an observer only while the
 * observer is registered. One broadcast is sent with the observer added and one after it is
 * removed, and exactly one recorded action must result.
 */
package com.tencent.common.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.tencent.common.observer.AppBroadcastObserver;
import com.tencent.common.resources.TESResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TESBroadcastReceiverTest {

	// The music player pauses on calls: phone-state broadcasts reach observers until removed.
	@Test
	public void phoneStateReachesObserversWhileAdded() {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		final ArrayList<String> seen = new ArrayList<String>();
		AppBroadcastObserver observer = new AppBroadcastObserver() {
			@Override
			public void onBroadcastReceiver(Intent intent) {
				seen.add(intent.getAction());
			}
		};

		TESBroadcastReceiver.getInstance().addBroadcastObserver(observer);
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		// Broadcasts are delivered through the main looper, so it is idled after each send.
		// Without this, the first broadcast could still be queued when the observer is removed,
		// and nothing would be recorded.
		shadowOf(Looper.getMainLooper()).idle();
		TESBroadcastReceiver.getInstance().removeBroadcastObserver(observer);
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, seen.size());
		assertEquals(TelephonyManager.ACTION_PHONE_STATE_CHANGED, seen.get(0));
	}
}
