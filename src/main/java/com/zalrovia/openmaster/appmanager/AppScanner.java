/*
 * Scans installed non-system apps on one shared single-thread executor and delivers the list to a
 * ScanListener on the main thread. startScan caches the package manager, cancels any earlier scan
 * and submits an AppScanTask. That task fills installedApps and calls notifyScanFinished, which
 * posts message 1 to ScanResultHandler. A static reflective query for one package's storage sizes
 * is answered through PackageStatsObserver.
 */
package com.zalrovia.openmaster.appmanager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.base.utils.DateUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AppScanner
{
    /**
     * Static, and filled from the application context by the first startScan; both the scan task
     * and requestPackageSize read it.
     */
    static PackageManager packageManager = null;
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private static String appPackageName = null;
    ArrayList installedApps;
    private Handler handler = new ScanResultHandler(this, Looper.getMainLooper());
    private boolean scanning = false;
    ScanListener listener = null;
    private WeakReference pendingTask; // Future of the running scan

    public AppScanner()
    {
        installedApps = new ArrayList();
    }

    InstalledAppInfo buildAppInfo(PackageInfo packageinfo, PackageManager packagemanager)
    {
        if (packageinfo == null) return null;
        InstalledAppInfo installedappinfo = new InstalledAppInfo();
        installedappinfo.packageName = packageinfo.packageName;
        installedappinfo.appName = packageinfo.applicationInfo.loadLabel(packagemanager).toString().trim();
        installedappinfo.versionName = packageinfo.versionName;
        installedappinfo.versionCode = packageinfo.versionCode;
        installedappinfo.privateDir = packageinfo.applicationInfo.dataDir;
        installedappinfo.appIcon = packageinfo.applicationInfo.loadIcon(packagemanager);
        // PackageInfo gained firstInstallTime and lastUpdateTime at API level 9. On older systems
        // both fields are set to null instead of the empty string the constructor gives them.
        if (AppConfig.getSdkVersion() >= 9)
        {
            installedappinfo.lastUpdateTime = DateUtils.formatDate(new Date(packageinfo.lastUpdateTime), "yyyy-MM-dd  HH:mm:ss");
            installedappinfo.firstInstallTime = DateUtils.formatDate(new Date(packageinfo.firstInstallTime), "yyyy-MM-dd  HH:mm:ss");
        } else
        {
            installedappinfo.lastUpdateTime = null;
            installedappinfo.firstInstallTime = null;
        }
        installedappinfo.launchIntent = packagemanager.getLaunchIntentForPackage(packageinfo.packageName);

        return installedappinfo;
    }

    public static void requestPackageSize(String s, StatsListener statslistener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException
    {
        // getPackageSizeInfo is hidden from the public SDK, so it is found by reflection. Results
        // arrive later on the observer, not as a return value.
        Method method = PackageManager.class.getMethod("getPackageSizeInfo", new Class[]{String.class,
                android.content.pm.IPackageStatsObserver.class});
        method.invoke(packageManager, new Object[]{
                s, new PackageStatsObserver(statslistener)
        });
    }

    final void notifyScanFinished()
    {
        scanning = false;
        // The handler runs on the main looper, so onAppsLoaded is called on the UI thread.
        Message message = this.handler.obtainMessage(1);
        message.sendToTarget();
    }

    protected Future submitTask(Runnable runnable)
    {
        if (executor == null || executor.isShutdown()){
            return null;
        }
        return executor.submit(runnable);
    }

    public void cancelScan()
    {
        scanning = false;
        // The future is held weakly; if it is already gone there is nothing to cancel.
        // cancel(true) interrupts the worker, which AppScanTask checks between packages.
        if (pendingTask != null && pendingTask.get() != null)
        {
            Future future = (Future) pendingTask.get();
            future.cancel(true);
            pendingTask.clear();
        }
        pendingTask = null;
    }

    public void startScan(Context context)
    {
        if (appPackageName == null) {
            appPackageName = context.getApplicationContext().getPackageName();
        }
        if (packageManager == null){
            packageManager = context.getApplicationContext().getPackageManager();
        }
        // A call made while a scan is running is ignored rather than restarting the scan.
        if (!scanning)
        {
            cancelScan();
            scanning = true;
            Future future = executor.submit(new AppScanTask(this, context));
            pendingTask = new WeakReference(future);
        }
    }

    public void setListener(ScanListener scanlistener)
    {
        listener = scanlistener;
    }

    public int getInstalledCount()
    {
        // Returns 0 during a scan because installedApps then holds a partial list.
        if (!scanning) { return installedApps.size(); }
        return 0;
    }

}
