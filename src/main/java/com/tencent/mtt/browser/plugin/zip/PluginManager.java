package com.tencent.mtt.browser.plugin.zip;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.common.plugin.QBPluginItemInfo;
import com.tencent.mtt.browser.plugin.PluginConfigStore;
import com.tencent.mtt.browser.plugin.PluginLocalInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;

/**
 * The installed zip plugins of this process. Each install leaves a record, plugins.dat (package
 * name and version), in its folder; recoverPlugin finds a plugin again through that record in the
 * folder the catalogue names.
 */
public class PluginManager {
	static final String RECORD_FILE = "plugins.dat";

	private static PluginManager sInstance = null;

	private final HashMap installed = new HashMap();

	public static synchronized PluginManager getInstance() {
		if (sInstance == null) {
			sInstance = new PluginManager();
		}
		return sInstance;
	}

	public synchronized boolean isPluginInstalled(String packageName) {
		PluginLocalInfo info = (PluginLocalInfo) installed.get(packageName);
		return info != null && new File(info.path, RECORD_FILE).exists();
	}

	/**
	 * -1 when the plugin is not installed.
	 */
	public synchronized int getPluginVersion(String packageName) {
		return isPluginInstalled(packageName) ? ((PluginLocalInfo) installed.get(packageName)).version : -1;
	}

	public synchronized PluginLocalInfo getLocalInfo(String packageName) {
		return isPluginInstalled(packageName) ? (PluginLocalInfo) installed.get(packageName) : null;
	}

	/**
	 * Writes the record into dir and registers the plugin; throws when the record can't be
	 * written, so the install fails.
	 */
	public synchronized void recordPlugin(String dir, String packageName, int version) throws IOException {
		Properties record = new Properties();
		record.setProperty("package", packageName);
		record.setProperty("version", String.valueOf(version));
		OutputStream out = new FileOutputStream(new File(dir, RECORD_FILE));
		try {
			record.store(out, null);
		} finally {
			out.close();
		}
		installed.put(packageName, new PluginLocalInfo(packageName, dir, version));
	}

	/**
	 * Registers again a plugin installed earlier, from the record in the folder where the catalogue
	 * says it was unpacked.
	 */
	public synchronized boolean recoverPlugin(Context context, String packageName) {
		if (isPluginInstalled(packageName)) {
			return true;
		}
		QBPluginItemInfo item = PluginConfigStore.getStore(context).getPluginItem(packageName);
		String dir = item != null ? item.mUnzipDir : null;
		if (TextUtils.isEmpty(dir)) {
			return false;
		}
		Properties record = new Properties();
		try {
			InputStream in = new FileInputStream(new File(dir, RECORD_FILE));
			try {
				record.load(in);
			} finally {
				in.close();
			}
			if (!packageName.equals(record.getProperty("package"))) {
				return false;
			}
			installed.put(packageName, new PluginLocalInfo(packageName, dir, Integer.parseInt(record.getProperty("version"))));
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
