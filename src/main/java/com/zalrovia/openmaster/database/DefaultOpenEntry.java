package com.zalrovia.openmaster.database;

/**
 * The app (package and activity) a MIME type opens with, as the user chose to remember it.
 */
public class DefaultOpenEntry {

	public String mimeType = null;
	public String packageName = null;
	public String className = null;

	public DefaultOpenEntry() {
	}

	public DefaultOpenEntry(String mimeType, String packageName, String className) {
		this.mimeType = mimeType;
		this.packageName = packageName;
		this.className = className;
	}
}
