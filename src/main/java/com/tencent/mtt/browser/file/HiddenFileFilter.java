/*
 * Filename filter that rejects any name starting with a dot.
 */
package com.tencent.mtt.browser.file;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 对目录下的文件进行过滤，将隐藏文件过滤掉
 */
class HiddenFileFilter implements FilenameFilter {
    final FileSystemProxy fileSystemProxy;

    HiddenFileFilter(FileSystemProxy fileSystemProxy) {
        this.fileSystemProxy = fileSystemProxy;
    }

    /**
     * @overview: 过滤隐藏文件，文件名为null时保留
     */
    @Override
    public boolean accept(File dir, String name) {
        // Example: ".nomedia" is rejected, "a.txt" is accepted.
        return name == null || !name.startsWith(".");
    }
}
