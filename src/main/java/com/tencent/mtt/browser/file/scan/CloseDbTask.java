/*
 * Closes the connection of the helper captured at construction, not whatever database.dbHelper
 * holds when the task runs; a null helper is skipped.
 */
package com.tencent.mtt.browser.file.scan;

import com.tencent.common.utils.DBHelper;

class CloseDbTask implements Runnable {
	final FileInfoDatabase database;
	final DBHelper helper;
	
	CloseDbTask(FileInfoDatabase fi, DBHelper db) {
		database = fi;
		helper = db;
	}
	
	@Override
	public void run() {
		if (helper != null) {
			helper.closeConnection();
		}
	}
}
