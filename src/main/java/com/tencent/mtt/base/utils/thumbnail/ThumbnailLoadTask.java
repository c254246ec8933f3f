/*
 * Runs on the loader's executor to produce one thumbnail and report it through its callback. run
 * checks that the file exists, then tries the image cache, then each registered provider in order,
 * then the default provider. Each run calls exactly one of onLoaded or onLoadFailed. onBitmapReady
 * comes first whenever the provider step ends with a non-null bitmap. A cached bitmap is used
 * as-is only when it is within four pixels of the requested size.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.common.utils.LogUtils;
import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.cache.CachedBitmap;
import com.tencent.mtt.base.cache.ImageCacheManager;
import com.tencent.mtt.base.utils.Point;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * The individual task of a thumbnail to load
 * The task enqueued into the thread pool queue
 * 
 * The class tries the image cache first, then the
 * registered BitmapProviders, then the default provider.
 */
public class ThumbnailLoadTask implements Runnable {
    // for loading
    private ThumbnailLoadCallback listener;
    private FSFileInfo fileInfo;
    private int width, height;
    private String key;
    
    public ThumbnailLoadTask(FSFileInfo fileInfo, String key, int width, int height) {
        this.fileInfo = fileInfo;
        this.width = width;
        this.height = height;
        this.key = key;
    }
    
    /**
     * Returns the image-cache bitmap for the key at this size. It returns null when the key is
     * empty, the manager is absent, or BitmapUtils.isAvailable rejects the bitmap.
     */
    private Bitmap loadFromCache(String key, int width, int height) {
        if (!TextUtils.isEmpty(key)) {
        	ImageCacheManager man = ImageCacheManager.getInstance();
        	if (man != null) {
	            CachedBitmap iw = man.get(key.toString(), width, height);
	            Bitmap bitmap = null;
	            if (iw != null) {
	                bitmap = iw.getBitmap();
	            }
	            if (BitmapUtils.isAvailable(bitmap)) {
	                LogUtils.d("ThumbnailLoadTask", "load thumbnail from QImageManager:" + key + " w=" + width + " h="+height);
	            	return bitmap;
	            }
        	}
        }
        return null;
    }
    
    private boolean isLargeEnough(Bitmap bitmap) {
        // Allows a 4-pixel shortfall: for a 100x80 request a 96x76 bitmap passes, but a 95x80 one
        // does not.
        return bitmap.getWidth() >= width - 4 && bitmap.getHeight() >= height - 4;
    }
    

    public void setListener(ThumbnailLoadCallback listener) {
        this.listener = listener;
    }

    public void run() {
        File file = new File(fileInfo.filePath);
        if (!file.exists()) {
            listener.onLoadFailed();
            return;
        }
        
        String key = this.key;
        Bitmap bitmap  = loadFromCache(key, width, height);
        // locked records that the cache supplied a bitmap; it later helps decide whether the
        // result is shown immediately.
        boolean locked = bitmap != null;
        if (!locked || !isLargeEnough(bitmap)) {
        
        	Point p = new Point();
        	p.y = height;
        	p.x = width;
        	
            // try all plugins BitmapProviders
        	for (BitmapProvider bp : (ArrayList<BitmapProvider>) ThumbnailLoader.sProviders) {
        		if (bp.isSupported(fileInfo)) {
        		    bitmap = bp.getBitmap(fileInfo, width, height);
        		    // A supported provider that returns null overwrites bitmap with null, so the
        		    // next provider still gets a chance. The loop stops at the first non-null
        		    // bitmap.
        		    if (bitmap != null) break;
        		}
        	}
        	
        	// If no provider supports the file, bitmap still holds the undersized cached bitmap,
        	// and it takes this branch like a provider result.
        	if (bitmap != null) {
        	    listener.onBitmapReady(key, bitmap);
        	    // immediate is true only when the cache had a bitmap and the final one is still
        	    // undersized. Otherwise it is false, and ThumbnailRequest fades the bitmap in.
        	    ThumbnailResult result = ThumbnailResult.create(bitmap, fileInfo, width, height, locked && !isLargeEnough(bitmap));
        	    listener.onLoaded(result);
        	} else {
        	    // No plugins support..
        	    bitmap = ThumbnailLoader.sProvider.getBitmap(fileInfo, width, height);
        	    // A fallback bitmap is always reported as immediate.
        	    if (bitmap != null) {
        	        // The fallback bitmap is not sent to be saved
        	        
        	        ThumbnailResult result = ThumbnailResult.create(bitmap, fileInfo, width, height, true);
        	        listener.onLoaded(result);
        	    } else {
        	        listener.onLoadFailed();
        	    }
        	}
        } else {
            // A large-enough cached bitmap is shown immediately and not passed to onBitmapReady.
            ThumbnailResult result = ThumbnailResult.create(bitmap, fileInfo, width, height, true);
            listener.onLoaded(result);
        }
        
        
       
    }
}
