/*
 * Saves bitmaps off the caller's thread. saveBitmap wraps its arguments in a SaveBitmapTask and
 * enqueues it on a lazily created singleton whose run loop drains the queue.
 */
package com.tencent.mtt.base.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

public class BitmapSaveManager extends TaskQueue
{
	static Context appContext = null;
	private static BitmapSaveManager instance = null;
	
    public static synchronized BitmapSaveManager getInstance() 
    {
    	if(instance == null) {
    		instance = new BitmapSaveManager();
    		
    		// The thread is started inside the synchronized getInstance, only when the instance is
    		// first created, so one worker serves every call.
    		new Thread(instance, "FileRunnableManager").start();
    	}
    	
    	return instance;
    }
    
    public static void setContext(Context context)
    {
    	appContext = context;
    }
    
    private BitmapSaveManager()
    {
    }
    
    /**
     * path is used as the cache key in BitmapCache.putBitmap, not as a file location.
     */
    public static void saveBitmap(String path, Bitmap bitmap, CompressFormat format)
    {
    	SaveBitmapTask task = new SaveBitmapTask();
    	
    	task.path = path; 
    	task.bitmap = bitmap;
    	task.compressFormat = format;
    	getInstance().enqueue(task);
    }	 

}
