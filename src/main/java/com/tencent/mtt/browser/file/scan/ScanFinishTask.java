/*
 * Finishes a WeChat scan on the scanner's work thread. It reloads the stored entries, reconciles
 * the current WeChat roots with the stored records under parent -2, and queues for rescan each
 * folder whose modification time changed. It then flushes pending ids, files and updates, notifies
 * listeners and starts the file watcher. If the store is not open, it clears scanning and state
 * and reports the root to every listener with dirty false. A state of 1 at the end restarts the
 * scan, and a state of 2 stops it once watching has begun.
 */
package com.tencent.mtt.browser.file.scan;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

class ScanFinishTask
	implements Runnable
{
	final WeChatFileScanner owner ;
	
	ScanFinishTask(WeChatFileScanner weChatFileScanner)
	{
		owner = weChatFileScanner;
	}

	@Override
	public void run() {
		owner.store.resetDatabase();
        owner.store.waitForPendingWrites();
        if(!owner.store.isOpen())
        {
            owner.scanning = false;
            owner.state = 0;
            synchronized(owner.listeners)
            {
                Iterator iterator = owner.listeners.iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    ScanListener scanListener = (ScanListener)iterator.next();
                    scanListener.onItemFound(owner.root, false);
                    
                } while(true);
            }
            return ;
        }
        // New ids continue after the largest id already stored.
        owner.nextId = owner.store.getMaxId() + 1;
        owner.existingItems = owner.store.getAllChildren(0);
        // Entries under parent -2 are copied into FileRecords, so that syncScanResults, the rescan
        // loop, scanQueue and the watcher all work from the same list.
        ArrayList arraylist = owner.store.getAllChildren(-2);
        ArrayList arraylist1 = new ArrayList();
        for(Iterator iterator1 = arraylist.iterator(); iterator1.hasNext();) {
        	FileInfo fileinfo = (FileInfo)iterator1.next();
            FileRecord filerecord = new FileRecord();
            filerecord.priority = fileinfo.priority;
            filerecord.fileId = fileinfo.fileId;
            filerecord.lastModified = fileinfo.lastModified;
            filerecord.parentId = fileinfo.parentId;
            filerecord.filePath = fileinfo.filePath;
            filerecord.position = fileinfo.position;
            filerecord.fileType = fileinfo.fileType;
            arraylist1.add(filerecord);
        }

        LinkedList linkedlist = new LinkedList();
        // syncScanResults gets its own copy of the roots, so owner.wxFiles is not handed over
        // directly.
        ArrayList arraylist_1 = new ArrayList(1);
        arraylist_1.addAll(owner.wxFiles);
        
        owner.syncScanResults(-2, arraylist_1, arraylist, linkedlist, arraylist1);
        // A stop requested during syncing ends the task without notifying listeners.
        if(owner.checkStopped()) {
        	return ;
        }
        
        FileRecord filerecord_1 ;

        File f_ = null ;
        for(Iterator iterator2 = arraylist1.iterator(); iterator2.hasNext();)
        {
        	filerecord_1 = (FileRecord)iterator2.next();
        	
        	f_ = new File(filerecord_1.filePath) ;
        	
        	// rescan changed folders; the sns and qzone video folders are always rescanned
        	if(f_.lastModified() != filerecord_1.lastModified || f_.getAbsolutePath().endsWith("sns") || f_.getAbsolutePath().endsWith("com.qzone/cache/video"))
            {
                // A changed folder is queued for rescan, and its rebuilt entry is added as a
                // pending update with priority 0. File.lastModified returns 0 for a missing
                // folder, so a vanished folder also counts as changed when its stored time is
                // nonzero.
                linkedlist.add(filerecord_1);
                FileInfo fileinfo_1 = owner.createEntry(f_, true, filerecord_1.fileId, filerecord_1.parentId);
                if(fileinfo_1 != null)
                {
                    fileinfo_1.priority = 0;
                    owner.addPendingUpdate(fileinfo_1);
                }
            }
            if(owner.checkStopped())
            	return;
        }

        // Everything below runs only when scanQueue returns false.
        if(!owner.scanQueue(linkedlist, arraylist1))
        {
            owner.flushPendingIds();
            owner.flushPendingFiles();
            owner.flushPendingUpdates();
            if(!owner.ready) ;
            else
            {
                owner.ready = false;
                owner.store.waitForPendingWrites();
            }
            owner.store.waitForPendingWrites();
            owner.scanning = false;
            if(owner.state == 1)
            {
                // dirty is saved before startScan and restored after it, so listeners see this
                // scan's value whatever startScan sets.
                boolean flag = owner.dirty;
                owner.startScan();
                owner.dirty = flag;
            }
            synchronized(owner.listeners)
            {
                Iterator iterator3 = owner.listeners.iterator();
                do
                {
                    if(!iterator3.hasNext())
                        break;
                    ScanListener scanListener1 = (ScanListener)iterator3.next();
                    scanListener1.onItemFound(owner.root, owner.dirty);
                    
                } while(true);
            }
            owner.store.resetNewFlag();
            // Watching starts only after listeners are notified and the new flags are reset; if
            // state is 2 by then, the scan is stopped afterwards.
            owner.watcher.startWatching(arraylist1);
            if(owner.state == 2)
                owner.stopScan();
        }
        return ;

	}

    
}
