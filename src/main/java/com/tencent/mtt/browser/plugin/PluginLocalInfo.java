package com.tencent.mtt.browser.plugin;

/**
 * Where an installed plugin was unpacked, and its version.
 */
public class PluginLocalInfo {
	public String packageName;
	public String path;
	public int version;

	public PluginLocalInfo(String packageName, String path, int version) {
		this.packageName = packageName;
		this.path = path;
		this.version = version;
	}
}
