/*
 * Receives SD card event actions from the observer that SdcardListPage registers. On a
 * media-mounted action it inserts a fresh SD card page at the bottom of the stack unless the
 * bottom entry already has source type 5, then gives the updated stack to the path bar if one
 * exists. Events are ignored while the stack is null or empty.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Intent;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.mtt.base.utils.StringCallback;

class SdcardMountListener implements StringCallback {
    final SdcardListPage page;

    SdcardMountListener(SdcardListPage page) {
        this.page = page;
    }

    @Override
    public void onResult(String action) {
        if (page.pageStack != null && !page.pageStack.isEmpty()) {
            if (Intent.ACTION_MEDIA_MOUNTED.equalsIgnoreCase(action)) {
                FilePageParam firstPageParam = (FilePageParam) page.pageStack.get(0);
                if (firstPageParam == null || firstPageParam.sourceType != 5) {
                    FilePageParam p = FilePageParams.sdcardPage();
                    page.pageStack.add(0, p);
                }
                if (page.pathBar != null) {
                    page.pathBar.setPageParams(page.pageStack);
                }
            }
            // Any event reloads the list while the page on screen has source type 5.
            if (page.pageParam.sourceType == 5) {
                page.reload((byte) 4);
            }
        }
    }
}
