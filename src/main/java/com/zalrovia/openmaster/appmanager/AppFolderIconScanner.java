/*
 * Caches what the file browser shows for installed apps and package archive files: icons keyed by
 * package name, version strings keyed by archive path, and maps from full folder paths to titles.
 * refresh starts an AppScanner pass with this scanner set as its listener and joins the shared
 * ActionGate; onAppsLoaded stores the app list, caches icons and tells app listeners on the main
 * thread, while onReady enqueues a FolderIconLoadCallback with BitmapSaveManager. start and
 * package install, remove or replace broadcasts start further passes, and release drops the app
 * list and icons and unregisters the receiver.
 */
package com.zalrovia.openmaster.appmanager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.AppFolderProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.TimingRecorder;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileSystemProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import android.content.BroadcastReceiver;

public class AppFolderIconScanner implements GateListener, ScanListener {
	public static final String TAG = AppFolderIconScanner.class.getSimpleName();
	/**
	 * Last list delivered to onAppsLoaded; null before the first pass finishes and again after
	 * release.
	 */
	private ArrayList installedApps = null;
	private AppScanner appScanner = null;
	/**
	 * True from startScan until onAppsLoaded; while set, further startScan calls, including those
	 * from the install receiver, are ignored.
	 */
	private boolean scanning = false;
	/**
	 * Receivers of onAppsLoaded; each appears once because addAppListener checks contains first.
	 */
	private ArrayList appListeners = null;
	ArrayList apkListeners;
	ArrayList changeListeners;
	/**
	 * Package name to icon. cacheIcon and scanExistingApks only add missing keys, so the first
	 * icon stored for a package stays until release clears the map.
	 */
	private HashMap iconCache = null;
	/**
	 * Archive file path to the version string from PackageUtils.compareArchiveVersion or
	 * putApkVersion.
	 */
	private HashMap versionCache = null;
	/**
	 * Full folder path to display title, rebuilt by buildFolderTitleMap and read by
	 * getFolderTitle.
	 */
	private HashMap folderTitles = null;
	/**
	 * Folder path index filled by loadFolderTitles and searched by getAppName.
	 */
	private AppNameIndex folderIndex = null;
	/**
	 * Lets start run its one-time work; start clears it and startScan sets it to the caller's
	 * value, so a startScan(true) re-arms start.
	 */
	private boolean autoStart = true;
	boolean loaded = false;
	Context context = null;
	private AppFolderIconScanner.AppInstallStateReceiver installReceiver = null;
	/**
	 * Pending BitmapSaveManager callback; once it is set, getFolderTitle and getAppName both
	 * return null.
	 */
	FolderIconLoadCallback eventListener;
	Handler handler;

	public AppFolderIconScanner(Context ctx) {
		super();
		this.appScanner = new AppScanner();
		this.appListeners = new ArrayList();
		this.apkListeners = new ArrayList();
		this.changeListeners = new ArrayList();
		this.iconCache = new HashMap();
		this.versionCache = new HashMap();
		this.folderTitles = new HashMap();
		this.folderIndex = new AppNameIndex();
		this.context = ctx;
		// Main-thread handler; onAppsLoaded posts listener notification through it when it is
		// called off the main thread.
		this.handler = new FolderIconHandler(this, Looper.getMainLooper());
	}

	/**
	 * Asks the PackageManager for activities that handle ACTION_PICK on external images and
	 * returns the icon of the first whose application has flag 1 (ApplicationInfo.FLAG_SYSTEM)
	 * set; null when none qualifies.
	 */
	public static Drawable getGalleryIcon(Context context) {
		Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		PackageManager pm = context.getPackageManager();
		Iterator i = pm.queryIntentActivities(intent, 0).iterator();

		while (i.hasNext()) {
			ResolveInfo info = (ResolveInfo)i.next();
			if ((info.activityInfo.applicationInfo.flags & 1) == 1) {
				return info.activityInfo.loadIcon(pm);
			}
		}

		return null;
	}

