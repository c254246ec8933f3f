/*
 * Lazily builds one shared instance of each service and hands it out through static synchronized
 * getters, so every caller gets the same object after the first call. Getters that need another
 * service call that service's getter, which wires the graph on demand: the preference store pulls
 * in the settings store, and the file category loader pulls in five others. All getters lock the
 * same class monitor, and Java monitors are reentrant, so these nested calls do not block. If a
 * constructor throws, its field stays null and the next call tries again.
 */
package com.zalrovia.openmaster;

import android.content.Context;

import com.zalrovia.openmaster.appmanager.ActionGate;
import com.zalrovia.openmaster.appmanager.AppFolderIconScanner;
import com.zalrovia.openmaster.base.api.ApiMarker;
import com.zalrovia.openmaster.base.api.AppFolderProvider;
import com.zalrovia.openmaster.base.api.ContextInitializer;
import com.zalrovia.openmaster.base.api.GuidSource;
import com.zalrovia.openmaster.base.api.Refreshable;
import com.zalrovia.openmaster.base.api.UpdateMessageSource;
import com.zalrovia.openmaster.hotmessage.HotMessageManager;
import com.zalrovia.openmaster.login.FileFilterConfig;
import com.zalrovia.openmaster.login.LoginManager;
import com.zalrovia.openmaster.settings.SelectionListener;
import com.zalrovia.openmaster.settings.SettingsStore;
import com.zalrovia.openmaster.data.AppFolderManager;
import com.zalrovia.openmaster.data.BitFlagStore;
import com.zalrovia.openmaster.data.GuidManager;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.data.UpdateMessageHolder;
import com.tencent.mtt.base.utils.thumbnail.ThumbnailLoader;
import com.tencent.mtt.base.utils.thumbnail.ThumbnailLoaderBuilder;
import com.tencent.mtt.base.utils.fileicon.ApkIconProvider;
import com.tencent.mtt.base.utils.fileicon.AppFolderIconProvider;
import com.tencent.mtt.base.utils.fileicon.FileIconProvider;
import com.tencent.mtt.base.utils.fileicon.ImageThumbProvider;
import com.tencent.mtt.base.utils.fileicon.VideoThumbProvider;
import com.tencent.mtt.browser.file.scan.FileIndex;
import com.tencent.mtt.browser.file.scan.ScanConfig;
import com.tencent.mtt.external.reader.plugin.PluginLoader;
import com.tencent.mtt.external.reader.plugin.Startable;

public class ComponentProvider {
	/**
	 * Each field is null until its getter first runs; nothing in this class sets one back to null.
	 */
	private static SettingsStore settingsStore = null;
	private static SelectionListener preferenceStore = null;
	private static AppFolderProvider fileRepository = null;
	private static ApiMarker hotMessageManager = null;
	private static UpdateMessageSource contentProvider = null;
	private static GuidSource recentFileStore = null;
	
	private static Refreshable fileCategoryLoader = null;
	private static FileIndex fileCategoryProvider = null;
	private static ScanConfig mediaCache = null;
	private static com.zalrovia.openmaster.base.ui.filecategory.favorite.FavDataManager favoriteManager = null;
	private static ThumbnailLoader taskExecutor = null;
	private static AppFolderIconScanner appFolderScanner = null;
	private static com.zalrovia.openmaster.base.ui.list.sdcard.SdcardPageStore sdcardBrowser = null;

	private static ActionGate appInfoCache = null;
	private static Startable documentReader = null;
	private static ContextInitializer commandHandler = null;
	private static com.zalrovia.openmaster.module.selection.SelectionManager moduleRegistry = null;
	private static com.zalrovia.openmaster.module.encrypt.EncryptRecordStore moduleLoader = null;
	
	/**
	 * Takes no context; AppFolderIconScanner registers itself on this instance and marks it
	 * started.
	 */
	public static synchronized ActionGate getAppInfoCache()
    {
		if (appInfoCache == null) {
			appInfoCache = new ActionGate();
		}
		return appInfoCache;
    }
	
	/**
	 * The context is ignored; whichever call comes first creates the one StartupTask every later
	 * caller gets.
	 */
	public static synchronized ContextInitializer getCommandHandler(Context ctx)
    {
		if (commandHandler == null) {
			commandHandler = new com.zalrovia.openmaster.startup.StartupTask();
		}
		return commandHandler;
    }
	
	/**
	 * The context parameter is not used here.
	 */
	public static synchronized com.zalrovia.openmaster.module.selection.SelectionManager getModuleRegistry(Context ctx)
    {
		if (moduleRegistry == null) {
			moduleRegistry = new com.zalrovia.openmaster.module.selection.SelectionManager();
		}
		return moduleRegistry;
    }
	
	public static synchronized com.zalrovia.openmaster.module.encrypt.EncryptRecordStore getModuleLoader(Context ctx)
    {
		if (moduleLoader == null) {
			// Services are given the application context, so a short-lived caller context such as
			// an Activity is not passed on to a long-lived singleton.
			moduleLoader = new com.zalrovia.openmaster.module.encrypt.EncryptRecordStore(ctx.getApplicationContext());
		}
		return moduleLoader;
    }
	
