/*
 * A function window that, each time it is shown, creates a StorageDetailPage and sets it as its
 * initial page.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;

public class StorageDetailWindow extends FunctionWindow {

    public StorageDetailWindow(Context context) {
        super(context, 1);
    }

    @Override
    public void onShow() {
        super.onShow();
        setInitialPage(createPage(StorageDetailPage.class));
    }

}