	/**
	 * 获取Apk的图标
	 */
	void scanExistingApks(Context ctx) {
		// A null context returns before any work, so the delayed notifier below is not posted
		// either.
		if(ctx == null) {
			return;
		}
		
		Bundle bundle = new Bundle();
		bundle.putByte("fileType",
				FilePageParam.mapSourceType((byte) 1));
		ArrayList files = FileSystemProxy.getInstance().listFiles((byte) 0, bundle);
		LogUtils.d("apk-filter", "AppFolderIconScanner: doScanExistingApks: "
				+ (files == null ? 0 : files.size()));
		if ((files != null) && (!files.isEmpty())) {
			PackageManager mPm = ctx.getApplicationContext().getPackageManager();
			Drawable drawable;
			
			Iterator info = files.iterator();
            
			while (true) {
				
				if(info.hasNext()) {
					FSFileInfo fileInfo = (FSFileInfo)(info.next());
					
					try {
						// A file that cannot be parsed as a package archive gives null info, and
						// the NullPointerException on packageName is caught below, so that file
						// gets neither an icon nor a version entry.
						PackageInfo pkgInfo = mPm.getPackageArchiveInfo(fileInfo.filePath, 1);
						//如果 没有进行缓存则对缓存进行存储
						if (!this.iconCache.containsKey(pkgInfo.packageName)) {
							drawable = PackageUtils.getArchiveIcon(this.context, fileInfo.filePath);
							iconCache.put(pkgInfo.packageName, drawable);
						}
						
						LogUtils.d("apk-filter", "AppFolderIconScanner: scan apk[" + fileInfo.fileName + "]");
						// Versions are cached per file path, not per package, so two archives of
						// one package each get their own entry.
						this.versionCache.put(fileInfo.filePath, String.valueOf(
								PackageUtils.compareArchiveVersion(this.context, fileInfo.filePath)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					break;
				}
			}
		}
		// Posted on every call that has a context, even when no files were found, and runs
		// FolderIconNotifier on the main thread 3000 ms later.
		new Handler(Looper.getMainLooper())
				.postDelayed(new FolderIconNotifier(this), 3000L);
	}

	/**
	 * Null or empty lists are ignored; each app's icon goes through cacheIcon, so an icon already
	 * cached for that package is kept.
	 */
	private void cacheAppIcons(List apps) {
		if ((apps != null) && (apps.size() > 0)) {
			Iterator localIterator = apps.iterator();
			while (localIterator.hasNext()) {
				InstalledAppInfo appInfo = (InstalledAppInfo) localIterator.next();
				cacheIcon(appInfo.packageName, appInfo.appIcon);
			}
		}
	}

	private void buildFolderTitleMap(List pInfos) {
		//获取应用文件夹规则
		AppFolderProvider fileRepository = ComponentProvider.getFileRepository(context);
		ArrayList defaultPathes = StoragePathManager.getAllDirs(context);
		// Cleared first, so titles from an earlier call do not survive a rebuild.
		folderTitles.clear();

		if (pInfos != null) {
			Iterator localIterator1 = pInfos.iterator();
			while (localIterator1.hasNext()) {
				InstalledAppInfo appInfo = (InstalledAppInfo) localIterator1.next();
				// 获取应用文件夹规则项目
				List folderItems = fileRepository.getFolderItems(appInfo.packageName);
				Iterator iter = folderItems.iterator();
				while (iter.hasNext()) {
					//获取每一项规则
					ProtoLogin.AppFolderItem item = (ProtoLogin.AppFolderItem) iter.next();
					
					Iterator localIterator2 = defaultPathes.iterator();
					while (localIterator2.hasNext()) {
						// Each rule is expanded across every storage root: root /sdcard with rule
						// path foo gives the key /sdcard/foo.
						String key = ((File) localIterator2.next()).getAbsolutePath()
								+ File.separator + item.getFolderPath();
						folderTitles.put(key, appInfo.appName);
					}
				}
			}
		}
		// Rules fetched with a null package are written after the per-app pass, so their titles
		// replace app names on any path both produce.
		List localList = fileRepository.getFolderItems(null);
		Iterator localIterator3 = localList.iterator();
		while (localIterator3.hasNext()) {
			ProtoLogin.AppFolderItem item = (ProtoLogin.AppFolderItem) localIterator3
					.next();
			
			Iterator localIterator4 = defaultPathes.iterator();
			while (localIterator4.hasNext()) {
				String key = ((File) localIterator4.next()).getAbsolutePath()
						+ File.separator + item.getFolderPath();
				folderTitles.put(key, item.getFolderTitle());
			}

		}

	}

	/**
	 * 注册应用安装、卸载、替换的广播
	 */
	private void registerInstallReceiver() {
		// Registers only while no receiver exists; a failed registration is swallowed and the
		// field still holds the receiver.
		if (installReceiver == null) {
			if (context != null) {
				installReceiver = new AppFolderIconScanner.AppInstallStateReceiver(this);
				IntentFilter localIntentFilter = new IntentFilter();
				localIntentFilter.addAction("android.intent.action.PACKAGE_ADDED");
				localIntentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
				localIntentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
				// These package broadcasts carry a package: URI as their data, and a filter with
				// no data scheme would match none of them.
				localIntentFilter.addDataScheme("package");
				try {
					context.registerReceiver(installReceiver, localIntentFilter);
				} catch (Exception e) {
				}
			}

		}

	}

	/**
	 * 加载文件目录信息
	 */
	final void loadFolderTitles() {
		ArrayList dirs = StoragePathManager.getAllDirs(context);
		// 获取统计记录器
		TimingRecorder timer = new TimingRecorder(TAG, "loadFolderTitle");
		ArrayList folders = ComponentProvider.getFileRepository(context).getFolderList();
		
		timer.mark("getAppFolderMap");
		// Cleared before the rebuild, so rules that are gone no longer match.
		this.folderIndex.clear();
		Iterator iter2 = folders.iterator();
		while (iter2.hasNext()) {
			ProtoLogin.AppFolderItem item = (ProtoLogin.AppFolderItem) iter2.next();
			Iterator iter = dirs.iterator();
			while (iter.hasNext()) {
				File folder = (File) iter.next();
				String itemPath = item.getFolderPath();
				// Keys are built as in buildFolderTitleMap: storage root path, separator, then the
				// rule's folder path.
				this.folderIndex.insert(folder.getAbsolutePath() + File.separator + itemPath,
						item.getFolderTitle());
			}
		}
		
		timer.mark("generateFolderInfoTree");
		timer.dumpTimings();
	}

	/**
	 * Unknown paths give the string 0 rather than null.
	 */
	public String getApkVersion(String path) {
		if (this.versionCache.containsKey(path)) {
			return (String) this.versionCache.get(path);
		}
		return String.valueOf(0);
	}

	public String getApkVersionOrDefault(String path, String defaultVersion) {
		if (this.versionCache.containsKey(path)) {
			defaultVersion = (String) this.versionCache.get(path);
		}

		return defaultVersion;
	}

	/**
	 * Runs only while autoStart is true: queues a FolderIconRefreshTask on the app scanner and
	 * registers the install receiver, which registers at most once.
	 */
	public void start() {
		if (this.autoStart) {
			this.appScanner.submitTask(new FolderIconRefreshTask(this));
			this.autoStart = false;
			this.registerInstallReceiver();
		}
	}

	/**
	 * Duplicates, judged by equals, are ignored; the same holds for the other add methods.
	 */
	public void addFolderListener(FolderIconCallback listener) {
		if (!this.apkListeners.contains(listener)) {
			this.apkListeners.add(listener);
		}
	}

	public void addChangeListener(FolderIconDoneCallback listener) {
		if (!this.changeListeners.contains(listener)) {
			this.changeListeners.add(listener);
		}
	}

	public void addAppListener(ScanListener listener) {
		if (!this.appListeners.contains(listener)) {
			this.appListeners.add(listener);
		}
	}

	public void cacheIcon(String key, Drawable drawable) {
		if(!iconCache.containsKey(key)) {
			iconCache.put(key, drawable);
		}
	}

	@Override
	public void onAppsLoaded(final List appInfo) {
		if (this.installedApps == null) {
			this.installedApps = new ArrayList();
		}
		// The list must be an ArrayList; any other List type throws ClassCastException here.
		this.installedApps = ((ArrayList)appInfo);
		// Clearing the flag here is what lets the next startScan call begin a new pass.
		this.scanning = false;
		// Listeners are copied now, so adding or removing one before a posted notification runs
		// does not change who is told.
		final ArrayList listeners = new ArrayList();
		listeners.addAll(this.appListeners);
		Runnable notify = new Runnable() {
			public void run() {
				// Icons are cached before any listener is told, so listeners that call
				// getCachedIcon find them.
				cacheAppIcons(appInfo);
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					((ScanListener)(iter.next())).onAppsLoaded(appInfo);
				}
			}
		};
		// The listeners are screens (main page, app list): FolderIconLoadCallback calls this on
		// the BitmapSaveManager thread, so they are told on the main thread.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			notify.run();
		} else {
			handler.post(notify);
		}
		// The gate is marked started only after every app listener has been notified (off the
		// main thread: queued to be).
		ComponentProvider.getAppInfoCache().setStarted();
	}

	/**
	 * A call while a pass is running does nothing, and does not update autoStart either.
	 */
	public void startScan(boolean autoStart) {
		if (!this.scanning) {
			this.scanning = true;
			this.autoStart = autoStart;
			this.appScanner.setListener(this);
			this.appScanner.startScan(this.context);
		}
	}

	public int getAppCount() {
		return this.appScanner.getInstalledCount();
	}

	public Drawable getCachedIcon(String key) {
		if (!this.iconCache.containsKey(key)) {
			return null;
		}
		return (Drawable) this.iconCache.get(key);
	}

	public void removeFolderListener(FolderIconCallback listener) {
		this.apkListeners.remove(listener);
	}

	public void removeAppListener(ScanListener listener) {
		this.appListeners.remove(listener);
	}

	/**
	 * A null or empty key or version leaves the cache unchanged.
	 */
	public void putApkVersion(String key, String version) {
		if((TextUtils.isEmpty(key))
				|| (TextUtils.isEmpty(version))) {
			return;
		}

		this.versionCache.put(key, version);
	}

	/**
	 * Also adds this scanner as a listener on the shared ActionGate, whose GateListener callback
	 * here is onReady.
	 */
	public void refresh(boolean autoStart) {
		this.startScan(autoStart);
		ComponentProvider.getAppInfoCache().addListener(this);
	}

	/**
	 * Example: with no event callback and a map entry for /sdcard/foo, that title is returned; an
	 * unknown path, or any path once registerEventListener has run, gives null.
	 */
	public String getFolderTitle(String path) {
		return ((this.eventListener == null)
				&& (this.folderTitles.containsKey(path))?
						((String) this.folderTitles.get(path)):null);
	}

	/**
	 * Returns a copy so callers cannot change the stored list; null before the first load or after
	 * release.
	 */
	public ArrayList getInstalledApps() {
		ArrayList appList;
		
		if(this.installedApps != null) {
			appList = new ArrayList();
			appList.addAll(this.installedApps);
		}else {
			appList = this.installedApps;
		}
		
		return appList;
	}

	public String getAppName(String path) {
		Object appName = null;
		TimingRecorder timer = new TimingRecorder(TAG, "getAppName");

		// Searches only when no event callback is set and the path is non-null, otherwise returns
		// null; timings are dumped on both branches.
		if((this.eventListener == null) 
				&&(path != null)) {
			appName = this.folderIndex.search(path);
			
			timer.mark("findAppName");
			timer.dumpTimings();
		}else {
			timer.dumpTimings();
		}

		return (String)appName;
	}

	/**
	 * Only the app list, icon cache and receiver are released; version cache, folder titles, index
	 * and listener lists are kept.
	 */
	public void release() {
		if (this.installedApps != null) {
			this.installedApps.clear();
			this.installedApps = null;
		}

		if (this.iconCache != null) {
			this.iconCache.clear();
		}

		if (this.installReceiver != null) {
			try {
				// Unregister failures, such as for a registration that never succeeded, are
				// ignored and the field is cleared regardless.
				this.context.unregisterReceiver(this.installReceiver);
			} catch (Exception e) {
			}

			this.installReceiver = null;
		}
	}

	public void registerEventListener() {
		// The previous callback is cancelled before a new one is queued, so this scanner does not
		// leave an older one pending.
		if (this.eventListener != null) {
			//注销
			BitmapSaveManager.getInstance().cancel(this.eventListener);
		}

		this.eventListener = new FolderIconLoadCallback(this);
		BitmapSaveManager.getInstance().enqueue(this.eventListener);
	}

	public boolean isLoaded() {
		return this.loaded;
	}

	@Override
	public void onReady() {
		this.registerEventListener();
	}

	public static class AppInstallStateReceiver extends BroadcastReceiver {
	    final AppFolderIconScanner scanner;

	    public AppInstallStateReceiver(AppFolderIconScanner scanner) {
	        super();
	        this.scanner = scanner;
	    }

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        // Any add, remove or replace broadcast starts a pass with autoStart set; it is ignored
	        // while a pass is already running.
	        LogUtils.d(AppFolderIconScanner.TAG, "有App被安装或卸载了  " + intent.getDataString());
	        if(this.scanner.context != null) {
	            this.scanner.startScan(true);
	        }
	    }
	}
}
