package com.tencent.common.observer;

import android.content.Intent;

/**
 * Hears the broadcasts TESBroadcastReceiver passes on.
 */
public interface AppBroadcastObserver
{
	void onBroadcastReceiver(Intent intent);
}
