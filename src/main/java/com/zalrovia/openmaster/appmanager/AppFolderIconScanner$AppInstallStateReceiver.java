package com.zalrovia.openmaster.appmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.common.utils.LogUtils;

public class AppFolderIconScanner$AppInstallStateReceiver extends BroadcastReceiver {
    final AppFolderIconScanner scanner;

    public AppFolderIconScanner$AppInstallStateReceiver(AppFolderIconScanner scanner) {
        super();
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(AppFolderIconScanner.TAG, "有App被安装或卸载了  " + intent.getDataString());
        // Runs on the main thread. Each broadcast received starts a full rescan with autoStart
        // true, unless a scan is already running, in which case it is ignored.
        if(this.scanner.context != null) {
            this.scanner.startScan(true);
        }
    }
}
