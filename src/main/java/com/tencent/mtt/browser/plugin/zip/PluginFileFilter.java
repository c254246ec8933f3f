/*
 * Accepts only file names ending in .so or .jar, case-sensitively, ignoring the directory
 * argument.
 */
package com.tencent.mtt.browser.plugin.zip;

import java.io.File;
import java.io.FilenameFilter;

final class PluginFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String fileName) {
        return fileName.endsWith(".so") || fileName.endsWith(".jar");
    }
}
