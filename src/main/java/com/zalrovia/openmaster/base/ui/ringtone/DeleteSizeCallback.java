/*
 * Receives the total size of the files chosen for deletion and posts a SizeUpdateTask to the main
 * looper, so the delete dialog's hint is set on the main thread. The second count argument is
 * ignored.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mtt.browser.file.FileSizeCallback;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;

class DeleteSizeCallback implements FileSizeCallback {
    final FileOperationsMenu menu;
    final ContentDialogBuilder dialogBuilder;

    DeleteSizeCallback(FileOperationsMenu menu, ContentDialogBuilder dialogBuilder) {
        this.menu = menu;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onSizeCounted(long sizeCount, int has) {
        (new Handler(Looper.getMainLooper())).post(new SizeUpdateTask(this, sizeCount));
    }
}
