/*
 * Background job that lists installed packages and keeps the non-system ones as InstalledAppInfo
 * records in the scanner's installedApps. It then asks the scanner to report the result.
 * installedApps is replaced with a new list at the start, so anyone reading it during the run sees
 * a partial list.
 */
package com.zalrovia.openmaster.appmanager;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.mtt.base.utils.PackageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AppScanTask implements Runnable {
    final AppScanner scanner;
    private Context context;

    public AppScanTask(AppScanner scanner, Context context) {
        this.scanner = scanner;
        this.context = context;
    }

    @Override
    public void run() {
        List installedpackages = PackageUtils.getInstalledPackages(context, 0);
        scanner.installedApps = new ArrayList();
        Iterator iterator = installedpackages.iterator();
        do
        {
            // cancelScan interrupts the thread: the scan stops without reporting a result
            if (Thread.currentThread().isInterrupted())
                return;
            if (!iterator.hasNext())
            {
                scanner.notifyScanFinished();
                return;
            }
            PackageInfo packageinfo = (PackageInfo) iterator.next();
            // skip system apps (ApplicationInfo.FLAG_SYSTEM)
            if ((packageinfo.applicationInfo.flags & 1) == 0)
            {
                // buildAppInfo returns null only for a null PackageInfo, and such entries are
                // skipped rather than added.
                InstalledAppInfo installedappinfo = scanner.buildAppInfo(packageinfo, AppScanner.packageManager);
                if (installedappinfo != null)
                    scanner.installedApps.add(installedappinfo);
            }
        } while (true);
    }
}
