/*
 * Empty package-private class with no members or behavior.
 */
package com.tencent.mtt.browser.file.scan;

class FileIndexHelper {
}
