/*
 * Maps a database name to its absolute path in the app's database directory, rejecting empty names
 * with a RuntimeException.
 */
package com.zalrovia.openmaster.database;

import android.content.Context;
import android.text.TextUtils;

public class DbPathUtils {
	/**
	 * 获取ｄｂ路徑
	 */
	public static String resolveDbPath(String dbName, Context context) {
		if (TextUtils.isEmpty(dbName)) {
			throw new RuntimeException("the db name is null !!!");
		}
		return context.getDatabasePath(dbName).getAbsolutePath();
	}
}
