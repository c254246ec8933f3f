/*
 * Reports the result of a folder creation started by createFolderOnDisk. On success it opens the
 * new folder in the SD card list and shows a success toast; otherwise it shows a failure toast.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.os.Bundle;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.list.sdcard.SdcardListPage;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.browser.file.FileOpCallback;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

class CreateFolderCallback implements FileOpCallback {
    final FileOperationsMenu menu;
    final String folderName;

    CreateFolderCallback(FileOperationsMenu menu, String folderName) {
        this.menu = menu;
        this.folderName = folderName;
    }

    @Override
    public void onResult(Bundle bundle) {
        // A null bundle is ignored, so no toast is shown and no folder is opened.
        if (bundle != null) {
            // A missing "ret" key reads as false and counts as failure.
            if (bundle.getBoolean("ret")) {
                ((SdcardListPage)menu.fileList).openChildFile(folderName);
                ColoredTextToast.showText(menu.context,
                        MttResources.getString(R.string.create_new_folder_success), 0);
            } else {
                ColoredTextToast.showText(menu.context,
                        MttResources.getString(R.string.create_new_folder_failed), 0);
            }

        }
    }
}
