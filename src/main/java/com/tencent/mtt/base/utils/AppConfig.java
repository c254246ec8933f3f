package com.tencent.mtt.base.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device facts and the app-wide switches. The device ids need READ_PHONE_STATE and
 * ACCESS_WIFI_STATE; where the platform refuses them (and always from Android 10 on) they are "".
 */
public class AppConfig {
    // Switches no setting of this app turns on.
    public static boolean EXTENDED_AUDIO_ENABLED = false;
    public static boolean notificationBlocked = false;
    public static boolean remoteViewsBlocked = false;
    public static boolean isVivoS7 = "vivo S7".equalsIgnoreCase(Build.MODEL);

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceName() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMacAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wm == null ? null : wm.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isMiui(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // The app has no full-screen mode and no player setting: dialogs keep the status bar and
    // videos play in the built-in player.
    public static boolean isFullScreenMode() {
        return false;
    }

    public static boolean preferSystemPlayer(Context context) {
        return false;
    }
}
