/*
 * Runnable that reruns the scanner's scanExistingApks with its stored context on whatever thread
 * executes it.
 */
package com.zalrovia.openmaster.appmanager;

class FolderIconRefreshTask implements Runnable
{
    final AppFolderIconScanner scanner;

    FolderIconRefreshTask(AppFolderIconScanner appfoldericonscanner)
    {
        scanner = appfoldericonscanner;
    }

    public void run()
    {
        scanner.scanExistingApks(scanner.context);
    }
}
