/*
 * Receives the results of the encryption started by runItemOperation. Encryption results are
 * ignored; decrypted files are added to the page, which is then told that its data changed.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.module.encrypt.CryptoListener;

import java.util.ArrayList;

class ListOperationCallback implements CryptoListener {
    ListOperationCallback(FileOperationsMenu menu, FileListPage page) {
        this.menu = menu;
        this.page = page;
    }

    @Override
    public void onEncryptFinished(boolean success, String message, ArrayList results) {
    }

    @Override
    public void onDecryptFinished(boolean success, String message, ArrayList decryptedFiles) {
        page.addFileInfos(decryptedFiles);
        page.notifyDataSetChanged();
    }

    final FileOperationsMenu menu;
    final FileListPage page;

}
