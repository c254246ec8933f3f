/*
 * Deletes the records under each given parent id through deleteByParentId, all inside one
 * transaction on the open connection.
 */
package com.tencent.mtt.browser.file.scan;

import java.util.Iterator;
import java.util.List;

class ClearIdsTask implements Runnable {
	final FileInfoDatabase database;
	final List ids;
	
	ClearIdsTask(FileInfoDatabase fi, List idsList) {
		database = fi;
		ids = idsList;
	}
	
	@Override
	public void run() {
		// Nothing runs when no connection was opened. The first exception skips the remaining ids
		// and ends the transaction through endTransactionOnly. The thread yields either way.
		if (database.dbHelper != null) {
			try {
				database.dbHelper.beginTransaction();
				Iterator iterator = ids.iterator();
				
				while (iterator.hasNext()) {
					Integer id = (Integer) iterator.next();
					database.deleteByParentId(id.intValue());
				}
				
				database.dbHelper.endTransaction();
			} catch (Exception e) {
				database.dbHelper.endTransactionOnly();
			}
			
			Thread.yield();
		}
	}
}
