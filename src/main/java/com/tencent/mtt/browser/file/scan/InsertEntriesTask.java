/*
 * Writes each given record through updateInternal inside one transaction on the open connection,
 * then yields the thread.
 */
package com.tencent.mtt.browser.file.scan;

import java.util.Iterator;
import java.util.List;

class InsertEntriesTask implements Runnable {
	final FileInfoDatabase database;
	final List entries;
	
	InsertEntriesTask(FileInfoDatabase fi, List list) {
		database = fi;
		entries = list;
	}
	
	@Override
	public void run() {
		// With no connection nothing is written. The first exception skips the remaining records
		// and ends the transaction through endTransactionOnly.
		if (database.dbHelper != null) {
			try {
				database.dbHelper.beginTransaction();
				Iterator iterator = entries.iterator();
				
				while (iterator.hasNext()) {
					FileInfo item = (FileInfo) iterator.next();
					database.updateInternal(item);
				}
				
				database.dbHelper.endTransaction();
			} catch (Exception e) {
				database.dbHelper.endTransactionOnly();
			}
			
			Thread.yield();
		}
	}
}
