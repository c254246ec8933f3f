package com.tencent.mtt.browser.file.scan;

import java.util.Set;

// Notifies the listeners of a change in the watched directory,
// collecting several events into one notification.
class DelayedNotify implements Runnable {

    public long lastEventTime;
    final DirWatcher watcher;

    /**
     * lastEventTime starts at creation and is the base for the 1500 ms check.
     */
    public DelayedNotify(DirWatcher observer) {
        this.watcher = observer;
        lastEventTime = System.currentTimeMillis();
    }

    public void run() {
        // Cleared first so the next event schedules a fresh notification.
        watcher.pendingNotify = null;
        synchronized (watcher.owner.listeners) {
            for (ChangeListener listener : (Set<ChangeListener>) watcher.owner.listeners) {
                listener.onFileEvent(watcher.eventId, watcher.watchPath);
            }
        }
    }

}
