/*
 * Gives the hub's unsupported-file-type dialog the shape of a Runnable, for callers such as a
 * chooser entry's launch.
 */
package com.tencent.mtt.base.utils;

/**
 * Runs owner.showUnsupportedFileTypeDialog when executed.
 */
class ShowUnsupportedFileTypeRunnable implements Runnable {
        final FileOperationHub owner;

        ShowUnsupportedFileTypeRunnable(FileOperationHub this_) {
            this.owner = this_;
        }

        @Override
        public void run() {
            owner.showUnsupportedFileTypeDialog();
        }
    }
