/*
 * Reads basic app and device facts (OS release, install channel, version code and version name)
 * and answers an Android 5.0 path check by delegating to StoragePathManager. The OS string and the
 * channel are kept in static fields after the first non-empty result. The version getters query
 * PackageManager on every call through the application's static context.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.zalrovia.openmaster.TTFileMasterApplication;

/**
 * 获取app基本信息
 */
@SuppressWarnings("deprecation")
public class AppInfoUtils {
	
	/**
	 * Empty means not yet computed, so getOsVersion rebuilds the value on the next call.
	 */
	private static String osVersion = "";
	private static String channel = "";

	/**
	 * 获取系统版本号
	 */
	public static String getOsVersion() 
	{
		if (!TextUtils.isEmpty(osVersion))
		{
			return osVersion;
		}

		String system = android.os.Build.VERSION.RELEASE;

		try {
			String encode = "UTF-8";

			// The UTF-8 bytes are read back as ISO-8859-1, one char per byte, so an ASCII release
			// such as "9" passes through unchanged and gives "Android 9".
			byte[] buffer = system.getBytes(encode);

			String result = new String(buffer, "ISO8859-1");
			system = result;

		} catch (Exception e) {

		}

		osVersion = "Android " + system;
		return osVersion;
	}
	
	/**
	 * 获取应用的渠道号
	 */
	public static String getChannel(Context context)
	{
		if (!TextUtils.isEmpty(channel))
		{
			return channel;
		}
		
		try 
		{

			ApplicationInfo appInfo = context
					.getApplicationContext()
					.getPackageManager()
					.getApplicationInfo(
							context.getApplicationContext().getPackageName(),
							PackageManager.GET_META_DATA);

			// Reads the UMENG_CHANNEL meta-data entry; a missing meta-data bundle throws inside
			// the try and ends as "".
			channel = appInfo.metaData.getString("UMENG_CHANNEL");

			if (null == channel) {
				channel = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			// An empty channel fails the isEmpty check at the top, so a failed lookup is retried
			// on the next call instead of being kept.
			channel = "";
		}

		return channel;
	}

	/**
	 * 在 android 5.0 及以上系统中对文件路径进行判断
	 * 
	 * @param path  需要判断的文件或者目录
	 * @param context  上下文
	 */
	public static boolean isSupportedPackage(Context context, String path) 
	{
		if(!TextUtils.isEmpty(path))
		{
			// Below API 21 the path is never checked and the answer is false.
			if(AppInfoUtils.isLollipopOrLater())
			{
				return StoragePathManager.isReadOnlyPath(path, context);
			}								
		}
		return false;
	}
	
	/**
	 * 返回版本号
	 */
	public static int getVersionCode() 
	{
		int versionCode = 0;

		try 
		{
			PackageInfo pInfo = TTFileMasterApplication.sAppContext
					.getPackageManager()
					.getPackageInfo(TTFileMasterApplication.sAppContext.getPackageName(), 0);
			// Stays 0 if the package lookup throws.
			versionCode = pInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return versionCode;
	}

	/**
	 * 返回版本名称
	 */
	public static String getVersionName() {

		String versionName = "";

		try {
			PackageInfo pInfo = TTFileMasterApplication.sAppContext.getPackageManager().getPackageInfo(TTFileMasterApplication.sAppContext.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionName;
	}

	// 是否为 android 5.0 及以上系统
	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= 21;
	}
}
