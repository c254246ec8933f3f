/*
 * Keeps a database of the files under a root directory in step with the disk. startScan posts a
 * ScanTask onto a dedicated HandlerThread. The scanning helpers walk directories breadth-first
 * through a LinkedList queue, build entries with createEntry and buffer them in pending lists, and
 * the flush methods write these to FileInfoDatabase asynchronously once a list passes
 * SAVE_THRESHOLD. While a scan runs, stopScan only records STATE_STOP; the scan sees it in
 * checkStopped between directories and tears itself down. Watcher callbacks repost ScanStartTask
 * on the main handler after RESCAN_THRESHOLD ms, so a burst of changes leads to a single rescan.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.FileType;
import com.tencent.mtt.base.utils.FileTypeMap;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class FileScanner implements ChangeListener {

    protected Context context;
    protected File root;
    ArrayList<ScanListener> listeners;
    protected FileInfoDatabase store;
    FileChangeWatcher watcher;
    Handler mainHandler;
    Handler workHandler;
    /**
     * Ids of records that are gone from disk or were rejected, buffered by recordDirIds and
     * written by flushPendingIds.
     */
    protected ArrayList pendingIds;
    /**
     * The id for the next entry built by addScannedFile. It advances only when createEntry accepts
     * the file, so rejected files use up no id and ids stay consecutive in pendingFiles.
     */
    int nextId;
    /**
     * New entries from addResult, in ascending id order. markRemoved compares against its first
     * element.
     */
    private ArrayList pendingFiles;
    /**
     * Directory ids collected level by level by recordDirIds.
     */
    private ArrayList pendingDirIds;
    /**
     * Existing records whose contents changed, written by saveAllAsync.
     */
    private ArrayList pendingUpdates;
    /**
     * Ids of directories that ended up with no accepted children, queued by markRemoved.
     */
    private ArrayList pendingRemovals;
    /**
     * Set by every flush except the removals-only path, reset by startScan, and handed to
     * listeners in onItemRemoved.
     */
    boolean dirty;
    boolean scanning;
    protected ScanFilter filter;
    protected String pathFilter;
    private boolean exactMatch;
    HandlerThread workThread;
    private Runnable scanTask;
    boolean paused;
    /**
     * Holds STATE_NONE, STATE_PAUSE or STATE_STOP. Only startScan, stopScan and checkStopped
     * change it, each under this object's lock.
     */
    byte state;
    public boolean ready;

    static final int STATE_NONE = 0;
    static final int STATE_PAUSE = 1;
    static final int STATE_STOP = 2;

    /**
     * A buffer is flushed once it grows above this size, so 501 entries trigger a write and 500 do
     * not.
     */
    static final int SAVE_THRESHOLD = 500;

    /**
     * Delay in milliseconds before a watcher callback restarts the scan. Each new callback
     * restarts the delay.
     */
    static final int RESCAN_THRESHOLD = 2000;

    public FileScanner(File rootDir, Context context, ScanConfig config) {
        this.nextId = -1;
        this.dirty = false;
        this.scanning = false;
        this.paused = false;
        this.context = null;
        this.root = null;
        this.listeners = new ArrayList();
        this.workHandler = null;
        this.mainHandler = null;
        this.pendingIds = new ArrayList();
        this.pendingFiles = new ArrayList();
        this.pendingDirIds = new ArrayList();
        this.pendingUpdates = new ArrayList();
        this.pendingRemovals = new ArrayList();
        this.workThread = null;
        this.filter = null;
        this.pathFilter = null;
        this.exactMatch = false;
        this.ready = true;
        this.state = STATE_NONE;
        // task that restarts the scan
        this.scanTask = new ScanStartTask(this);
        // setup UI handler
        this.mainHandler = new Handler(Looper.getMainLooper());
        // initialize store
        this.context = context;
        this.root = rootDir;
        // Must come after root is set, because getRootName reads root.
        this.store = new FileInfoDatabase(getRootName(), getSeparator(), context, config.getScanMode());
        // watch file changes
        this.watcher = new FileChangeWatcher();
        // Routes watcher callbacks to onFileEvent and onFileAdded, even before any scan starts.
        this.watcher.addListener(this);
        // filters..
        this.filter = new ScanFilter(rootDir, config);
    }

    /**
     * Reports the larger of the stored size and the current on-disk length. A missing file has
     * length 0, so the stored size is kept. fileType 8 is what createEntry gives directories.
     */
    static FSFileInfo toFileInfo(FileInfo in) {
        FSFileInfo out = new FSFileInfo();
        out.fileName = in.fileName;
        out.filePath = in.filePath;
        File curf = new File(out.filePath);
        if (curf.length() > in.fileSize) {
            out.fileSize = curf.length();
        } else {
            out.fileSize = in.fileSize;
        }
        out.isDirectory = (in.fileType == 8 ? true : false);
        // for a folder, the count of its files (the album lists show it as "N pictures")
        out.fileType = (out.isDirectory ? in.subfileCount : in.fileType);
        out.lastModified = in.lastModified;
        out.isHidden = false;
        // an album's thumbnail: its newest picture
        out.fileExt = in.thumbnailPath;
        out.mimeType = in.mimeType;
        out.description = in.description;
        // category carries the isNew flag, and sourceUrl carries the package label that
        // createEntry stores for type 1 archives.
        out.category = in.isNew;
        out.sourceUrl = in.apkLabel;
        return out;
    }

    /**
     * Returns false when createEntry rejects the file, and no id is used in that case. Accepted
     * directories go to the tail of the queue, so scanQueue reaches them only after the current
     * level.
     */
    private boolean addScannedFile(int parentId, File file, LinkedList scanQeueu) {
        boolean changed = false;
        boolean isDir = file.isDirectory();
        FileInfo scannedFile = createEntry(file, isDir, this.nextId, parentId);
        if (scannedFile != null) {
            // Directories start with priority 1. markRemoved later lowers it to 0 for directories
            // left with nothing accepted.
            scannedFile.priority = (isDir ? 1 : 0);
            this.nextId++;
            addResult(scannedFile, isDir);
            if (isDir) {
                scanQeueu.addLast(scannedFile);
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Only lastModified is compared. An unchanged timestamp, or a directory whose timestamp
     * changed but is still a directory, returns false, and the caller then drops the pair as
     * unchanged.
     */
    private boolean updateIfChanged(int parentId, File curf, FileInfo dbf) {
        boolean changed = false;
        if (curf.lastModified() != dbf.lastModified) {
            boolean isDirCur = curf.isDirectory();
            boolean isDirDB = dbf.fileType == 8;
            // The record is left as it is and true is returned. syncScanResults then keeps both
            // sides, so the old record goes through the removal step and the path is added again
            // as a new entry.
            if (isDirCur != isDirDB) {
                // when the file is updated: directory changed to file, or vice versa.
                changed = true;
            } else {
                if (!isDirCur) {
                    // file updated
                    dbf.fileSize = AppFileUtils.getFileSize(curf, dbf.fileType);
                    dbf.lastModified = curf.lastModified();
                    addPendingUpdate(dbf);
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Accepts codes 1 to 6. Directory entries (8), 0 and negatives are rejected.
     */
    public static boolean isValidType(byte type) {
        return type > 0 && type < 7;
    }

    public void markRemoved(FileRecord scanTask) {
        scanTask.priority = 0;
        // pendingFiles holds ascending ids. If the record's id is below the first buffered id, it
        // was already written and is updated by id. Otherwise it is still buffered, and when it
        // came from addScannedFile it is the same object, so the priority change above is written
        // with it. Example: buffered ids 40..60 give id 12 a removal entry and id 45 none.
        if (pendingFiles.isEmpty() || scanTask.fileId < ((FileInfo) pendingFiles.get(0)).fileId) {
            pendingRemovals.add(Integer.valueOf(scanTask.fileId));
            if (pendingRemovals.size() > SAVE_THRESHOLD) {
                flushPendingUpdates();
            }
        }
    }

    public void addPendingUpdate(FileInfo fileInfo) {
        pendingUpdates.add(fileInfo);
        if (pendingUpdates.size() > SAVE_THRESHOLD) {
            flushPendingUpdates();
        }
    }

    /**
     * Returns null instead of querying when the store is missing or closed.
     */
    public FileInfo getFileByPath(String path) {
        if (store != null && store.isOpen()) {
            return store.getByPath(path);
        }
        return null;
    }

    public SparseIntArray getCountMap() {
        return store.countByType();
    }

    /**
     * Writes the flag value 1 or 0 to every record of the given type. Nothing happens when the
     * store is closed.
     */
    public void setFilterType(byte type, boolean selected) {
        if (store != null && store.isOpen()) {
            store.updateFlagByType(type, selected ? 1 : 0);
        }
    }

    public void setWatching(boolean watching) {
        this.watcher.setEnabled(watching);
    }

    protected String getSeparator() {
        return File.separator;
    }

    protected String getRootName() {
        return root.getName();
    }

    public void addListener(ScanListener listener) {
        synchronized (this.listeners) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    public void removeListener(ScanListener listener) {
        synchronized (this.listeners) {
            if (listener != null) {
                this.listeners.remove(listener);
            }
        }
    }

    protected void addResult(FileInfo fileInfo, boolean isDirectory) {
        if (fileInfo != null) {
            if (this.pendingFiles != null) {
                this.pendingFiles.add(fileInfo);
            }
        }
    }

    /**
     * Returns false for an empty store without asking it about new files.
     */
    public boolean hasFiles(byte type) {
        if (store.isEmpty()) {
            return false;
        } else {
            return store.hasNewFiles(type);
        }
    }

    public boolean isReady() {
        return store != null && store.isOpen();
    }

    public boolean isScanning() {
        return scanning;
    }

    public FileInfo findFile(String path) {
        return store.getByPath(path);
    }

    public void commitStore() {
        store.close();
    }

    public Cursor queryCursor(String path) {
        return store.queryPaths(path);
    }

    /**
     * The root itself is never skipped. Another directory containing a .nomedia file is skipped
     * unless ScanExclusions.isExcludedPath returns true for it.
     */
    protected boolean isSkippedDir(File dir) {
        if (!dir.getAbsolutePath().equals(this.root.getAbsolutePath())) {
            File nomedia = new File(dir, ".nomedia");
            if (nomedia.exists()) {
                return !ScanExclusions.isExcludedPath(context, dir.getAbsolutePath());
            }
        }
        return false;
    }

    public void flushPendingIds() {
        if (!this.pendingDirIds.isEmpty()) {
            dirty = true;
            store.replaceAllAsync(this.pendingDirIds);
            // A new list is assigned instead of clearing, so this object never empties a list that
            // an asynchronous write has been given.
            this.pendingDirIds = new ArrayList();
        }
        if (!this.pendingIds.isEmpty()) {
            dirty = true;
            store.batchInsertAsync(this.pendingIds);
            this.pendingIds = new ArrayList();
        }
    }

    public void flushPendingFiles() {
        if (!this.pendingFiles.isEmpty()) {
            dirty = true;
            store.batchUpdateAsync(this.pendingFiles);
            this.pendingFiles = new ArrayList();
        }
    }

    public void flushPendingUpdates() {
        if (!this.pendingUpdates.isEmpty()) {
            dirty = true;
            store.saveAllAsync(this.pendingUpdates);
            this.pendingUpdates = new ArrayList();
        }
        // Removals are written without setting dirty.
        if (!this.pendingRemovals.isEmpty()) {
            store.updateAllAsync(this.pendingRemovals);
            this.pendingRemovals = new ArrayList();
        }
    }

    /**
     * If a scan is running, it is not restarted: state becomes STATE_PAUSE unless a stop is
     * pending, and false is returned. Otherwise it resets state, creates the worker thread if none
     * exists, posts a ScanTask and returns true.
     */
    public synchronized boolean startScan() {
        boolean scanTaskPosted = false;
        if (this.scanning) {
            if (this.state != STATE_STOP) {
                this.state = STATE_PAUSE;
            }
        } else {
            this.scanning = true;
            this.state = STATE_NONE;
            this.dirty = false;
            // watch file changes
            this.watcher.addListener(this);
            // setup thread/handler
            if (this.workHandler == null) {
                // Example: a root named sdcard gives a thread named sdcardScanner. The thread is
                // kept until stopScan clears workHandler.
                this.workThread = new HandlerThread(this.root.getName() + "Scanner");
                this.workThread.start();
                this.workHandler = new Handler(this.workThread.getLooper());
            }
            postScanTask();
            scanTaskPosted = true;
        }
        return scanTaskPosted;
    }

    /**
     * Works in two phases. While scanning, it only records the request, and checkStopped later
     * clears scanning and calls back here to run the teardown branch. It always returns true.
     */
    public synchronized boolean stopScan() {
        if (this.scanning) {
            // request a stop; the running scan stops itself.
            state = STATE_STOP;
        } else {
            this.state = STATE_NONE;
            this.watcher.stopWatchers();
            this.watcher.removeListener(this);
            if (this.workThread != null) {
                // Quitting ends the worker looper, so ScanTasks still queued on it do not run.
                // Removing scanTask from the main handler stops a delayed rescan from starting the
                // scan again.
                this.workThread.quit();
            }
            // remove pending tasks.
            this.mainHandler.removeCallbacks(scanTask);
            // reset all states..
            this.workThread = null;
            this.workHandler = null;
            this.pendingFiles.clear();
            this.pendingIds.clear();
            this.pendingDirIds.clear();
            this.pendingUpdates.clear();
            this.pendingRemovals.clear();
        }
        return true;
    }

    /**
     * Directory entries are always built, with type 8. A file is built only if its type is known
     * (1 to 6) or it is large, and, unless it is large, it also passes filter.matchesFileRule.
     * Returns null on rejection.
     */
    protected FileInfo createEntry(File file, boolean isDir, int id, int parentId) {
        // file entry to created
        FileInfo fi = null;
        // for directories..
        if (isDir) {
            fi = new FileInfo();
            fi.filePath = file.getAbsolutePath();
            fi.fileName = file.getName();
            fi.fileType = 8;
            fi.fileId = id;
            fi.parentId = parentId;
            fi.lastModified = file.lastModified();
            fi.title = fi.fileName;
        } else {
            // pass through filters
            String fileName = file.getName();
            // A name with no extension keeps the unknown type, so only a large size can admit it.
            // Example: report.TXT is looked up as txt.
            FileType type = FileType.FILE_EXT_UNKNOWN;
            String fileExt = FileUtils.getFileExt(fileName);
            if (!TextUtils.isEmpty(fileExt)) {
                fileExt = fileExt.toLowerCase();
                type = FileTypeMap.getFileType(fileExt);
            }
            long fileSize = file.length();
            // accept on: 1) known types; 2) larger files.
            if (isValidType(type.code) || FileUtils.isLargerFile(fileSize)) {
                // 3) the file rules, unless the file is large.
                if (filter.matchesFileRule(file.getParentFile(), fileName, type.code, fileExt, fileSize) || FileUtils.isLargerFile(fileSize)) {
                    fi = new FileInfo();
                    fi.filePath = file.getAbsolutePath();
                    fi.fileName = fileName;
                    fi.fileType = type.code;
                    fi.fileId = id;
                    fi.parentId = parentId;
                    fi.lastModified = file.lastModified();
                    fi.title = fi.fileName;
                    fi.fileSize = fileSize;
                    // package ID & version
                    if (fi.fileType == 1) {
                        // For type 1 archives, mimeType holds the archive version name rather than
                        // a MIME type.
                        fi.mimeType = PackageUtils.getArchiveVersionName(context, fi.filePath);
                        fi.apkLabel = PackageUtils.getArchiveLabel(fi.filePath, context);
                    }
                }
            }
        }
        return fi;
    }

    /**
     * Does nothing before the first startScan or after stopScan has cleared the handler.
     */
    protected void postScanTask() {
        if (this.workHandler != null) {
            this.workHandler.post(new ScanTask(this));
        }
    }

    /**
     * Called by the scan between directories. scanning is cleared first so that the nested
     * stopScan call takes its teardown branch. The lock is reentrant, so the nested synchronized
     * call does not block.
     */
    synchronized boolean checkStopped() {
        boolean stopped = this.state == STATE_STOP;
        if (stopped) {
            scanning = false;
            stopScan();
        }
        return stopped;
    }

    /**
     * Does nothing when the directory no longer exists. Otherwise children on disk are compared
     * with the stored children, and the directory's own record is rebuilt under its existing id.
     */
    protected void rescanDirectory(File dir, FileRecord record, LinkedList scanQueue, ArrayList allFoldersFound) {
        if (dir.exists() && dir.isDirectory()) {
            syncScanResults(record.fileId, listChildren(dir), store.getAllChildren(record.fileId), scanQueue, allFoldersFound);
            // refresh the directory's own record
            FileInfo updFile = createEntry(dir, true, record.fileId, record.parentId);
            // createEntry in this class never returns null for a directory, so the else branch
            // runs only when an override rejects it.
            if (updFile != null) {
                updFile.priority = 0;
                addPendingUpdate(updFile);
            } else {
                // the directory does not pass through the filters:
                // remove it together with its sub-folders.
                ArrayList exploded = new ArrayList();
                exploded.add(record);
                recordDirIds(exploded, allFoldersFound);
            }
        }
    }

    /**
     * Changes both lists: matched, unchanged pairs are removed from both, leftover records are
     * treated as gone, and leftover files are added. Example: disk {a,b} and stored {b,c} with b
     * unchanged send c to recordDirIds and add a. Matching is by absolute path with a nested loop,
     * so the cost is files times records.
     */
    protected boolean syncScanResults(int parentDirId, List files, List dbRecords, LinkedList scanQueue, ArrayList allFoldersFound) {
        // Two empty lists count as a change.
        boolean changed = files.isEmpty() && dbRecords.isEmpty();
        Iterator scanFiles = files.iterator();
        while (scanFiles.hasNext()) {
            File curf = (File) scanFiles.next();
            Iterator dbFiles = dbRecords.iterator();
            while (dbFiles.hasNext()) {
                FileInfo dbf = (FileInfo) dbFiles.next();
                if (!StringUtils.isStringEqual(curf.getAbsolutePath(), dbf.filePath)) {
                    continue;
                }
                if (!updateIfChanged(parentDirId, curf, dbf)) {
                    // remove both records if object unchanged.
                    scanFiles.remove();
                    dbFiles.remove();
                }
                // only one entry.
                break;
            }
        }
        // remove/handle files no longer exists.
        if (dbRecords.size() > 0) {
            // we don't know whether they are files or diretories..
            ArrayList nonexist = new ArrayList();
            // A copy is passed, so recordDirIds works on a list apart from the caller's dbRecords.
            nonexist.addAll(dbRecords);
            recordDirIds(nonexist, allFoldersFound);
            changed = true;
        }
        // add newly found files and updated files...
        if (files.size() > 0) {
            scanFiles = files.iterator();
            while (scanFiles.hasNext()) {
                File curf = (File) scanFiles.next();
                if (addScannedFile(parentDirId, curf, scanQueue)) {
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Returns an empty list for a missing or skipped directory, or when listFiles returns null,
     * which happens when the path is not a readable directory.
     */
    public ArrayList listChildren(File parent) {
        ArrayList children = new ArrayList();
        if (parent.exists() && !isSkippedDir(parent)) {
            // The filter hides dot-names and directories rejected by the directory rules. Files
            // are checked later in createEntry.
            File[] curChildren = parent.listFiles(this.filter);
            if (curChildren != null) {
                int n = curChildren.length;
                for (int i = 0; i < n; i++) {
                    children.add(curChildren[i]);
                }
            }
        }
        return children;
    }

    public ArrayList getFilesByType(byte type, int limit) {
        // The limit is applied in the store before .mht files are dropped, so type 5 can return
        // fewer than limit entries.
        ArrayList records = store.getRecentByType((byte) type, limit);
        ArrayList ret = new ArrayList();
        Iterator it = records.iterator();
        while (it.hasNext()) {
            FileInfo fileInfo = (FileInfo) it.next();
            // Discard MHTML files
            if (type == 5 && "mht".equalsIgnoreCase(FileUtils.getFileExt(fileInfo.fileName))) {
                continue;
            }
            FSFileInfo fsInfo = toFileInfo(fileInfo);
            ret.add(fsInfo);
        }

        return ret;
    }

    public ArrayList getFilesInDir(String dir, byte type, int limit) {
        ArrayList ret = new ArrayList();
        FileInfo info = findFile(dir);
        if (info != null) {
            // The list is converted in place, so its elements change from FileInfo to FSFileInfo.
            // An unknown dir returns an empty list.
            ret = store.queryChildren(info.fileId, type, limit);
            for (int i = 0; i < ret.size(); i++) {
                ret.set(i, toFileInfo((FileInfo) ret.get(i)));
            }
        }
        return ret;
    }

    public ArrayList getAllByType(byte type) {
        ArrayList records = store.getFoldersByType((byte) type);
        ArrayList ret = new ArrayList();
        Iterator it = records.iterator();
        while (it.hasNext()) {
            FileInfo fileInfo = (FileInfo) it.next();
            FSFileInfo fsInfo = toFileInfo(fileInfo);
            ret.add(fsInfo);
        }
        return ret;
    }

    public ArrayList getAllFiles() {
        ArrayList records = store.getLargeFiles();
        ArrayList ret = new ArrayList();
        Iterator it = records.iterator();
        while (it.hasNext()) {
            FileInfo fileInfo = (FileInfo) it.next();
            FSFileInfo fsInfo = toFileInfo(fileInfo);
            ret.add(fsInfo);
        }
        return ret;
    }

    public void setPathFilter(String path, boolean selected) {
        if (store != null && store.isOpen()) {
            store.updateFlagByPath(path, selected ? 1 : 0);
        }
    }

    /**
     * For each id, collects the fileId of every record whose parentId equals that id and that is
     * not already in pendingDirIds. It finds only children present in dbRecords. contains() boxes
     * the int, so it matches the Integer elements.
     */
    public ArrayList filterNewIds(ArrayList newIds, ArrayList dbRecords) {
        // convert to array of file ids...
        if (newIds == null) {
            return null;
        }
        ArrayList newFolderIds = new ArrayList();
        Iterator iter = newIds.iterator();
        while (iter.hasNext()) {
            Integer test = (Integer) iter.next();
            int testId = test.intValue();
            Iterator dbRecIter = dbRecords.iterator();
            while (dbRecIter.hasNext()) {
                FileRecord record = (FileRecord) dbRecIter.next();
                if (record.parentId == testId && !pendingDirIds.contains(record.fileId)) {
                    newFolderIds.add(record.fileId);
                }
            }
        }
        // ids of the children not yet recorded.
        return newFolderIds;
    }

    @SuppressWarnings("unchecked")
    protected boolean scanQueue(LinkedList scanQueue, ArrayList allFoldersFound) {
        boolean aborted = true;
        while (!scanQueue.isEmpty()) {
            // Breadth-first: directories are taken from the head, and addScannedFile appends new
            // subdirectories to the tail.
            FileRecord scanTask = (FileRecord) scanQueue.removeFirst();
            File curDir = new File(scanTask.filePath);
            List files = listChildren(curDir);
            if (files.isEmpty()) {
                // A directory with no visible children loses its priority here, and so does one
                // whose children were all rejected, below.
                markRemoved(scanTask);
            }
            boolean hasAdded = false;
            Iterator scanFiles = files.iterator();
            while (scanFiles.hasNext()) {
                File curFile = (File) scanFiles.next();
                // add pendings, if files do not pass through filters, then they will not be added.
                if (addScannedFile(scanTask.fileId, curFile, scanQueue)) {
                    hasAdded = true;
                }
            }
            // for non-empty task where none of the files passed through the filters.
            if (!files.isEmpty() && !hasAdded) {
                markRemoved(scanTask);
            }
            // After more than 200 buffered entries, they are written and each listener gets
            // onItemRemoved with the root and the current dirty flag as a progress signal.
            if (pendingFiles.size() > 200) {
                if (files.size() > SAVE_THRESHOLD * 2) {
                }
                flushPendingFiles();
                synchronized (listeners) {
                    Iterator iter = listeners.iterator();
                    while (iter.hasNext()) {
                        ScanListener listener = (ScanListener) iter.next();
                        listener.onItemRemoved(root, dirty);
                    }
                }
            }
            // aborted?
            if (checkStopped()) {
                // Returns true when stopped. The current directory is then not added to
                // allFoldersFound.
                return aborted;
            }
            // A directory is recorded only after all its children were handled. recordDirIds
            // relies on this list to find descendants.
            allFoldersFound.add(scanTask);
        }
        // completely scanned
        return false;
    }

    /**
     * Every record goes to pendingIds. Directories (fileType 8) also start a level-by-level walk
     * that puts their descendants into pendingDirIds, but only descendants already in
     * allFoldersFound are found. The walk ends when a level adds nothing, because ids already
     * pending are skipped.
     */
    public void recordDirIds(List currentFolders, ArrayList allFoldersFound) {
        if (currentFolders != null) {
            // collect all sub-directories
            ArrayList subDirs = new ArrayList();
            Iterator iter = currentFolders.iterator();
            while (iter.hasNext()) {
                FileRecord task = (FileRecord) iter.next();
                if (task.fileType == 8) {
                    subDirs.add(Integer.valueOf(task.fileId));
                }
                // all folders and files
                pendingIds.add(Integer.valueOf(task.fileId));
            }
            // Checked once after the loop, so one call can push the list well past the threshold
            // before it is written.
            if (pendingIds.size() > SAVE_THRESHOLD) {
                flushPendingIds();
            }
            // record the directories and, level by level, their sub-directories.
            ArrayList nonExist = subDirs;
            while (!nonExist.isEmpty()) {
                // record: these ids should be removed
                pendingDirIds.addAll(nonExist);
                if (pendingDirIds.size() > SAVE_THRESHOLD) {
                    flushPendingIds();
                }
                // Example: folder 10 with child folder 11 in allFoldersFound. The first level
                // records 10, the next finds 11, and the one after that finds nothing and ends the
                // loop.
                nonExist = filterNewIds(nonExist, allFoldersFound);
            }
        }
    }

    /**
     * Returns the store's total size for the type, not a count of files.
     */
    public long countByType(byte type) {
        return store.getTotalSize((byte) type);
    }

    /**
     * DirWatcher calls this for DELETE events with the full path. The stored record is deleted by
     * path, and a matching path schedules a rescan.
     */
    public void onFileAdded(String filePath) {
        // the path was deleted: remove it from the database.
        ArrayList deleteArray = new ArrayList();
        deleteArray.add(filePath);
        this.store.batchDeleteAsync(deleteArray);
        if (matchesPath(filePath)) {
            // remove existing callbacks.
            this.mainHandler.removeCallbacks(this.scanTask);
            // Any delayed rescan already pending is removed first, so repeated deletions keep
            // pushing the single rescan back by 2000 ms.
            this.mainHandler.postDelayed(this.scanTask, RESCAN_THRESHOLD);
        }
    }

    /**
     * event is the watcher's eventId, forwarded by DelayedNotify. Nothing happens while the store
     * is closed.
     */
    public void onFileEvent(int event, String fullPath) {
        if (store.isOpen()) {
            store.updateModified(event, 0L);
            if (matchesPath(fullPath)) {
                // remove existing callbacks.
                this.mainHandler.removeCallbacks(this.scanTask);
                this.mainHandler.postDelayed(this.scanTask, RESCAN_THRESHOLD);
            }
        }
    }

    /**
     * Example with filter /sdcard/DCIM: exact mode accepts /sdcard/DCIM and /sdcard/DCIM/a.jpg but
     * not /sdcard/DCIM/x/a.jpg. Prefix mode accepts all three, and also /sdcard/DCIMX.
     */
    protected boolean matchesPath(String fullPath) {
        if (this.pathFilter == null) {
            return true;
        }
        if (this.exactMatch) {
            if (fullPath.equals(this.pathFilter)) {
                return true;
            }
            String parent = FileUtils.getFileParentPath(fullPath);
            if (StringUtils.isStringEqual(parent, this.pathFilter)) {
                return true;
            }
            return false;
        }
        return fullPath.startsWith(this.pathFilter);
    }

    public void startScanPath(String path, boolean exact) {
        this.pathFilter = path;
        this.exactMatch = exact;

        // A scan starts only if the watcher was disabled before, since an enabled watcher means
        // scanning was already set up.
        boolean wasEnabled = this.watcher.isEnabled();
        this.watcher.setEnabled(true);
        if (!wasEnabled) {
            startScan();
        }
    }

}
