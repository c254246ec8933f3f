/*
 * Stores a new MODIFIED_DATE on the row with the given FILE_ID, only when a connection is open.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.ContentValues;

class UpdateModifiedTask implements Runnable {
	final FileInfoDatabase database;
	final int fileId;
	final long modifiedDate;
	
	UpdateModifiedTask(FileInfoDatabase fi, int id, long time) {
		database = fi;
		fileId = id;
		modifiedDate = time;
	}
	
	@Override
	public void run() {
		if (database.dbHelper != null) {
			StringBuilder sb = new StringBuilder();
			sb.append("FILE_ID").append("='")
			.append(fileId).append("'");
			ContentValues cv = new ContentValues();
			cv.put("MODIFIED_DATE", Long.valueOf(modifiedDate));
			
			// Errors are swallowed; the id goes into the WHERE clause as a quoted literal.
			try {
				database.dbHelper.update("file_information", cv, sb.toString());
			} catch (Exception e) {
			}
		}
	}
}
