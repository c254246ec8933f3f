/*
 * Single entry point that lists files and sums sizes, either directly or on BitmapSaveManager's
 * queue. Each async call takes a new id from a counter shared by both kinds of request, stores its
 * listener under that id, and queues a ListFileTask or CountSizeTask. The task looks its listener
 * up and removes it when it finishes. Registering the same listener again drops its older pending
 * request, so only the latest result is delivered. Listing by folder goes through FileManager; any
 * other mode goes through the FileIndex set with setDataProvider.
 */
package com.tencent.mtt.browser.file;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.browser.file.scan.FileIndex;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 文件管理Proxy类，提供异步文件列举和系统独立的统一列举接口
 */
public class FileSystemProxy {
    private static FileSystemProxy instance = null;
    /**
     * One counter serves both request kinds, so list and size request ids never collide, and the
     * first id is 0.
     */
    private static AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * listeners
     */
    SparseArray listCallbacks;
    /**
     * Pending size listeners keyed by request id, guarded by synchronizing on the array itself;
     * listCallbacks follows the same rule.
     */
    SparseArray sizeCallbacks;

    private FileIndex dataProvider = null;

    public FileSystemProxy() {
        listCallbacks = new SparseArray();
        sizeCallbacks = new SparseArray();
    }

    public static FileSystemProxy getInstance() {
        if (instance == null) {
            instance = new FileSystemProxy();
        }
        return instance;
    }

    private static int nextRequestId() {
        return requestCounter.getAndIncrement();
    }

    /**
     * 异步调用listFile接口
     * 
     * @param bundle listFile接口的参数
     * @return 请求id
     */
    public int listFileAsync(byte mode, FileListCallback listener, Bundle bundle) {
        // get request id for this listener
        int requestId = nextRequestId();

        // SparseArray.indexOfValue compares by reference, so only the same listener object
        // replaces an older request. That request's task will later find no listener and drop its
        // result.
        synchronized (listCallbacks) {
            // 去除target相同的listener
            int index = listCallbacks.indexOfValue(listener);
            if (index >= 0) {
                listCallbacks.removeAt(index);
            }

            // add listener
            listCallbacks.put(requestId, listener);
        }

        // The mode byte is handed to the task and comes back unchanged as listFiles's mode.
        ListFileTask task = new ListFileTask(this, requestId, mode, bundle);
        // execute task in background
        BitmapSaveManager.getInstance().enqueue(task);

        return requestId;
    }

    /**
     * 计算目录下面的项目数
     * 
     * @param dir 舍弃隐藏文件
     * @return -1表示权限错误
     */
    public int countChildren(File dir) {
        int result = 0;
        
        if (dir != null) {
            // Returns 0 for a null directory or when list() returns null, -1 when the directory
            // cannot be read, and otherwise the count of names that do not start with a dot.
            if (dir.canRead()) {
                String[] list = dir.list(new HiddenFileFilter(this));
                if (list != null) {
                    result = list.length;
                }
            } else {
                result = -1;
            }
        }
        return result;
    }

    /**
     * 计算文件总大小
     * @param list 文件列表
     */
    public long calcTotalSize(Context context, ArrayList<FSFileInfo> list) {
        LogUtils.startTiming("countFilesSize");

        long sum = 0;
        for (FSFileInfo file : list) {
            // Only directories with no known size (0 or less) and a non-empty path get measured,
            // and dirStats[0] is written back into the entry, so a later call skips it. Example: a
            // file of 100 plus a folder measured at 400 gives 500; an empty list gives 0.
            if (file.fileSize <= 0 && file.isDirectory && !TextUtils.isEmpty(file.filePath)) {
                long[] dirStats = FileManager.getDirStats(context, new File(file.filePath));
                if (dirStats != null) {
                    file.fileSize = dirStats[0];
                }
            }
            sum += file.fileSize;
        }

        LogUtils.printCostTime("FileSystemProxy", "统计文件大小耗时", "countFilesSize");
        return sum;
    }

    /**
     * 异步统计文件夹大小
     * 
     * @return 请求id
     */
    public long countSizeAsync(Context context, ArrayList list, FileSizeCallback listener) {
        // A shallow copy: the caller can change its own list afterwards, but the FSFileInfo
        // objects are shared, so the sizes the task measures show up in the caller's entries too.
        @SuppressWarnings("unchecked")
        ArrayList<FSFileInfo> cloneList = (ArrayList<FSFileInfo>) list.clone();

        int requestId = nextRequestId();

        synchronized (sizeCallbacks) {
            // 去除target相同的listener
            int index = sizeCallbacks.indexOfValue(listener);
            if (index >= 0) {
                sizeCallbacks.removeAt(index);
            }

            // add listener
            sizeCallbacks.put(requestId, listener);
        }

        CountSizeTask task = new CountSizeTask(this, context, requestId, cloneList);
        // execute task in background
        BitmapSaveManager.getInstance().enqueue(task);

        return requestId;
    }

    /**
     * listFiles
     * 
     * @param mode 1：按目录列举；其它：由dataProvider列举
     * @param bundle
     * @return ArrayList<FSFileInfo>
     */
    @SuppressWarnings("unchecked")
    public ArrayList<FSFileInfo> listFiles(byte mode, Bundle bundle) {
        LogUtils.startTiming("listFile");

        ArrayList<FSFileInfo> result = new ArrayList<FSFileInfo>();
        
        // Both branches read fileType; the default is used when the bundle has no "fileType" byte.
        byte fileType = bundle.getByte("fileType", (byte) 9);
        
        // Mode 1 lists folders directly from the bundle's keys. A "folderPaths" array takes
        // precedence over the single "folderPath", and a "sortType" of 0, which is also the
        // default, selects name order.
        if (mode == 1) {
            String[] paths = bundle.getStringArray("folderPaths");
            if (paths == null || paths.length == 0) {
                paths = new String[] { bundle.getString("folderPath") };
            }

            // 隐藏文件
            boolean noHiddenFiles = bundle.getBoolean("noHiddenFiles", true);
            // 文件排序规则
            boolean sortByName = (bundle.getByte("sortType", (byte) 0) == 0);
            // 递归查询子目录下的文件
            boolean recursive = bundle.getBoolean("recurse", false);
            // 默认列举子文件夹
            boolean includeSubFolder = bundle.getBoolean("includeSubFolder", true);

            result = FileManager.getInstance().listFilesFromPaths(paths, fileType, noHiddenFiles, sortByName,
                    recursive, includeSubFolder);
        } else {
            String folder = bundle.getString("folderPath");
            int maxCount = bundle.getInt("maxCount", Integer.MAX_VALUE);
            
            // With no data provider set, any mode other than 1 returns an empty list rather than
            // null.
            if (dataProvider != null) {
                result = dataProvider.listFiles(folder, fileType, maxCount);
            }
        }

        LogUtils.printCostTime("FileSystemProxy", "列举文件耗时", "listFile");
        return result;
    }

    /**
     * Only list listeners can be removed this way; a task whose listener was removed still runs,
     * but delivers nothing.
     */
    public void removeListener(int listenerId) {
        synchronized (listCallbacks) {
            listCallbacks.remove(listenerId);
        }
    }

    public void setDataProvider(FileIndex provider) {
        dataProvider = provider;
    }

    public FileIndex getDataProvider() {
        return dataProvider;
    }
}
