/*
 * Deletes one file or directory on its own thread once started; a directory goes through
 * FileUtils.delete with any IOException ignored, and a plain file through File.delete with its
 * result ignored.
 */
package com.tencent.common.utils;

import java.io.File;
import java.io.IOException;

final class FileDeleteThread extends Thread {
    final File file;

    FileDeleteThread(File file) {
        super();
        this.file = file;
    }

    @Override
    public void run() {
        if (this.file.isDirectory()) {
            try {
                FileUtils.delete(this.file);
            } catch (IOException e) {}
        } else {
            this.file.delete();
        }
    }
}
