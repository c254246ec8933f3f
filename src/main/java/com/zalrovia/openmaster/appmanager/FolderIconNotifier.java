/*
 * Runnable that calls onComplete on each FolderIconCallback in the scanner's apkListeners, working
 * from a copy so callbacks may change that list. Unlike FolderIconHandler, it leaves the scanner's
 * list as it is and clears only the local copy at the end.
 */
package com.zalrovia.openmaster.appmanager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FolderIconNotifier implements Runnable
{
    final AppFolderIconScanner scanner;

    FolderIconNotifier(AppFolderIconScanner appfoldericonscanner)
    {
        scanner = appfoldericonscanner;
    }

    public void run()
    {
        List list = new ArrayList();
        list.addAll(scanner.apkListeners);
        Iterator iterator = list.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                list.clear();
                return;
            }
            FolderIconCallback foldericoncallback = (FolderIconCallback) iterator.next();
            foldericoncallback.onComplete();
        } while (true);
    }
}
