/*
 * Runs one scan pass of a FileScanner: it syncs the database with the file system, then reports to
 * listeners and restarts the watcher. It reads stored folders by flag, drains the work queue,
 * compares the root's children and rescans folders whose modification time changed. It then drains
 * the queue again and flushes pending ids, files and updates. When checkStopped or scanQueue
 * returns true, the pass ends early without notifying listeners.
 */
package com.tencent.mtt.browser.file.scan;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

class ScanTask implements Runnable {
	final FileScanner store;
	
	ScanTask(FileScanner fs) {
		store = fs;
	}
	
	@Override
	public void run() {
		store.store.resetDatabase();
		store.store.waitForPendingWrites();
		
		// If the database did not open, listeners still hear of a finished, unchanged scan.
		if (!store.store.isOpen()) {
			store.scanning = false;
			store.state = 0;
			
			synchronized (store.listeners) {
				for (ScanListener listener : store.listeners) {
					listener.onItemFound(store.root, false);
				}
			}
			
			return;
		}
		
		// New records take ids above the largest stored one.
		store.nextId = store.store.getMaxId() + 1;
		final ArrayList<FileRecord> pushedList = store.store.getFoldersByFlag(0);
		
		if (store.checkStopped()) {
			return;
		}
		
		final LinkedList<FileRecord> works = new LinkedList<FileRecord>(store.store.getFoldersByFlag(1));
		
		if (store.scanQueue(works, pushedList)) {
			return;
		}
		
		final ArrayList<FileRecord> list = store.store.getAllChildren(0);
		// The root is passed with parent id 0, the id DbOpenTask gives the root row.
		final ArrayList<File> nullList = new ArrayList<File>(1);
		nullList.add(store.root);
		
		store.syncScanResults(0, nullList, list, works, pushedList);
		
		if (store.checkStopped()) {
			return;
		}
		
		// rescan every known folder whose modification time changed
		for (FileRecord fileRecord : pushedList) {
			File file = new File(fileRecord.filePath);
			
			if (file.lastModified() != fileRecord.lastModified) {
				store.rescanDirectory(file, fileRecord, works, pushedList);
			}
			
			if (store.checkStopped()) {
				return;
			}
		}
		
		if (store.scanQueue(works, pushedList)) {
			return;
		}
		
		store.flushPendingIds();
		store.flushPendingFiles();
		store.flushPendingUpdates();
		
		if (store.ready) {
			store.ready = false;
			// The wait makes getOrphans read the rebuilt table.
			store.store.recreateTableAsync();
			store.store.waitForPendingWrites();
			
			ArrayList orphans = store.store.getOrphans();
			
			if (!orphans.isEmpty()) {
				store.recordDirIds(orphans, pushedList);
			}
		}
		
		store.store.waitForPendingWrites();
		store.scanning = false;
		
		// state 1 means another scan was requested during this one. dirty is saved and restored
		// around startScan, so this pass's change still reaches listeners.
		if (store.state == 1) {
			final boolean dirty = store.dirty;
			store.startScan();
			store.dirty = dirty;
		}
		
		synchronized (store.listeners) {
			for (ScanListener listener : store.listeners) {
				listener.onItemFound(store.root, store.dirty);
			}
		}
		
		store.store.resetNewFlag();
		store.watcher.startWatching(pushedList);
		
		// state 2 stops the scan after listeners and the watcher are updated.
		if (store.state == 2) {
			store.stopScan();
		}
	}
}
