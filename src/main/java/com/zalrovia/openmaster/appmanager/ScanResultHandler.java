/*
 * Main-looper handler for AppScanner that, on message 1, gives the scanner's installedApps to its
 * listener if one is set. Other messages are ignored.
 */
package com.zalrovia.openmaster.appmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ScanResultHandler extends Handler
{
    final AppScanner scanner;

    ScanResultHandler(AppScanner appscanner, Looper looper)
    {
        super(looper);
        scanner = appscanner;
    }

    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            case 1:
                if (scanner.listener != null) {
                    // The scanner's own list is passed, not a copy.
                    scanner.listener.onAppsLoaded(scanner.installedApps);
                }
                break;
            default:
                break;
        }
    }
}
