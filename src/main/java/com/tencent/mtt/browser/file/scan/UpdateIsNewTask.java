/*
 * Sets IS_NEW on every row whose FILE_PATH equals the given path, only when the connection is
 * open.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.ContentValues;

class UpdateIsNewTask implements Runnable {
	final FileInfoDatabase database;
	final String filePath;
	final int isNew;
	
	UpdateIsNewTask(FileInfoDatabase fi, String path, int flag) {
		database = fi;
		filePath = path;
		isNew = flag;
	}
	
	@Override
	public void run() {
		if (database.dbHelper != null) {
			// quotes are doubled so the path stays inside the SQL string literal
			String escapedPath = filePath == null ? null : filePath.replace("'", "''");
			StringBuilder sb = new StringBuilder();
			sb.append("FILE_PATH").append("='")
			.append(escapedPath).append("'");
			ContentValues cv = new ContentValues();
			cv.put("IS_NEW", isNew);
			
			// Failures are swallowed, so a failed update leaves the flag unchanged without telling
			// the caller.
			try {
				database.dbHelper.update("file_information", cv, sb.toString());
			} catch (Exception e) {
			}
		}
	}
}
