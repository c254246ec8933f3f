/*
 * Keeps at most one DirWatcher per file id; the watchers are started from a list of FileRecords
 * and stopped all at once. The state byte is 0 at construction, 1 while startWatching registers
 * watchers and 2 afterwards. A stopWatchers call made in state 1 only sets pending, and
 * startWatching runs that deferred stop itself once registration ends. The watcher map is guarded
 * by locking on the map, and the listener set by locking on the set.
 */
package com.tencent.mtt.browser.file.scan;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.tencent.mtt.base.utils.ReflectUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FileChangeWatcher
{
    /**
     * Static across instances; stopWatchers looks it up by reflection from FileObserver's observer
     * thread on each call until a non-null map is found.
     */
    protected static HashMap observers = null;
    protected boolean enabled;
    public byte state;
    private boolean pending;
    Handler handler;
    protected Set listeners;
    private SparseArray watchers;

    public FileChangeWatcher()
    {
    	enabled = true;
        state = 0;
        pending = false;
        handler = new Handler(Looper.getMainLooper());
        listeners = new HashSet();
        watchers = new SparseArray();
    }

    public void stopWatchers()
    {        
        // cache the framework's internal observer map
        if(observers == null)
        {
            Object obj = ReflectUtils.getStaticFieldValue("android.os.FileObserver", "s_observerThread");
            if(obj != null)
                observers = (HashMap)ReflectUtils.getFieldValue(obj, "m_observers");
        }
        // while watchers are being registered the stop is deferred
        if(state == 1)
            pending = true;
        else
        {
            // Clearing pending here makes a deferred stop run only once.
            pending = false;
            DirWatcher dirwatcher;
            synchronized(watchers){
            	for(int i = 0 ; i < watchers.size(); i++) {
            		dirwatcher = (DirWatcher) watchers.valueAt(i);
            		if(dirwatcher != null)
            			dirwatcher.stopWatching();
            	}
            	watchers.clear();
            }
        }
    }

    /**
     * A second call with an id that is already watched does nothing, so the first path stays
     * watched even if s differs.
     */
    void watchPath(int i, String s)
    {
    	synchronized (this.watchers) {
            DirWatcher obj = (DirWatcher) this.watchers.get(i);
            if (obj == null) {
                obj = new DirWatcher(this, i, s);
                this.watchers.put(i, obj);
                obj.startWatching();
            }
        }
    }

    public void addListener(ChangeListener changeListener)
    {
        if(changeListener != null) {
        	synchronized(listeners) {
        		listeners.add(changeListener);
        	}
        }
    }

    public void startWatching(List list)
    {
        // While state is 1, stopWatchers only records the request, and the end of this method
        // replays it.
        state = 1;
        FileRecord filerecord;
        for(Iterator iterator = list.iterator(); iterator.hasNext(); watchPath(filerecord.fileId, filerecord.filePath))
            filerecord = (FileRecord)iterator.next();

        state = 2;
        if(pending)
            stopWatchers();
    }

    public void setEnabled(boolean flag)
    {
        enabled = flag;
    }

    public void removeListener(ChangeListener changeListener)
    {
    	synchronized(listeners) {
    		listeners.remove(changeListener);
        }
    }

    public boolean isEnabled()
    {
        return enabled;
    }
}
