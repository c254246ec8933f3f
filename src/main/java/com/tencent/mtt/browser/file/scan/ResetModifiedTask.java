/*
 * Zeroes MODIFIED_DATE on rows whose FILE_ID is the PARENT_ID of a path that appears on more than
 * one row.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.ContentValues;

class ResetModifiedTask implements Runnable {
	final FileInfoDatabase database;
	
	ResetModifiedTask(FileInfoDatabase fi) {
		database = fi;
	}
	
	@Override
	public void run() {
		if (database.dbHelper != null) {
			StringBuilder sb = new StringBuilder();
			// The subquery groups by FILE_PATH and keeps groups of two or more rows; PARENT_ID
			// comes from one row of each group. Errors are swallowed.
			sb.append("FILE_ID").append(" in (")
			.append("select ").append("PARENT_ID")
			.append(" from ").append("file_information")
			.append(" group by ").append("FILE_PATH")
			.append(" having COUNT(").append("FILE_PATH")
			.append(") > 1)");
			
			try {
				ContentValues cv = new ContentValues();
				cv.put("MODIFIED_DATE", 0);
				database.dbHelper.update("file_information", cv, sb.toString());
			} catch (Exception e) {
			}
		}
	}
}
