/*
 * An empty package-private class with no members.
 */
package com.tencent.mtt.browser.file.scan;

class FileScanHelper {
}
