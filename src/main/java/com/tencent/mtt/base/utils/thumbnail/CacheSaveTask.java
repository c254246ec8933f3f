/*
 * Runnable that hands one keyed bitmap to BitmapCache as PNG; the loader runs it on its single
 * cache-saving thread.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;

import com.tencent.mtt.base.imagecache.BitmapCache;

public class CacheSaveTask implements Runnable {
    private String key; 
    private Bitmap bitmap;
    
    public CacheSaveTask(String key, Bitmap bitmap){
        this.key = key;
        this.bitmap = bitmap;
    }
    
    @Override
    public void run() {
        BitmapCache.putBitmap(key, bitmap, Bitmap.CompressFormat.PNG);
        // Drops this task's reference once the write call returns.
        bitmap = null;
    }
}
