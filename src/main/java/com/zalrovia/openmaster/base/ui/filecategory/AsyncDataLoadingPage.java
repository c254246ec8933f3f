/*
 * Runs a page's data load as a task on the shared BitmapSaveManager queue, and hands the result
 * back to the UI through a message handler. startLoad cancels any earlier task before it queues a
 * new one, and handleKey also cancels it. LoadTask posts refresh messages to this handler, and
 * subclasses tune that through shouldPostResult and onLoadFinished. Two static caches keyed by
 * string hold lists and maps behind SoftReferences, so every page shares them and the garbage
 * collector may empty them.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.os.Handler;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.interfaces.FileListCache;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.imagecache.QueuedTask;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

public abstract class AsyncDataLoadingPage extends FunctionPageBase implements FileListCache
{
    /**
     * Static, so every page instance sees the same entries; each value is a SoftReference that may
     * be cleared under memory pressure.
     */
    private static HashMap mapCache = new HashMap();
    private static HashMap listCache = new HashMap();
    /**
     * Created with the page, so LoadTask's messages (what 255) run on the thread that built the
     * page.
     */
    Handler handler = new PageMessageHandler(this);
    QueuedTask loadTask = null;
    
    private void onDataChanged()
    {
        // Only cancels; the field is reset to null by LoadTask.onDiscard, not here.
        if(loadTask != null)
        {
            BitmapSaveManager.getInstance().cancel(loadTask);
        }
    }

    public List getCachedList(String type)
    {
        List dataList = null;
        SoftReference softReference = (SoftReference)listCache.get(type);
        if(softReference != null)
        {
            dataList = (List)softReference.get();
            // A collected entry is removed, so null means either never cached or already
            // reclaimed.
            if(dataList == null)
            {
                listCache.remove(type);
            }
        }
        return dataList;
    }
    
    protected void onLoadFinished()
    {
        
    }
    
    public void putCachedList(String type, List data)
    {
        SoftReference softReference = new SoftReference(data);
        // The old reference is cleared before being replaced; storing null data leaves a reference
        // whose get is null, so the next getCachedList removes it and returns null.
        if(listCache.containsKey(type))
        {
            ((SoftReference)listCache.get(type)).clear();
        }
        listCache.put(type, softReference);
    }

    protected void startLoad(final AsyncLoadTarget listener)
    {
        // The earlier task is cancelled first, so the field only ever tracks the newest task.
        onDataChanged();
        loadTask = new LoadTask(this,listener);
        BitmapSaveManager.getInstance().enqueue(loadTask);
    }

    public boolean handleKey(int i)
    {
        // Any key press drops a pending load before the base class handles the key.
        onDataChanged();
        return super.handleKey(i);
    }
    
    public HashMap getCachedMap(String key)
    {  
        HashMap result = null;
        SoftReference softReference = (SoftReference)mapCache.get(key);
        if(softReference != null)
        {
            result = (HashMap)softReference.get();
            if(result == null)
            {
                mapCache.remove(key);
            }
        }
        return result;
    }
    
    /**
     * With false, LoadTask posts exactly one refresh per load.
     */
    protected boolean shouldPostResult()
    {
        return false;
    }
}
