/*
 * Queued task that passes the scanner's installed apps to onAppsLoaded, loads folder titles, marks
 * the scanner loaded and sends empty message 0 to its handler. It then clears the scanner's
 * eventListener. Discarding the task does nothing.
 */
package com.zalrovia.openmaster.appmanager;

import com.tencent.mtt.base.imagecache.QueuedTask;

class FolderIconLoadCallback implements QueuedTask
{
    final AppFolderIconScanner scanner;

    FolderIconLoadCallback(AppFolderIconScanner appfoldericonscanner)
    {
        super();
        scanner = appfoldericonscanner;
    }

    public void execute()
    {
        scanner.onAppsLoaded(scanner.getInstalledApps());
        scanner.loadFolderTitles();
        scanner.loaded = true;
        scanner.handler.sendEmptyMessage(0);
        scanner.eventListener = null;
    }

    public void onDiscard()
    {

    }
}
