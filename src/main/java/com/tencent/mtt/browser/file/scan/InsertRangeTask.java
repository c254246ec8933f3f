/*
 * Inserts a batch of records in one transaction, then applies updateFlagRange from the first
 * record's id to the last record's id.
 */
package com.tencent.mtt.browser.file.scan;

import java.util.Iterator;
import java.util.List;

class InsertRangeTask implements Runnable {
	final FileInfoDatabase database;
	final List entries;
	
	InsertRangeTask(FileInfoDatabase fi, List list) {
		database = fi;
		entries = list;
	}
	
	@Override
	public void run() {
		if (database.dbHelper != null) {
			try {
				database.dbHelper.beginTransaction();
				Iterator iterator = entries.iterator();
				
				while (iterator.hasNext()) {
					FileInfo item = (FileInfo) iterator.next();
					database.insertInternal(database.dbHelper, item);
				}
				
				// The list is taken to run in id order. An empty list throws at get(0), which ends
				// the transaction through endTransactionOnly.
				database.updateFlagRange(((FileInfo) entries.get(0)).fileId, 
						((FileInfo) entries.get(entries.size() - 1)).fileId);
				database.dbHelper.endTransaction();
			} catch (Exception e) {
				database.dbHelper.endTransactionOnly();
			}
			
			Thread.yield();
		}
	}
}
