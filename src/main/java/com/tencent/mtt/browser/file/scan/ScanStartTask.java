/*
 * Runnable that calls startScan. FileScanner posts it delayed on the main handler to rescan after
 * changes.
 */
package com.tencent.mtt.browser.file.scan;

class ScanStartTask implements Runnable {

    final FileScanner scanner;

    ScanStartTask(FileScanner scanner) {
        this.scanner = scanner;
    }

    public void run() {
        scanner.startScan();
    }

}
