/*
 * Runs on the main looper to put the counted size, formatted as a readable size string, into the
 * delete dialog builder's hint through the size template string.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;

class SizeUpdateTask implements Runnable {
    final DeleteSizeCallback callback;
    final long size;

    SizeUpdateTask(DeleteSizeCallback callback, long size) {
        this.callback = callback;
        this.size = size;
    }

    @Override
    public void run() {
        this.callback.dialogBuilder.setHint(String
                .format(MttResources.getString(R.string.dialog_delete_selected_file_size),
                        StringUtils.getSizeString(this.size)));
    }
}
