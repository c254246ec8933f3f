/*
 * Each call to getAllPlugins builds new items from the resource arrays and the current
 * preferences. The lookups filter that fresh list and never cache it. The setters change only the
 * preferences, so an item fetched earlier keeps its old values. A later lookup picks up the
 * change.
 */
package com.tencent.mtt.browser.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.filemanager.guru.R;
import com.tencent.common.plugin.QBPluginItemInfo;
import com.zalrovia.openmaster.base.api.ServiceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin catalogue: the app's default plugin list (the default_reader_plugin_* arrays, whose
 * download paths lie on the service URL) with, per plugin, the download, unpack and install
 * folders and the installed flag kept in the preferences "plugin_config".
 */
public class PluginConfigStore {
	/**
	 * Created by the first getStore call and shared from then on.
	 */
	private static PluginConfigStore sInstance = null;

	private final Context context;
	private final SharedPreferences prefs;

	private PluginConfigStore(Context context) {
		this.context = context;
		this.prefs = context.getSharedPreferences("plugin_config", Context.MODE_PRIVATE);
	}

	public static synchronized PluginConfigStore getStore(Context context) {
		if (sInstance == null) {
			// The application context is stored, so the store holds no activity. Contexts passed
			// in later calls are ignored.
			sInstance = new PluginConfigStore(context.getApplicationContext());
		}
		return sInstance;
	}

	public static PluginConfigStore getInstance(Context context) {
		return getStore(context);
	}

	/**
	 * Every plugin of the list in its order, each a fresh item.
	 */
	public List getAllPlugins() {
		Resources res = context.getResources();
		String[] names = res.getStringArray(R.array.default_reader_plugin_packagename);
		String[] titles = res.getStringArray(R.array.default_reader_plugin_title);
		String[] locations = res.getStringArray(R.array.default_reader_plugin_location);
		String[] orders = res.getStringArray(R.array.default_reader_plugin_order);
		String[] types = res.getStringArray(R.array.default_reader_plugin_subtype);
		String[] sizes = res.getStringArray(R.array.default_reader_plugin_size);
		String[] versions = res.getStringArray(R.array.default_reader_plugin_version);
		String[] urls = res.getStringArray(R.array.default_reader_plugin_url);
		String[] exts = res.getStringArray(R.array.default_reader_plugin_extstring1);
		ArrayList list = new ArrayList();
		// The arrays are read in parallel by index. Each one needs at least as many entries as
		// names, or this throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < names.length; i++) {
			QBPluginItemInfo item = new QBPluginItemInfo();
			item.mPackageName = names[i];
			item.mTitle = titles[i];
			// Location, order and subtype must be decimal integers. Otherwise parseInt throws
			// NumberFormatException.
			item.mLocation = Integer.parseInt(locations[i]);
			item.mOrder = Integer.parseInt(orders[i]);
			item.mType = Integer.parseInt(types[i]);
			item.mPackageSize = sizes[i];
			item.mVersion = versions[i];
			// A relative path such as "/x.zip" becomes the service URL followed by "/x.zip". Any
			// other value is kept whole.
			item.mUrl = urls[i].startsWith("/") ? ServiceConfig.getServiceUrl() + urls[i] : urls[i];
			item.mExt = exts[i];
			// The keys are the package name plus ".download", ".unzip", ".install" or
			// ".installed", the same keys the setters write. Unset keys give "" and false.
			item.mDownloadDir = prefs.getString(names[i] + ".download", "");
			item.mUnzipDir = prefs.getString(names[i] + ".unzip", "");
			item.mInstallDir = prefs.getString(names[i] + ".install", "");
			item.mIsInstall = prefs.getBoolean(names[i] + ".installed", false);
			list.add(item);
		}
		return list;
	}

	public QBPluginItemInfo getPluginItem(String packageName) {
		for (Object item : getAllPlugins()) {
			// Returns the first match. A null packageName matches nothing, so the result is null.
			if (((QBPluginItemInfo) item).mPackageName.equals(packageName)) {
				return (QBPluginItemInfo) item;
			}
		}
		return null;
	}

	public ArrayList getPluginsByPos(int pos) {
		ArrayList list = new ArrayList();
		for (Object item : getAllPlugins()) {
			if (((QBPluginItemInfo) item).mLocation == pos) {
				list.add(item);
			}
		}
		return list;
	}

	public List getPluginsByType(int type) {
		ArrayList list = new ArrayList();
		for (Object item : getAllPlugins()) {
			if (((QBPluginItemInfo) item).mType == type) {
				list.add(item);
			}
		}
		return list;
	}

	public void saveDownloadDir(String packageName, String dir) {
		// commit writes before returning, so the next getAllPlugins call sees the new value.
		prefs.edit().putString(packageName + ".download", dir).commit();
	}

	public void setUnzipDir(String packageName, String dir) {
		prefs.edit().putString(packageName + ".unzip", dir).commit();
	}

	public void setInstallDir(String packageName, String dir) {
		prefs.edit().putString(packageName + ".install", dir).commit();
	}

	public void setInstalled(String packageName, boolean installed) {
		prefs.edit().putBoolean(packageName + ".installed", installed).commit();
	}
}
