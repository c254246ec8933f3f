package com.tencent.common.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.common.resources.TESResources;

/**
 * The state of the active network, read from ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
public class Apn
{
	/**
	 * A label for the current access point; WifiBssidUpdater sets "Wlan" plus the BSSID.
	 */
	public static String sApnName = "";

	private static NetworkInfo getActiveNetworkInfo()
	{
		// The application context, set at start-up.
		Context context = TESResources.getInstance().getResourceContext();
		if (context == null)
		{
			return null;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm != null ? cm.getActiveNetworkInfo() : null;
	}

	public static boolean isNetworkConnected()
	{
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isWifiMode()
	{
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
