package com.tencent.mtt.base.utils;

/**
 * Runs owner.showUnsupportedFileTypeDialog when executed.
 */
class PendingActionRunnable implements Runnable {
        final FileOperationHub owner;

        PendingActionRunnable(FileOperationHub this_) {
            this.owner = this_;
        }

        @Override
        public void run() {
            owner.showUnsupportedFileTypeDialog();
        }
    }
