/*
 * Watches one directory for modify, move, create and delete events and passes them to the
 * listeners of the owning FileChangeWatcher, and does nothing while owner.enabled is false. A
 * deletion is reported at once through onFileAdded with the full path. Other events are merged:
 * the first schedules a DelayedNotify on owner.handler 3000 ms ahead, and later events push it
 * back only when more than 1500 ms have passed since its lastEventTime. DelayedNotify clears
 * pendingNotify when it runs, so the next event opens a new window.
 */
package com.tencent.mtt.browser.file.scan;

import android.os.FileObserver;

import com.tencent.mtt.base.utils.ReflectUtils;

import java.io.File;
import java.util.Set;

// Watchers for directory change
class DirWatcher extends FileObserver {

    /**
     * Passed unchanged to onFileEvent by DelayedNotify; it is not a FileObserver event mask.
     */
    public int eventId;
    final FileChangeWatcher owner;
    public String watchPath;
    DelayedNotify pendingNotify = null;

    public DirWatcher(FileChangeWatcher owner, int eventId, String watchPath) {
        super(watchPath, FileObserver.MODIFY | FileObserver.MOVED_FROM | FileObserver.MOVED_TO
                | FileObserver.CREATE | FileObserver.DELETE);
        this.owner = owner;
        this.eventId = eventId;
        this.watchPath = watchPath;
    }

    @SuppressWarnings("unchecked")
    public void onEvent(int event, String path) {
        if (owner.enabled) {
            // Other bits, such as the directory flag or ACCESS, are dropped, so an event carrying
            // only them is ignored.
            event = event & (FileObserver.MODIFY | FileObserver.MOVED_FROM | FileObserver.MOVED_TO
                    | FileObserver.CREATE | FileObserver.DELETE);
            // only interested in these events...
            if (event != 0 && (path == null || !path.startsWith("."))) {
                // When file is deleted
                if (event == FileObserver.DELETE) {
                    // The path from FileObserver is relative to watchPath. The DELETE branch runs
                    // only when DELETE is the sole bit left after masking.
                    String fullPath = watchPath + File.separator + path;
                    synchronized (owner.listeners) {
                        for (ChangeListener listener : (Set<ChangeListener>) owner.listeners) {
                            listener.onFileAdded(fullPath);
                        }
                    }
                } else {
                    DelayedNotify notify = pendingNotify;
                    if (notify == null) {
                        pendingNotify = new DelayedNotify(this);
                        owner.handler.postDelayed(pendingNotify, 3000);
                    } else if (System.currentTimeMillis() - notify.lastEventTime > 1500) {
                        // Example: an event at t=0 posts the notify for t=3000, one at t=1000 is
                        // ignored, and one at t=2000 reposts it for t=5000.
                        owner.handler.removeCallbacks(notify);
                        notify.lastEventTime = System.currentTimeMillis();
                        pendingNotify = notify;
                        owner.handler.postDelayed(notify, 3000);
                    }
                }
            }
        }
    }

    public void stopWatching() {
        // The private descriptor is read through reflection before super.stopWatching runs, so the
        // matching entry can be dropped from FileChangeWatcher.observers afterwards.
        Integer parentDescriptor = (Integer) ReflectUtils.getDeclaredFieldValue(this, "android.os.FileObserver", "m_descriptor");
        Integer descriptor = null;
        if (parentDescriptor != null && FileChangeWatcher.observers != null) {
            descriptor = parentDescriptor.intValue();
        }
        super.stopWatching();
        if (descriptor != null) {
            FileChangeWatcher.observers.remove(descriptor);
        }
    }

}