	public static synchronized Startable getDocumentReader(Context ctx)
    {
		if (documentReader == null) {
			documentReader = new PluginLoader(ctx.getApplicationContext());
		}
		return documentReader;
    }
	
	/**
	 * The settings store is shared by the preference store and the file index, so building either
	 * of them creates it first if needed.
	 */
	public static synchronized SettingsStore getSettingsStore(Context ctx)
    {
		if (settingsStore == null) {
			settingsStore = new PublicSettings(ctx.getApplicationContext());
		}
		return settingsStore;
    }
	
	public static synchronized SelectionListener getPreferenceStore(Context ctx)
    {
		if (preferenceStore == null) {
			preferenceStore = new BitFlagStore(ctx.getApplicationContext(), getSettingsStore(ctx));
		}
		return preferenceStore;
    }
	
	public static synchronized AppFolderProvider getFileRepository(Context ctx)
    {
		if (fileRepository == null) {
			//获取应用文件夹规则
			fileRepository = new AppFolderManager(ctx.getApplicationContext());
		}
		return fileRepository;
    }
	
	public static synchronized ApiMarker getHotMessageManager(Context ctx)
    {
		if (hotMessageManager == null) {
			// Needs the preference store, which in turn needs the settings store; the whole chain
			// is built while this one lock is held.
			hotMessageManager = new HotMessageManager(ctx.getApplicationContext(), getPreferenceStore(ctx));
		}
		return hotMessageManager;
    }
	
	public static synchronized UpdateMessageSource getContentProvider(Context ctx)
    {
		if (contentProvider == null) {
			contentProvider = new UpdateMessageHolder(ctx.getApplicationContext());
		}
		return contentProvider;
    }
	
	public static synchronized GuidSource getRecentFileStore(Context ctx)
    {
		if (recentFileStore == null) {
			recentFileStore = new GuidManager(ctx.getApplicationContext());
		}
		return recentFileStore;
    }
	
	public static synchronized Refreshable getFileCategoryLoader(Context ctx)
    {
		if (fileCategoryLoader == null) {
			// Arguments are evaluated left to right, so on a cold start the recent file store, the
			// hot message manager (with its preference and settings stores), the file repository,
			// the content provider and the media cache are created in that order before the loader
			// itself.
			fileCategoryLoader = new LoginManager(ctx.getApplicationContext(),
					getRecentFileStore(ctx),
					getHotMessageManager(ctx),
					getFileRepository(ctx),
					getContentProvider(ctx),
					getMediaCache(ctx)
					);
		}
		return fileCategoryLoader;
    }
	
	public static synchronized FileIndex getFileCategoryProvider(Context ctx)
    {
		if (fileCategoryProvider == null) {
			// Gets the same media cache and settings store instances that the other services use.
			fileCategoryProvider = new FileIndex(ctx.getApplicationContext(), getMediaCache(ctx), getSettingsStore(ctx));
		}
		return fileCategoryProvider;
    }
	
	public static synchronized ScanConfig getMediaCache(Context ctx)
    {
		if (mediaCache == null) {
			mediaCache = new FileFilterConfig(ctx.getApplicationContext());
		}
		return mediaCache;
    }
	
	public static synchronized com.zalrovia.openmaster.base.ui.filecategory.favorite.FavDataManager getFavoriteManager(Context ctx)
    {
		if (favoriteManager == null) {
			favoriteManager = new com.zalrovia.openmaster.base.ui.filecategory.favorite.FavDataManager(ctx.getApplicationContext());
		}
		return favoriteManager;
    }
	
	public static synchronized ThumbnailLoader getTaskExecutor(Context ctx)
    {
		if (taskExecutor == null) {
			ThumbnailLoaderBuilder builder =  new ThumbnailLoaderBuilder(ctx.getApplicationContext());
			Context appCtx = ctx.getApplicationContext();
			// Configured with a thread count of 1, a FileIconProvider set through setProvider and
			// four more added through addProvider; the app folder icon provider gets the shared
			// file repository.
			taskExecutor = builder.setThreadCount(1)
					.setProvider(new FileIconProvider())
					.addProvider(new AppFolderIconProvider(appCtx, getFileRepository(appCtx)))
					.addProvider(new ApkIconProvider(appCtx))
					.addProvider(new ImageThumbProvider())
					.addProvider(new VideoThumbProvider(appCtx))
					.build();
		}
		return taskExecutor;
    }
	
	public static synchronized AppFolderIconScanner getAppFolderScanner(Context ctx)
    {
		if (appFolderScanner == null) {
			appFolderScanner = new AppFolderIconScanner(ctx.getApplicationContext());
		}
		return appFolderScanner;
    }
	
	public static synchronized com.zalrovia.openmaster.base.ui.list.sdcard.SdcardPageStore getSdcardBrowser(Context ctx)
    {
		if (sdcardBrowser == null) {
			// Unlike the other getters that pass a context on, this one passes the caller's
			// context as given rather than its application context.
			sdcardBrowser = new com.zalrovia.openmaster.base.ui.list.sdcard.SdcardPageStore(ctx);
		}
		return sdcardBrowser;
    }
}
