/*
 * Handler that, on any message, calls onFinished on each listener in the scanner's changeListeners
 * and then empties that list, so each listener is told only once. It ignores the message contents
 * and runs on the looper given at construction.
 */
package com.zalrovia.openmaster.appmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;

class FolderIconHandler extends Handler
{
    final AppFolderIconScanner scanner;

    FolderIconHandler(AppFolderIconScanner appfoldericonscanner, Looper looper)
    {
        super(looper);
        scanner = appfoldericonscanner;
    }

    public void handleMessage(Message message)
    {
        // A copy is iterated so listeners may touch changeListeners during their callback.
        ArrayList arraylist = new ArrayList();
        arraylist.addAll(scanner.changeListeners);
        Iterator iterator = arraylist.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                scanner.changeListeners.clear();
                return;
            }
            FolderIconDoneCallback foldericondonecallback = (FolderIconDoneCallback) iterator.next();
            foldericondonecallback.onFinished();
        } while (true);
    }
}
