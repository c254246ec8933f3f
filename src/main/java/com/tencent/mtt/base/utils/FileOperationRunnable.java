/*
 * When run, copies or moves a batch of FSFileInfo entries into one target directory and reports
 * the outcome. Each entry goes through owner.copyFile under its own fileName inside targetPath.
 * Failures are removed from a copy of the input list, and transferred non-directory files are
 * added to the category provider's excluded paths. A Bundle with status, succeeded list, operation
 * type and, on total failure, a message is then passed with the callback to owner.deliverResult.
 */
package com.tencent.mtt.base.utils;

import android.os.Bundle;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileOpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class FileOperationRunnable implements Runnable {
        final FileOperationHub owner;
        final List fileInfos;
        final boolean copyMode;
        final String targetPath;
        final FileOpCallback callback;

        FileOperationRunnable(FileOperationHub this_, List fileInfos, String targetPath, boolean copyMode, FileOpCallback callback) {
            this.owner = this_;
            this.fileInfos = fileInfos;
            this.targetPath = targetPath;
            this.copyMode = copyMode;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The success list starts as a copy, so removals never shift the indices the loop
            // reads from fileInfos. remove matches by equals and drops the first equal entry.
            ArrayList successList = new ArrayList(this.fileInfos);
            for (int i = 0; i < this.fileInfos.size(); i++) {
                File src = new File(((FSFileInfo) this.fileInfos.get(i)).filePath);
                File dst = new File(this.targetPath, ((FSFileInfo) this.fileInfos.get(i)).fileName);
                if (!this.owner.copyFile(src.getAbsolutePath(), dst.getAbsolutePath(), this.copyMode, src.isDirectory())) {
                    successList.remove(this.fileInfos.get(i));
                } else if (!src.isDirectory()) {
                    ComponentProvider.getFileCategoryProvider(this.owner.context).addExcludedPath(dst.getAbsolutePath());
                }
            }
            // 1: all succeeded, 2: none succeeded, 3: partly succeeded
            byte status = 1;
            // Equality is checked first, so an empty input reports status 1. Example: three files
            // with one failure leave two of three, which gives status 3.
            if (successList.size() == this.fileInfos.size()) {
                status = 1;
            } else if (successList.size() == 0) {
                status = 2;
            } else if (successList.size() > 0) {
                status = 3;
            }
            Bundle data = new Bundle();
            data.putByte("op_status", status);
            data.putParcelableArrayList("op_list", successList);
            // op_type is 1 when copyMode is true and 2 otherwise.
            data.putByte("op_type", this.copyMode ? (byte) 1 : (byte) 2);
            if (status == 2) {
                data.putString("msgContent", this.copyMode ?
                        MttResources.getString(R.string.file_err_cnnot_cp)
                        : MttResources.getString(R.string.file_err_cnnot_cp));
            }
            this.owner.deliverResult(this.callback, data);
        }
    }
