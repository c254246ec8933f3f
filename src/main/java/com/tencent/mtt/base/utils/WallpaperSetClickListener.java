/*
 * Row handler for choosing a wallpaper app. packageNames is indexed by the clicked position. If
 * that package is installed, the file and package go to WallpaperUtils.setWallpaper; otherwise a
 * failure toast is shown.
 */
package com.tencent.mtt.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.list.WallpaperUtils;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;

class WallpaperSetClickListener implements ListItemClickListener {
    final FileOperationHub owner;
    final String filePath;
    final Context context;
    final String[] packageNames;

    WallpaperSetClickListener(FileOperationHub this_, String filePath, String[] packageNames, Context context) {
        this.owner = this_;
        this.filePath = filePath;
        this.packageNames = packageNames;
        this.context = context;
    }

    @Override
    public void onItemClick(View v, int position) {
        File file = new File(this.filePath);
        if (PackageUtils.isPackageInstalled(this.packageNames[position], context)) {
            // The stored context, not owner.context, is cast to Activity here. A non-Activity
            // context therefore fails with ClassCastException at click time rather than at
            // construction.
            WallpaperUtils.setWallpaper((Activity) this.context, file, true, this.packageNames[position]);
        } else {
            ColoredTextToast.showText(this.context, MttResources.getString(R.string.set_wallpapper_failed), 0);
        }
    }
}
