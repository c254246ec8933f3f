/*
 * Supplies the icon bitmap for package archive files. It first tries a stored thumbnail looked up
 * by file name and parent folder, and only when none exists reads the icon out of the archive
 * itself through PackageUtils.
 */
package com.tencent.mtt.base.utils.fileicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.base.utils.thumbnail.BitmapProvider;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;

public class ApkIconProvider implements BitmapProvider {
   private Context context;

    public ApkIconProvider(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap getBitmap(FSFileInfo info, int width, int height) {
        File file = new File(info.filePath);

        Bitmap bmp = AppFileUtils.loadThumbnail(file.getName(), file.getParent());

        if(bmp == null){
            Drawable draw = PackageUtils.getArchiveIcon(context, info.filePath);

            // Only a BitmapDrawable yields a bitmap; any other drawable type, or a null drawable,
            // leaves the result null.
            if (draw instanceof BitmapDrawable) {
                bmp = ((BitmapDrawable) draw).getBitmap();
                // A recycled bitmap can no longer be drawn, so it is reported as no icon.
                if (bmp.isRecycled()) {
                    bmp = null;
                }
            }
        }

        return bmp;
    }

    @Override
    public boolean isSupported(FSFileInfo info) {
        return (AppFileUtils.isApk(info.filePath) || AppFileUtils.isApk(info.fileName));
    }
}
