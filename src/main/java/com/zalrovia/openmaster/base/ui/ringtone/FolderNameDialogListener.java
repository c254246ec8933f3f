/*
 * Handles the buttons of the new-folder input dialog. Cancel hides the input, and confirm checks
 * the name and asks FileOperationsMenu to create the folder. On success it opens the new folder
 * and shows a toast.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.text.TextUtils;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.list.sdcard.SdcardListPage;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

class FolderNameDialogListener implements View.OnClickListener {
    final FileOperationsMenu menu;
    final InputDialog dialog;

    FolderNameDialogListener(FileOperationsMenu menu, InputDialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // -2 is the negative button; it only hides the input and creates nothing.
            case -2:
                dialog.hideInput();
                break;
            case -1:
                // A name of only spaces counts as empty, so a prompt toast appears and the dialog
                // stays open. The text passed on below is not trimmed.
                if (TextUtils.isEmpty(this.dialog.getInputText().toString().trim())) {
                    ColoredTextToast.showText(this.menu.context,
                            MttResources.getString(R.string.pleasse_input_folder_name), 0);
                    break;
                }
                String name = dialog.getInputText();
                // Result 1 opens the new folder, hides the input and shows success. Result 0 hides
                // the input and shows failure. Any other code only hides the input, with no toast
                // from here.
                byte result = menu.createFolderOnDisk(name);
                if (result == 1) {
                    ((SdcardListPage) menu.fileList).openChildFile(name);
                    dialog.hideInput();
                    ColoredTextToast.showText(menu.context,
                            MttResources.getString(R.string.create_new_folder_success), 0);
                } else {
                    dialog.hideInput();
                    if (result == 0) {
                        ColoredTextToast.showText(menu.context,
                                MttResources.getString(R.string.create_new_folder_failed), 0);
                    }
                }
                break;
            default:
                break;
        }
    }
}
