/*
 * Background task queued by FileSystemProxy.listFileAsync. It lists files through the proxy, then
 * writes each directory's visible child count into that entry. Finally it takes its listener out
 * of listCallbacks under a lock and delivers the list on the thread that runs the task.
 */
package com.tencent.mtt.browser.file;

import android.os.Bundle;

import com.tencent.mtt.base.imagecache.QueuedTask;

import java.io.File;
import java.util.ArrayList;

/**
 * 列举文件的异步Task
 */
class ListFileTask implements QueuedTask {
    final FileSystemProxy owner;
    int requestId;
    /**
     * Holds the mode byte passed to listFileAsync and hands it on as listFiles's mode argument.
     */
    byte fileType;
    Bundle bundle;

    public ListFileTask(FileSystemProxy proxy, int requestId, byte fileType, Bundle bundle) {
        owner = proxy;
        this.requestId = requestId;
        this.fileType = fileType;
        this.bundle = bundle;
    }

    @Override
    public void execute() {
        // 1.1 查询目录
        ArrayList<FSFileInfo> list = owner.listFiles(fileType, bundle);

        // 1.2 对每个文件夹，查询子文件数目并记录在fileInfo中备用
        for (FSFileInfo fileInfo : list) {
            // The child count, or -1 for an unreadable folder, is stored in the entry's fileType
            // field, so callers read folder entries' fileType as a count.
            if (fileInfo.isDirectory) {
                File tmp = new File(fileInfo.filePath);
                fileInfo.fileType = owner.countChildren(tmp);
            }
        }

        // 1.5 获取listener
        FileListCallback listener;
        // Taking and removing the listener under one lock means the callback fires at most once,
        // and it is skipped if the listener was removed or replaced first.
        synchronized (owner.listCallbacks) {
            listener = (FileListCallback) owner.listCallbacks.get(requestId);
            owner.listCallbacks.remove(requestId);
        }

        // 3 callback
        if (listener != null) {
            listener.onListed(list, requestId);
        }
    }

    @Override
    public void onDiscard() {
    }
}
