/*
 * Indexes files across all storage roots by keeping one FileScanner per root and one
 * WeChatFileScanner per root's sub directory, in a map keyed by directory. Queries fan out: a path
 * goes to the scanner that owns it, while type-wide queries merge or sum every scanner's answer.
 * Scanners report back through onItemFound and onItemRemoved, which post messages to an
 * IndexHandler on the main looper. That handler, together with storage events arriving through
 * SdCardCallback, drives reload and listener notification. Listeners are kept strongly and copied
 * into weak references before each dispatch.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.zalrovia.openmaster.settings.SettingsStore;
import com.tencent.mtt.base.utils.SDCardEventObserver;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.tencent.mtt.browser.file.FileSystemProxy;
import com.tencent.mtt.browser.file.sort.SizeComparator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FileIndex implements ScanListener {
	/**
	 * Maps each directory to its scanner; being concurrent, iterating it while refreshRoots adds
	 * or removes keys does not throw ConcurrentModificationException.
	 */
	final Map entries;
	private Context context;
	private ScanConfig settings;
	private SDCardEventObserver sdCardObserver;
	private SdCardCallback sdCardCallback;
	/**
	 * Set by IndexHandler when any scan reports a change, and passed to listeners; only reload
	 * clears it.
	 */
	boolean changed;
	/**
	 * True when the last refreshRoots added or removed a scanner; IndexHandler treats that as a
	 * change.
	 */
	boolean hasNewEntries;
	/**
	 * Weak copies of strongListeners, rebuilt by rebuildListenerCache before every dispatch.
	 */
	ArrayList listeners;
	ArrayList strongListeners;
	Handler handler;
	/**
	 * Paths taken off the recent list by deleteFiles; the set only grows and lives only in memory.
	 */
	private final Set removedRecent = Collections.synchronizedSet(new HashSet());
	static final int RECENT_LIMIT = 20;
	
	public FileIndex(Context context, ScanConfig config, SettingsStore store) {
		this.entries = new ConcurrentHashMap();
		this.changed = false;
		this.hasNewEntries = false;
		this.listeners = new ArrayList();
		this.strongListeners = new ArrayList();
		// Created before refreshRoots registers this index with the scanners, so scanner callbacks
		// find a handler.
		this.handler = new IndexHandler(this, Looper.getMainLooper());
		this.settings = config;
		this.context = context;
		refreshRoots();
		this.initSdCard(this.context);
		FileManager.getInstance().setSettings(store);
		FileSystemProxy.getInstance().setDataProvider(this);
	}
	
	// merges two lists sorted by descending modification time, keeping at most limit items
	private ArrayList mergeSorted(ArrayList arrayList1, ArrayList arrayList2, int limit) {
		FSFileInfo item;
		int i = 0;
		int i1 = 0;
		int count = arrayList1.size();
		int count2 = arrayList2.size();
		// The output holds at most limit items. For lastModified lists [9, 5] and [7, 5] with
		// limit 3, i2 starts at 3 and the result is 9, 7 and the first list's 5.
		int i2 = Math.min(count + count2, limit);
		ArrayList mergedList = new ArrayList(i2);
		
		while (i < count && i1 < count2 && i2 > 0) {
			FSFileInfo file1 = (FSFileInfo) arrayList1.get(i);
			FSFileInfo file2 = (FSFileInfo) arrayList2.get(i1);
			
			// Ties take the first list's item, so results merged earlier stay ahead of a later
			// scanner's.
			if (file1.lastModified >= file2.lastModified) {
				item = file1;
				i++;
			} else {
				item = file2;
				i1++;
			}
			
			mergedList.add(item);
			i2--;
		}
		
		while (i < count && i2 > 0) {
			mergedList.add(arrayList1.get(i));
			i++;
			i2--;
		}
		
		while (i1 < count2 && i2 > 0) {
			FSFileInfo file;
			file = (FSFileInfo) arrayList2.get(i1);
			mergedList.add(file);
			i1++;
			i2--;
		}
		
		return mergedList;
	}
	
	// the entries whose path no earlier scanner listed: a storage root's scanner and the one of its
	// "tencent" directory can both hold a file
	private static ArrayList newPaths(ArrayList list, Set seen) {
		ArrayList result = new ArrayList();
		for (Object info : list) {
			// The set is shared across calls, so the scanner iterated first keeps a duplicated
			// path and later scanners drop it.
			if (seen.add(((FSFileInfo) info).filePath)) {
				result.add(info);
			}
		}
		return result;
	}

	private void initSdCard(Context context) {
		// The callback ignores the event text and schedules a delayed reload.
		this.sdCardCallback = new SdCardCallback(this);
		// a storage event drops the cached storage roots, so the reload it schedules finds the new ones
		StoragePathManager.registerListener(context);
		this.sdCardObserver = SDCardEventObserver.getInstance(context);
		this.sdCardObserver.addListener(this.sdCardCallback);
	}
	
	// paths inside the "tencent" sub directories belong to the dedicated scanner of that directory
	private FileScanner findEntry(String fs) {
		// The first key in map order whose path is a string prefix of fs wins; a path no key
		// prefixes gives null.
		boolean tencentPath = isTencentPath(fs);
		Iterator iterator = this.entries.keySet().iterator();
		FileScanner fileScanner = null;
		
		while (iterator.hasNext()) {
			File key = (File) iterator.next();
			
			if (tencentPath) {
				if (key.getAbsolutePath().contains("tencent") && fs.startsWith(key.getAbsolutePath())) {
					fileScanner = (FileScanner) this.entries.get(key);
					break;
				}
			} else if (!key.getAbsolutePath().contains("tencent") && fs.startsWith(key.getAbsolutePath())) {
				fileScanner = (FileScanner) this.entries.get(key);
				break;
			}
		}
		
		return fileScanner;
	}
	
	private boolean isTencentPath(String str) {
		boolean bool = false;
		
		// Only paths containing the sub directory name, a separator, microMsgDir and one of
		// subDirs count; null or empty paths never do.
		if (!TextUtils.isEmpty(str) && str.contains("tencent" + File.separator + WeChatFileScanner.microMsgDir)) {
			String[] subDirs = WeChatFileScanner.subDirs;
			
			for (String str2 : subDirs) {
				if (str.contains(str2)) {
					bool = true;
					break;
				}
			}
		}
		return bool;
	}
	
	final void rebuildListenerCache() {
		List list = new ArrayList();
		list.addAll(this.strongListeners);
		this.listeners.clear();

		// Each listener stays strongly held in strongListeners, so its weak reference cannot clear
		// while it is registered.
		for (Iterator iterator = list.iterator(); iterator.hasNext(); this.listeners.add(new WeakReference((FileIndexListener) iterator.next())));
	}

	/**
	 * Returns 1 when any entry listed under the path, with no limit, has category 1, and 0 when
	 * entries exist but none does. Otherwise it returns the path's own category, or 0 when the
	 * path is unknown or fs is null.
	 */
	public int getFileFlag(FSFileInfo fs, byte b) {
		int i2 = 0;
		
		if (fs != null) {
			ArrayList<FSFileInfo> mergedList = this.listFiles(fs.filePath, b, Integer.MAX_VALUE);
		
			if (!mergedList.isEmpty()) {
				i2 = 0;
			
				for (FSFileInfo item : mergedList) {
					if (item != null && item.category == 1) {
						i2 = 1;
						break;
					}
				}
			
				return i2;
			}
		
			// An empty listing means nothing under the path matched, so the file's own record
			// decides.
			FSFileInfo file = this.getFileInfo(fs.filePath);
		
			if (file != null) {
				return file.category;
			}
		}
		
		return 0;
	}

	/**
	 * Resolves the owning scanner, fetches its record and converts it; null when no scanner owns
	 * the path or it has no record.
	 */
	public FSFileInfo getFileInfo(String str) {
		FSFileInfo file = null;
		FileScanner fileScanner = this.findEntry(str);
		if(fileScanner != null) {
			FileInfo fileInfo = fileScanner.getFileByPath(str);
			if(fileInfo != null) {
				file = FileScanner.toFileInfo(fileInfo);
			}
		}
		
		return file;
	}

	/**
	 * A null path merges every scanner's results by type, one entry per path, capped at limit.
	 * Otherwise only the owning scanner is asked, and an unowned path gives an empty list.
	 */
	public ArrayList listFiles(String path, byte filter, int limit) {
		ArrayList arrayList = new ArrayList();
		if (path == null) {
			Collection scanners = this.entries.values();
			Iterator iterator = scanners.iterator();
			// mergeSorted expects each scanner's list newest first; the cap is applied after each
			// scanner's merge.
			Set paths = new HashSet();
			while (iterator.hasNext()) {
				FileScanner scanner = (FileScanner) iterator.next();
				arrayList = this.mergeSorted(arrayList, newPaths(scanner.getFilesByType(filter, limit), paths), limit);
			}
		} else {
			FileScanner scanner = this.findEntry(path);
			if (scanner != null) {
				arrayList = scanner.getFilesInDir(path, filter, limit);
			}
		}

		return arrayList;
	}

	/**
	 * Passes the filter byte and switch on to every scanner.
	 */
	public void setFlagForAll(byte b, boolean enabled) {
		Collection scanners = this.entries.values();
		Iterator iterator = scanners.iterator();

		while (iterator.hasNext()) {
			FileScanner fileScanner = (FileScanner) iterator.next();
			fileScanner.setFilterType(b, enabled);
		}

	}

	/**
	 * Duplicates are ignored; the listener is held strongly until removeListener.
	 */
	public void addListener(FileIndexListener listener) {
		if (!this.strongListeners.contains(listener)) {
			this.strongListeners.add(listener);
		}
	}

	@Override
	public void onItemFound(File file, boolean changed) {
		// Posted without removing earlier what=1 messages; IndexHandler notifies only when the
		// last one queued is handled.
		this.handler.obtainMessage(1, Boolean.valueOf(changed)).sendToTarget();
	}

	public void applyFlag(String filePath, boolean flag) {
		FileScanner fileScanner;
	
		// A null path restarts path scanning on every scanner with the flag.
		if (filePath == null) {
			Collection scanners = this.entries.values();
			Iterator iterator = scanners.iterator();
			while (iterator.hasNext()) {
				fileScanner = (FileScanner)iterator.next();
				fileScanner.startScanPath(filePath, flag);
			}
		} else {
			fileScanner = this.findEntry(filePath);
		
			if (fileScanner != null) {
				fileScanner.startScanPath(filePath, flag);
			}
			
			// Every scanner except WeChatFileScanner ones and the owner stops watching; when no
			// scanner owns the path, every non-WeChatFileScanner scanner stops.
			Collection scanners = this.entries.values();
			Iterator iterator = scanners.iterator();
			while (iterator.hasNext()) {
				FileScanner otherScanner = (FileScanner)iterator.next();
				if (!(otherScanner instanceof WeChatFileScanner) && otherScanner != fileScanner) {
					otherScanner.setWatching(false);
				}
			}
		}
	}

	/**
	 * The list is ignored.
	 */
	public void onListUpdated(List list) {
	}

	/**
	 * Turns watching on or off for every scanner.
	 */
	public void updateAll(boolean enabled) {
		Collection scanners = this.entries.values();
		Iterator iterator = scanners.iterator();

		while (iterator.hasNext()) {
			FileScanner fileScanner = (FileScanner) iterator.next();
			fileScanner.setWatching(enabled);
		}

	}

	// adds scanners for new storage roots (plus their "tencent" sub directory) and drops vanished roots
	boolean refreshRoots() {
		// Reset first, so the return value reflects only this call's additions and removals.
		this.hasNewEntries = false;
		ArrayList pathList = StoragePathManager.removeNestedPaths(StoragePathManager.getAllDirs(this.context));
		Iterator pathIter = pathList.iterator();

		while (pathIter.hasNext()) {
			File file = (File) pathIter.next();

			if (!this.entries.containsKey(file)) {
				FileScanner fileScanner = new FileScanner(file, this.context, this.settings);
				fileScanner.addListener(this);
				this.entries.put(file, fileScanner);
				this.hasNewEntries = true;
			}

			// Each root also gets a scanner for its sub directory, added whether or not that
			// directory exists.
			File tencentDir = new File(file, "tencent");

			if (!this.entries.containsKey(tencentDir)) {
				WeChatFileScanner microMsgScanner = new WeChatFileScanner(tencentDir, this.context, this.settings);
				microMsgScanner.addListener(this);
				this.entries.put(tencentDir, microMsgScanner);
				this.hasNewEntries = true;
			}
		}

		// Keys are collected during the pass over entrySet and removed after it.
		ArrayList removedKeys = new ArrayList();
		Iterator entryIter = this.entries.entrySet().iterator();

		while (entryIter.hasNext()) {
			Map.Entry entry = (Map.Entry) entryIter.next();

			// Only root keys can be removed here: a key whose path contains the sub directory name
			// stays even when its root vanished. A removed scanner is stopped, unhooked and
			// committed before its key goes.
			if (!((File) entry.getKey()).getAbsolutePath().contains("tencent") && !pathList.contains(entry.getKey())) {
				FileScanner fileScanner = (FileScanner) entry.getValue();
				fileScanner.stopScan();
				fileScanner.removeListener(this);
				fileScanner.commitStore();
				removedKeys.add(entry.getKey());
				this.hasNewEntries = true;
			}
		}

		Iterator removedIter = removedKeys.iterator();

		while (removedIter.hasNext()) {
			File removedKey = (File) removedIter.next();
			this.entries.remove(removedKey);
		}

		return this.hasNewEntries;
	}

	/**
	 * True as soon as one scanner hasFiles for the byte; false with no scanners.
	 */
	public boolean hasFlag(byte b) {
		Collection scanners = this.entries.values();
		Iterator iterator = scanners.iterator();

		FileScanner fileScanner;
		do {
			if (!iterator.hasNext()) {
				return false;
			}

			fileScanner = (FileScanner) iterator.next();
		} while (!fileScanner.hasFiles(b));

		return true;
	}

	public ArrayList listByType(byte type) {
		// Sorted as a list, so albums of the same name on different paths are all kept; a path
		// two scanners hold is kept once.
		ArrayList result = new ArrayList();
		Set paths = new HashSet();
		Collection entryList = this.entries.values();
		Iterator entryIter = entryList.iterator();

		while (entryIter.hasNext()) {
			FileScanner fileScanner = (FileScanner) entryIter.next();
			ArrayList arrayList = fileScanner.getAllByType(type);
			result.addAll(newPaths(arrayList, paths));
		}

		// FileInfoComparator puts directories before files, then orders them by name.
		Collections.sort(result, new FileInfoComparator());
		return result;
	}

	public ArrayList queryCursors(String queryString) {
		ArrayList cursorList;
		// An empty or null query returns null, not an empty list.
		if (TextUtils.isEmpty(queryString)) {
			cursorList = null;
		} else {
			cursorList = new ArrayList();

			try {
				Collection entryList = this.entries.values();
				Iterator entryIter = entryList.iterator();

				Cursor cursor;
				while (entryIter.hasNext()) {
					FileScanner fileScanner = (FileScanner) entryIter.next();
					cursor = fileScanner.queryCursor(queryString);
					// Empty cursors are closed here; non-empty ones go to the caller, who must
					// close them. An exception ends the loop and keeps the cursors gathered so
					// far.
					if (cursor != null && cursor.getCount() != 0) {
						cursorList.add(cursor);
					} else if (cursor != null) {
						cursor.close();
					}
				}
			} catch (Exception e) {
			}
		}

		return cursorList;
	}

	public void reload() {
		// changed is cleared here, so later scan messages start a fresh dirty flag.
		this.changed = false;
		this.refreshRoots();
		boolean started = false;
		Collection scanners = this.entries.values();
		Iterator iterator = scanners.iterator();

		while (iterator.hasNext()) {
			FileScanner fileScanner = (FileScanner) iterator.next();
			if (fileScanner.startScan()) {
				started = true;
			}
		}

		// onReloaded fires on the calling thread, and only when at least one scanner started a
		// scan.
		if (started) {
			this.rebuildListenerCache();
			Iterator refIter = this.listeners.iterator();

			while (refIter.hasNext()) {
				WeakReference ref = (WeakReference) refIter.next();
				FileIndexListener listener = (FileIndexListener) ref.get();
				if (listener != null) {
					listener.onReloaded();
				}
			}
		}

	}

	/**
	 * A null listener is ignored.
	 */
	public void removeListener(FileIndexListener listener) {
		if (listener != null) {
			this.strongListeners.remove(listener);
		}
	}

	@Override
	public void onItemRemoved(File file, boolean changed) {
		// Earlier pending what=3 messages are dropped, so a burst of removals yields one
		// onFilesUpdated carrying the latest flag.
		this.handler.removeMessages(3);
		this.handler.obtainMessage(3, Boolean.valueOf(changed)).sendToTarget();
	}

	/**
	 * Only the owning scanner gets the path filter; an unowned path is ignored.
	 */
	public void setFlagByPath(String path, boolean enabled) {
		FileScanner fileScanner = this.findEntry(path);
	
		if (fileScanner != null) {
			fileScanner.setPathFilter(path, enabled);
		}

	}

	/**
	 * Adds up each scanner's countByType for the type into a long.
	 */
	public long totalSize(byte type) {
		long size = 0L;
		Collection entryList = this.entries.values();
		Iterator entryIter = entryList.iterator();
	
		while (entryIter.hasNext()) {
			FileScanner fileScanner = (FileScanner) entryIter.next();
			size += fileScanner.countByType(type);
		}
	
		return size;
	}

	/**
	 * Stops every scanner's scan; the map and listeners are kept.
	 */
	public void resetAll() {
		Collection scanners = this.entries.values();
		Iterator iterator = scanners.iterator();

		while (iterator.hasNext()) {
			FileScanner fileScanner = (FileScanner) iterator.next();
			fileScanner.stopScan();
		}

	}

	/**
	 * Every scanner is told about the path, not only its owner.
	 */
	public void invalidatePath(String str) {
		Collection scanners = this.entries.values();
		Iterator iterator = scanners.iterator();

		while (iterator.hasNext()) {
			FileScanner fileScanner = (FileScanner) iterator.next();
			fileScanner.onFileAdded(str);
		}

	}

	/**
	 * Stored in a static collection of FileInfoDatabase, so it is shared by every database.
	 */
	public void addExcludedPath(String str) {
		FileInfoDatabase.pendingNewPaths.add(str);
	}

	/**
	 * Always false.
	 */
	public boolean isLoading() {
		return false;
	}

	/**
	 * True when there are no scanners, or when at least one scanner reports isReady.
	 */
	public boolean isAllReady() {
		if (!this.entries.isEmpty()) {
			Iterator iterator = this.entries.values().iterator();

			FileScanner fileScanner;
			do {
				if (!iterator.hasNext()) {
					return false;
				}

				fileScanner = (FileScanner) iterator.next();
			} while (!fileScanner.isReady());
			
			return true;
		} else {
			return true;
		}
	}

	public SparseIntArray countByType() {
		SparseIntArray map = new SparseIntArray();
		Collection entryList = this.entries.values();
		Iterator entryIter = entryList.iterator();

		while (entryIter.hasNext()) {
			FileScanner fileScanner = (FileScanner) entryIter.next();
			SparseIntArray counts = fileScanner.getCountMap();

			for (int i = 0; i < counts.size(); ++i) {
				int key = counts.keyAt(i);
				// SparseIntArray.get gives 0 for a missing key, so counts add up: {2:3} and {2:4,
				// 5:1} give {2:7, 5:1}.
				map.put(key, counts.valueAt(i) + map.get(key));
			}
		}

		return map;
	}

	public ArrayList listRecent() {
		// Every file of every scanner is gathered without removing duplicate paths, then sorted by
		// the reversed SizeComparator.
		SizeComparator comparator = new SizeComparator();
		comparator.setReverse(true);
		// Largest first; sorted as a list, so files of equal size are all kept.
		ArrayList result = new ArrayList();
		Collection entryList = this.entries.values();
		Iterator entryIter = entryList.iterator();

		while (entryIter.hasNext()) {
			FileScanner fileScanner = (FileScanner) entryIter.next();
			List fileList = fileScanner.getAllFiles();
			result.addAll(fileList);
		}

		Collections.sort(result, comparator);
		return result;
	}

	/**
	 * True while any scanner is scanning; false with no scanners.
	 */
	public boolean isScanning() {
		Collection scanners = this.entries.values();
		Iterator iterator = scanners.iterator();

		FileScanner fileScanner;
		do {
			if (!iterator.hasNext()) {
				return false;
			}

			fileScanner = (FileScanner) iterator.next();
		} while (!fileScanner.isScanning());

		return true;
	}

	/**
	 * Always null.
	 */
	public ArrayList getPendingList() {
		return null;
	}

	/**
	 * Recent documents: the most recently changed indexed documents (type 5), newest first, less
	 * the ones the user took off the list.
	 */
	public ArrayList getRecentFiles() {
		ArrayList result = new ArrayList();
		// Asking for 20 plus the removed count still leaves 20 after skipping: with 3 removed, 23
		// are fetched and up to 3 skipped.
		Iterator iterator = this.listFiles(null, (byte) 5, RECENT_LIMIT + this.removedRecent.size()).iterator();
		while (iterator.hasNext() && result.size() < RECENT_LIMIT) {
			FSFileInfo info = (FSFileInfo) iterator.next();
			if (!this.removedRecent.contains(info.filePath)) {
				result.add(info);
			}
		}
		return result;
	}

	/**
	 * Runs the full recent query each time it is called.
	 */
	public boolean hasRecentEntries() {
		return !this.getRecentFiles().isEmpty();
	}

	/**
	 * Takes paths off the recent documents list (the files stay), for as long as the process
	 * runs.
	 */
	public void deleteFiles(List paths) {
		// The set only grows, so each later getRecentFiles call fetches more entries.
		this.removedRecent.addAll(paths);
	}
}
