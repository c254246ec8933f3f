/*
 * Coordinates asynchronous thumbnail loading for list ImageViews, keyed by each view's hashCode.
 * loadThumbnail first cancels any earlier request for the view. It then serves files the default
 * provider supports synchronously, then tries the memory cache. On a miss it shows the default
 * provider's bitmap as a placeholder and submits a ThumbnailLoadTask, or defers the task while the
 * list is flinging. As scroll listener it submits deferred requests when a fling ends. As
 * ThumbnailListener it clears bookkeeping, caches finished bitmaps and queues bitmaps for saving
 * on a separate single thread.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;

import com.tencent.mtt.base.cache.CacheFactory;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads file thumbnails into the ImageViews of a list asynchronously.
 * 
 * This class takes the following responsibilities:
 * 1. Loading on background threads
 * 2. Caching loaded bitmaps in memory
 * 3. Deferring loads while the list is flung
 */
public class ThumbnailLoader implements OnScrollListener, ThumbnailListener {
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * Requests in flight, keyed by view hash; futures uses the same keys.
     */
    private SparseArray pendingRequests;
    /**
     * Keyed by view hash, so a newer request for the same view replaces the older one.
     */
    private HashMap deferredRequests; // deferred when scrolling
    private SparseArray futures;
    /**
     * Keyed by request key (mtime, path, size, directory flag) and weighed in bytes by
     * BitmapLruCache.
     */
    private LruCache memCache;

    private ExecutorService loadExecutor;
    private ExecutorService cacheExecutor; // used to persist to the file system

    /**
     * Static settings written by ThumbnailLoaderBuilder.build before construction. The constructor
     * reads threadCount and ThumbnailLoadTask reads both providers, so they are shared by every
     * loader.
     */
    static int threadCount = 1;
    static BitmapProvider sProvider = null;
    static ArrayList sProviders = null;

    ThumbnailLoader(Context context) {
        // A count of 1 gives a single-thread executor; any other value gives a fixed pool of that
        // size, which newFixedThreadPool rejects below 1.
        if (threadCount == 1)
            loadExecutor = Executors.newSingleThreadExecutor();
        else
            loadExecutor = Executors.newFixedThreadPool(threadCount);
        pendingRequests = new SparseArray();
        deferredRequests = new HashMap();
        futures = new SparseArray();
        cacheExecutor = Executors.newSingleThreadExecutor();
        initCache(context);
    }

    /**
     * Cancels the future without interrupting a running task and marks the request cancelled so
     * its result is neither displayed nor reported. It drops the request from every map, including
     * the deferred one.
     */
    private void cancelRequest(int key) {
        ThumbnailRequest oldReq = (ThumbnailRequest)pendingRequests.get(key);
        if (oldReq != null) {
            Future future = (Future)futures.get(key);
            if (future != null) {
            	future.cancel(false);
            	futures.remove(key);
            }
                
            oldReq.cancelLoad();
            pendingRequests.remove(key);
        }
        deferredRequests.remove(key);
    }
    
    private void initCache(Context context) {
        //Mem cache
        int cacheAvailableSize = (int) CacheFactory.computeL1Size(context);
        memCache = new BitmapLruCache(this, cacheAvailableSize);
    }

    public void cancel(final ImageView view) {
        // Uses the same hash that ThumbnailRequest reports while the view is alive.
        cancelRequest(view.hashCode());
    }
    
    public void loadThumbnail(final ImageView view, FSFileInfo fileInfo,
            int viewWidth, int viewHeight) {
        // Requests without a file path are ignored; the view keeps what it showed.
        if (fileInfo == null || TextUtils.isEmpty(fileInfo.filePath)) return;
        final ThumbnailRequest request = new ThumbnailRequest(fileInfo, view, viewWidth, viewHeight);
        int viewHash = request.getViewHash();
        // Cancelling first keeps at most one pending or deferred request per view.
        cancelRequest(viewHash);

        // Files the default provider supports are drawn synchronously on the calling thread and
        // never cached or queued.
        if (sProvider.isSupported(fileInfo)) {
            Bitmap bmp = sProvider.getBitmap(fileInfo, viewWidth, viewHeight);
            view.setImageBitmap(bmp);
            return;
        }

        boolean existed = false; 
        // try loading the image from the memory cache
        // and if succeeded, then we don't need to kick off a new thread
        String key = request.getKey();
        Bitmap bmp =  (Bitmap) memCache.get(key);
        if (bmp != null) {
            if (!bmp.isRecycled()) {
                // Even a cache hit is posted through the main-thread handler rather than set
                // directly.
                ImmediateDisplayTask task = new ImmediateDisplayTask(view, bmp);
                task.load();
                existed = true;
            } else {
                // Probably a recycled/invalid bitmap object is inside the cache
                memCache.remove(key);
                existed = false;
            }  
        }

        if (!existed) {
            // Placeholder from the default provider, shown until the task's result replaces it.
            view.setImageBitmap(sProvider.getBitmap(fileInfo, viewWidth, viewHeight));
            // Any state other than fling (idle or touch scrolling) starts the load now.
            if (scrollState != OnScrollListener.SCROLL_STATE_FLING) {
                request.setListener(this);
                ThumbnailLoadTask task = request.getTask();
                Future future = loadExecutor.submit(task);
                // Both maps are filled under the view hash; onThumbnailLoaded removes them by the
                // same hash.
                futures.put(viewHash, future);
                pendingRequests.put(viewHash, request);
            } else {
                deferredRequests.put(viewHash, request);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a transition out of fling releases deferred requests; entering or staying in fling
        // just records the new state.
        if (this.scrollState == OnScrollListener.SCROLL_STATE_FLING
                && scrollState != OnScrollListener.SCROLL_STATE_FLING) {
            // Copies and clears the deferred map before submitting, so each deferred request is
            // submitted at most once.
            HashMap deferredRequestCopy = new HashMap();
            deferredRequestCopy.putAll(deferredRequests);
            deferredRequests.clear();
            Iterator iter = deferredRequestCopy.keySet().iterator();
            while (iter.hasNext()) {
                int key = (Integer) iter.next();
                ThumbnailRequest deferredRequest = (ThumbnailRequest) deferredRequestCopy
                        .get(key);
                // Requests whose view has been garbage-collected are dropped.
                if (!deferredRequest.isViewRecycled()) {
                    deferredRequest.setListener(this);
                    ThumbnailLoadTask task = deferredRequest.getTask();
                    Future future = loadExecutor.submit(task);
                    futures.put(key, future);
                    pendingRequests.put(key, deferredRequest);
                }
            }
        }
        // Updated only after the check above, which compares the old state with the new one.
        this.scrollState = scrollState;
    }

	@Override
	public void onThumbnailLoaded(ThumbnailResult result, ThumbnailRequest request) {
		// Called on the executor thread through ThumbnailRequest after success or failure. A null
		// result means failure and only clears bookkeeping.
		int viewHash = request.getViewHash();
		pendingRequests.remove(viewHash);
		futures.remove(viewHash);
		if (result != null)
			memCache.put(request.getKey(), result.bitmap);
	}

    @Override
    public void saveBitmap(String key, Bitmap bitmap) {
        // Submitting to a shut-down executor would throw RejectedExecutionException, so saves are
        // dropped then.
        if (!cacheExecutor.isShutdown())
            cacheExecutor.submit(new CacheSaveTask(key, bitmap));
    }
}
