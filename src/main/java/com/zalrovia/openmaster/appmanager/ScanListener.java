/*
 * Receives the scanned app list, called on the main thread by AppScanner's handler.
 */
package com.zalrovia.openmaster.appmanager;

import java.util.List;

public interface ScanListener {
    public abstract void onAppsLoaded(List list);
}
