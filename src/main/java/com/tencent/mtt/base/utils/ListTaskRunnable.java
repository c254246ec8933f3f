/*
 * Carries a list of files to SdCardPermissionManager.deleteFileInfos so the deletion can run on
 * another thread; no result is reported back.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;

import java.util.ArrayList;

class ListTaskRunnable implements Runnable {
    final SdCardPermissionManager owner;
    final Context context;
    final ArrayList files;

    ListTaskRunnable(SdCardPermissionManager owner, Context context, ArrayList files) {
        this.owner = owner;
        this.context = context;
        this.files = files;
    }

    @Override
    public void run() {
        this.owner.deleteFileInfos(this.context, this.files);
    }
}
