/*
 * Posted by SdcardListPage.onListed to update the toolbar after a listing: it sets the operating
 * flag, then shows or hides the toolbar for the top page.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.view.View;

import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.base.utils.StoragePathManager;

class RefreshRunnable implements Runnable {
    final SdcardListPage page;

    RefreshRunnable(SdcardListPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        if (page.toolbar != null) {
            // True only for a read-only path while SdcardFeature is off and
            // AppInfoUtils.isLollipopOrLater is false.
            boolean enabled = StoragePathManager.isReadOnlyPath(page.currentPageParam().sourcePath, page.context) && !SdcardFeature.isEnabled();
            enabled &= !AppInfoUtils.isLollipopOrLater();
            page.toolbar.setOperating(enabled);
        }
        if (page.currentPageParam().sourceType != 5 && !page.checkDisabled) {
            page.toolbar.setVisibility(View.VISIBLE);
        } else {
            page.toolbar.setVisibility(View.GONE);
        }
    }
}
