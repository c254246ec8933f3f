/*
 * Calls clearFlag for each given id on the open database, all in one transaction, then yields the
 * thread.
 */
package com.tencent.mtt.browser.file.scan;

import java.util.Iterator;
import java.util.List;

class DeleteIdsTask implements Runnable {
	final FileInfoDatabase database;
	final List ids;
	
	DeleteIdsTask(FileInfoDatabase fi, List list) {
		database = fi;
		ids = list;
	}
	
	@Override
	public void run() {
		// Skipped when no connection is open. An exception stops at the failing id and ends the
		// transaction through endTransactionOnly.
		if (database.dbHelper != null) {
			try {
				database.dbHelper.beginTransaction();
				Iterator iterator = ids.iterator();
				
				while (iterator.hasNext()) {
					Integer id = (Integer) iterator.next();
					database.clearFlag(id.intValue());
				}
				
				database.dbHelper.endTransaction();
			} catch (Exception e) {
				database.dbHelper.endTransactionOnly();
			}
			
			Thread.yield();
		}
	}
}
