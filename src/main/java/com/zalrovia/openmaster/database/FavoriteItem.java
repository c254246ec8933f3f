/*
 * One favorites row, holding an id, a file path and the time it was added in epoch milliseconds.
 * toFileInfo rebuilds an FSFileInfo from the live file system.
 */
package com.zalrovia.openmaster.database;

import android.text.TextUtils;

import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.util.Date;

public class FavoriteItem {
    public int id;
    public long fileDate;
    public String filePath;

    public FavoriteItem() {

    }

    /**
     * id stays 0 until the row is read back from the table.
     */
    public FavoriteItem(FSFileInfo fileInfo) {
        filePath = fileInfo.filePath;
        fileDate = new Date().getTime();
    }

    /**
     * Returns null for a null or empty path. For a missing file, File reports length 0,
     * lastModified 0 and not a directory.
     */
    public FSFileInfo toFileInfo() {
        FSFileInfo fileInfo;
        if (TextUtils.isEmpty(filePath)) {
            fileInfo = null;
        } else {
            File file = new File(filePath);
            fileInfo = new FSFileInfo();
            fileInfo.fileName = file.getName();
            fileInfo.filePath = filePath;
            fileInfo.fileSize = file.length();
            fileInfo.isDirectory = file.isDirectory();
            fileInfo.lastModified = file.lastModified();
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // child count, or -1 when the directory cannot be read
                if (!file.canRead()) {
                    fileInfo.fileType = -1;
                } else {
                    fileInfo.fileType = files == null ? 0 : files.length;
                }
            }
        }
        return fileInfo;
    }
}
