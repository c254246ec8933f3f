package com.tencent.mtt.browser.plugin.zip;

import java.io.File;

/**
 * Readies an unpacked plugin's libraries and jars for loading: a class loader refuses a writable
 * dex file, so each is made read-only.
 */
public class PluginFileProcessor {
	private static PluginFileProcessor sInstance = null;

	public static synchronized PluginFileProcessor getInstance() {
		if (sInstance == null) {
			sInstance = new PluginFileProcessor();
		}
		return sInstance;
	}

	public void processFiles(File dir, File[] files, int version) {
		for (File file : files) {
			file.setReadOnly();
		}
	}

	/**
	 * The name an installed package is kept under, beside its download: "<key>.zip".
	 */
	public String getFileKey(String packageName) {
		return packageName;
	}
}
