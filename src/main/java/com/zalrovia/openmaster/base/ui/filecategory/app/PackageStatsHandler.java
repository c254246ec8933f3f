/*
 * Handles package size results for one app row on the row's thread. It formats the cache, data and
 * code sizes into the row's InstalledAppInfo and shows the code size next to the version.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.content.pm.PackageStats;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;

class PackageStatsHandler extends Handler {

	final AppListItemView owner;
	
	PackageStatsHandler(AppListItemView view) {
		owner = view;
	}

    @Override
    public void handleMessage(Message msg) {
    	PackageStats stats = (PackageStats) msg.obj;
    	// Results for a package the recycled row no longer shows are dropped by this check.
    	if(owner.appInfo.packageName.equals(stats.packageName)){
    		owner.appInfo.appCacheSize = Formatter.formatFileSize(owner.context, stats.cacheSize);
    		owner.appInfo.appDataSize = Formatter.formatFileSize(owner.context, stats.dataSize);
    		owner.appInfo.appSize = Formatter.formatFileSize(owner.context, stats.codeSize);
    		owner.setSizeAndVersion(owner.appInfo.appSize, owner.appInfo.versionName);
    	}
    }
}
