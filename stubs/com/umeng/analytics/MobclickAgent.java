package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the Umeng analytics SDK, which no registry serves: it holds only the members the
 * app calls and sends nothing anywhere.
 */
public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, HashMap<String, String> map) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void reportError(Context context, String error) {
	}

	public static void reportError(Context context, Throwable error) {
	}

	public static void onKillProcess(Context context) {
	}
}
