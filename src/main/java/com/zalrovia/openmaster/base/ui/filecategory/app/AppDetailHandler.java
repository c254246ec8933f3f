/*
 * Main-thread handler that updates the directory size titles on the app detail page, holding each
 * update back until at least one second has passed since a timestamp stored on the page. Message 1
 * adds up the sizes of the page's SD card folders and writes the total into the SD card title.
 * Message 2 writes a ready-made size string, carried in msg.obj, into the private-dir title.
 * Message 3 only hides the size view. Both delayed cases re-send themselves for the remaining time
 * rather than blocking the thread.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.LogUtils;

import java.util.ArrayList;

class AppDetailHandler extends Handler {

    final AppDetailPage page;

    AppDetailHandler(AppDetailPage page) {
        this.page = page;
    }

    @Override
    public void handleMessage(Message msg) {
        long timeConsumed = -1;
        // This is the minimum wait in milliseconds before the SD card title refreshes. For
        // example, if 300 ms have passed since startTime, the message is sent again with a 700 ms
        // delay.
        long totalDirTimeConsumed = 1000L;
        switch (msg.what) {
            case 1:
                timeConsumed = System.currentTimeMillis() - page.startTime;
                if (timeConsumed < totalDirTimeConsumed) {
                    // When the delayed message arrives, the elapsed time is measured again, so
                    // this time the check passes.
                    sendEmptyMessageDelayed(1, totalDirTimeConsumed - timeConsumed );
                    break;
                }
                LogUtils.d("AppDetailController", "刷新SD卡目录大小：timeConsumed=" + timeConsumed);
                if (page.sdcardDirTitle != null) {
                    long tmpScdLong = 0;
                    if (page.sdcardFolders != null) {
                        // The cast treats sdcardFolders as a list of DirInfo. A null list leaves
                        // the total at zero, which is then shown as a zero size.
                        for (DirInfo tmpFolder : (ArrayList<DirInfo>) page.sdcardFolders) {
                            tmpScdLong += tmpFolder.size;
                        }
                    }
                    page.sdcardDirTitle.setText(page.formatLabel(MttResources.getString(R.string.file_app_sdcard_dir),
                            Formatter.formatFileSize(page.context, tmpScdLong)));
                    if (page.sdcardSizeView != null) {
                        page.sdcardSizeView.setVisibility(View.GONE);
                    }
                }
                break;

            case 2:
                long maxAppTimeConsumed = 1000L;
                timeConsumed = System.currentTimeMillis() - page.endTime;
                if (timeConsumed < maxAppTimeConsumed) {
                    // A fresh Message is built because msg is recycled once handleMessage returns.
                    // Its obj carries the size string forward to the retry.
                    Message msg2 = new Message();
                    msg2.what = 2;
                    msg2.obj = msg.obj;
                    sendMessageDelayed(msg2, maxAppTimeConsumed - timeConsumed);
                    break;
                }
                LogUtils.d("AppDetailController", "刷新私有目录大小：timeConsumed=" + timeConsumed);
                if (page.appDirTitle != null) {
                    page.appDirTitle.setText(page.formatLabel(
                            MttResources.getString(R.string.file_app_app_dir), (String) msg.obj));

                }
                if (page.appSizeView != null) {
                    page.appSizeView.setVisibility(View.GONE);
                }
                break;

            case 3:
                if (page.appSizeView != null) {
                    page.appSizeView.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }

    }
}
