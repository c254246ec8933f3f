/*
 * Ties one view to one load: it builds the cache key, creates the ThumbnailLoadTask lazily and
 * receives its callbacks. On success, if the request isn't cancelled and the view is still
 * reachable, it posts a fade or immediate display task, then notifies the loader once. Failures
 * notify with a null result. The view and the task are held weakly, so a collected view makes the
 * request obsolete.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Represents a request for a thumbnail
 * and is sent to a ThumbnailLoader 
 */
class ThumbnailRequest implements ThumbnailLoadCallback {
    private WeakReference viewRef;
    /**
     * Weak, so getTask rebuilds the task if it has been collected.
     */
    private WeakReference taskRef;
    private int width;
    private int height;
    private String key;
    private boolean cancelled;
    private ThumbnailListener listener;
    private FSFileInfo fileInfo;
    
    public ThumbnailRequest(FSFileInfo fileInfo, ImageView view, int width, int height) {
        this.viewRef = new WeakReference(view);
        this.width = width;
        this.height = height;
        cancelled = false;
        this.fileInfo = fileInfo;
        this.key = buildKey(fileInfo, width, height);
    }
    
    /**
     * Joins mtime, absolute path, width, height and the directory flag with no separators, so a
     * modified file gets a new key. For example, 1000, /a/b.jpg, 64, 48 and false give
     * 1000/a/b.jpg6448false.
     */
    private String buildKey(FSFileInfo fileInfo, int w, int h) {
        String key = "";
        if (fileInfo == null || TextUtils.isEmpty(fileInfo.filePath))
            return key;
        
        File file = new File(fileInfo.filePath);
        String url = file.getAbsolutePath();
        StringBuilder sb = new StringBuilder();
        sb.append(file.lastModified()).append(url).append(w).append(h).append(fileInfo.isDirectory);
        key = sb.toString();
        return key;
    }
    
    public String getKey() {
        return this.key;
    }
    
    public void setListener(ThumbnailListener listener) {
    	this.listener = listener;
    }

    private void notifyListener(ThumbnailResult result) {
        if (listener != null) 
        	listener.onThumbnailLoaded(result, this);
		// Cleared after the first call, so the loader hears about a request at most once.
		listener = null;    	
    }
    
	@Override
	public void onLoaded(ThumbnailResult result) {
		// Cancelled requests neither display nor notify.
		if (!cancelled) {
			ImageView view = (ImageView)viewRef.get();
			if (view != null) {
			    ImageDisplayTask task = null;
				if (!result.immediate)
					task = new FadeDisplayTask(view, result.bitmap);
				else
					task = new ImmediateDisplayTask(view, result.bitmap);
				task.load();
			}
			notifyListener(result);
		}
	}
	
	@Override
	public void onBitmapReady(String key, Bitmap bitmap) {
	    // Runs before onLoaded, while the listener is still set; cancelled or already-notified
	    // requests don't save.
	    if (listener != null) listener.saveBitmap(key, bitmap);
	}
	
	public boolean isViewRecycled(){
		return viewRef == null || viewRef.get() == null;
	}
	
	public int getViewHash(){
		ImageView v = (ImageView)viewRef.get();
		// Once the view is gone, falls back to the request's own identity hash, which no longer
		// matches the view's key in the loader.
		if (v != null)
			return v.hashCode();
		else
			return super.hashCode();
	}
	
    public ThumbnailLoadTask getTask() {
        // Returns the existing task while it is reachable; otherwise creates one that reports back
        // to this request.
        if (taskRef == null || taskRef.get() == null) {
            ThumbnailLoadTask task = new ThumbnailLoadTask(fileInfo, key, width, height);
            task.setListener(this);
            taskRef = new WeakReference(task);
        }
        return (ThumbnailLoadTask) taskRef.get();
    }

    public void cancelLoad() {
        // Clearing the listener stops notifications and saves, and cancelled stops display; a
        // running task still holds this request as its callback.
        listener = null;
        cancelled = true;
        
        if (taskRef != null) {
            taskRef.clear();
            taskRef = null;
        }
    }

    @Override
    public void onLoadFailed() {
        LogUtils.d("ThumbnailAware", "onLoadThumbnailSuccess " + cancelled);
        
        notifyListener(null);
    }

    
}
