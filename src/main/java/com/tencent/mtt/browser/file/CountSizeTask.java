/*
 * Background task queued by FileSystemProxy.countSizeAsync. It sums sizes through calcTotalSize,
 * then, under a lock, takes its listener out of the proxy's sizeCallbacks and reports the total
 * with its request id.
 */
package com.tencent.mtt.browser.file;

import android.content.Context;

import com.tencent.mtt.base.imagecache.QueuedTask;

import java.util.ArrayList;

/**
 * 计算文件夹大小的异步Task
 */
class CountSizeTask implements QueuedTask {
    final FileSystemProxy owner;

    int requestId;

    ArrayList fileInfos;
    
    Context context;

    public CountSizeTask(FileSystemProxy proxy, Context context, int requestId, ArrayList list) {
        owner = proxy;
        this.requestId = requestId;
        fileInfos = list;
        // Holding the application context means the queued task keeps no Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * @overview: 计算文件夹内总的文件大小，并用listener回调
     */
    @Override
    public void execute() {
        long result = owner.calcTotalSize(context, fileInfos);

        // 取得listener
        FileSizeCallback listener = null;
        // Because the listener is taken and removed under one lock, it fires at most once, and a
        // listener that was replaced before the sum finished gets nothing.
        synchronized (owner.sizeCallbacks) {
            listener = (FileSizeCallback) owner.sizeCallbacks
                    .get(requestId);
            owner.sizeCallbacks.remove(requestId);
        }

        // 回调listener
        if (listener != null) {
            listener.onSizeCounted(result, requestId);
        }
    }

    @Override
    public void onDiscard() {
    }
}
