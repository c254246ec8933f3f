/*
 * Runs on the main looper and turns FileIndex messages into work: what=1 for finished scans, 2 for
 * a reload, 3 for removals.
 */
package com.tencent.mtt.browser.file.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

class IndexHandler extends Handler {
	final FileIndex index;
	
	public IndexHandler(FileIndex fi, Looper looper) {
		super(looper);
		index = fi;
	}
	
	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
			case 1:
				// The flag stays true until reload clears it, and newly added scanners also count
				// as a change.
				if ((Boolean)message.obj || index.hasNewEntries) {
					index.changed = true;
				}
				
				// Notifies only when no other what=1 is queued and no scanner is scanning, so a
				// burst of scanner completions gives one onScanned.
				if (!hasMessages(1) && !index.isScanning()) {
					index.rebuildListenerCache();
					Iterator iterator = index.listeners.iterator();
					
					while (iterator.hasNext()) {
						WeakReference ref = (WeakReference) iterator.next();
						FileIndexListener listener = (FileIndexListener) ref.get();
						
						if (listener != null) {
							listener.onScanned(index.changed);
						}
					}
				}
				break;
			case 2:
				// Drops other queued reload requests, so storage events arriving together cause
				// only one reload.
				removeMessages(2);
				index.reload();
				break;
			case 3:
				if ((Boolean)message.obj) {
					index.changed = true;
				}
				
				// Unlike what=1, this notifies even while scans are running.
				index.rebuildListenerCache();
				Iterator iterator = index.listeners.iterator();
				
				while (iterator.hasNext()) {
					WeakReference weak = (WeakReference) iterator.next();
					FileIndexListener listener = (FileIndexListener) weak.get();
					
					if (listener != null) {
						listener.onFilesUpdated(index.changed);
					}
				}
				
				break;
		}
	}
}
