/*
 * Scan progress callbacks. FileScanner.scanQueue calls onItemRemoved with the root and dirty flag.
 */
package com.tencent.mtt.browser.file.scan;

import java.io.File;

interface ScanListener {

    public void onItemFound(File file, boolean complete);

    public void onItemRemoved(File file, boolean complete);

}
