/*
 * Click listener that SdcardListPage.confirmOpen passes to showDialog; on click it saves the
 * page's first visible row, then opens the held folder entry.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.view.View;

import com.tencent.mtt.browser.file.FSFileInfo;

class FileInfoClickListener implements View.OnClickListener {
    final SdcardListPage page;
    final FSFileInfo info;

    FileInfoClickListener(SdcardListPage page, FSFileInfo info) {
        this.page = page;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        page.saveScrollPosition();
        page.openFolder(info);
    }
}
