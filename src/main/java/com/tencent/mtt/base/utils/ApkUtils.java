/*
 * Compares an APK archive against the installed package of the same name and records a status code
 * in FSFileInfo.description. The codes are 0 not installed, 1 same version, 2 archive newer, 3
 * archive older. getStatusText maps that code to a display string. fillPackageInfo also stores the
 * app label in sourceUrl and the archive's versionName in mimeType.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.browser.file.FSFileInfo;

public class ApkUtils {
	public static String getStatusText(String desc) {
		// description: 0 uninstalled, 1 installed, 2 updatable, 3 old version
		if (String.valueOf(1).equals(desc)) {
			return MttResources.getString(R.string.download_install);
		}
		if (String.valueOf(2).equals(desc)) {
			return MttResources.getString(R.string.download_updatable);
		}
		if (String.valueOf(3).equals(desc)) {
			return MttResources.getString(R.string.download_old_version);
		}

		// Any other value, including "0" and null, gives the uninstalled text.
		return MttResources.getString(R.string.download_uninstall);
	}

	public static void fillPackageInfo(Context context, String source,
			FSFileInfo mFileInfo) {

		try {

			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageArchiveInfo(source,
					PackageManager.GET_ACTIVITIES);
			if (info != null) {
				try {
					// This throws when no package of that name is installed, which the catch below
					// turns into code 0.
					PackageInfo localInfo = pm.getPackageInfo(info.packageName, 0);
					// Example: installed versionCode 5 and archive 7 falls to the last branch and
					// gives 2, the updatable code.
					if (localInfo.versionCode == info.versionCode) {
						mFileInfo.description = String.valueOf(1);
					} else if (localInfo.versionCode > info.versionCode) {
						mFileInfo.description = String.valueOf(3);
					} else {
						mFileInfo.description = String.valueOf(2);
					}
				} catch (Exception e) {
					mFileInfo.description = String.valueOf(0);
				}

				mFileInfo.sourceUrl = PackageUtils.resolveAppLabel(mFileInfo.filePath, context, info.applicationInfo);
				mFileInfo.mimeType = info.versionName;
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
