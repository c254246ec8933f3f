/*
 * Produces image thumbnails by decoding info.filePath, scaled to the requested size, through
 * ExifBitmapUtils. For a directory entry whose extras holds a folder path, the decoded cover is
 * layered with up to two more images listed from that folder by FileSystemProxy and joined by
 * BitmapCompositor.
 */
package com.tencent.mtt.base.utils.fileicon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.BitmapCompositor;
import com.tencent.mtt.base.utils.ExifBitmapUtils;
import com.tencent.mtt.base.utils.thumbnail.BitmapProvider;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileSystemProxy;

import java.io.File;
import java.util.ArrayList;

public class ImageThumbProvider implements BitmapProvider {
    /**
     * Returns null when there is no usable cover. The cover comes back unchanged when the folder
     * lists fewer than two entries or no child decodes; otherwise the composed stack is returned.
     */
    private Bitmap composeFolderCover(FSFileInfo info, Bitmap centerCover, int decodeWidth, int decodeHeight) {
        if (null == centerCover || centerCover.isRecycled()) {
            return null;
        }

        if (null == info.extras) {
            return centerCover;
        }

        Bundle params = new Bundle();
        params.putByte("fileType", FilePageParam.mapSourceType((byte) 2));
        params.putString("folderPath", (String) info.extras);
        // At most three entries are listed; entry 0 is not decoded below, and only entries 1 and 2
        // become side covers.
        params.putInt("maxCount", 3);

        ArrayList<FSFileInfo> fileInfos =
                FileSystemProxy.getInstance().listFiles((byte) 0, params);

        if (fileInfos.size() <= 1) {
            return centerCover;
        }

        Bitmap childCover1 = null;
        Bitmap childCover2 = null;
        try {
            // Each extra layer is decoded narrower by two margins per step. With decodeWidth 200
            // and dipMargin 10, the widths are 180 and 160, while the height stays decodeHeight.
            if (fileInfos.size() == 2 && null != fileInfos.get(1) && !TextUtils.isEmpty(fileInfos.get(1).filePath)) {
                childCover1 = ExifBitmapUtils.decodeScaledBitmap(
                        new File(fileInfos.get(1).filePath),
                        decodeWidth - BitmapCompositor.dipMargin * 2,
                        decodeHeight);
            } else if (fileInfos.size() == 3 && null != fileInfos.get(1) && !TextUtils.isEmpty(fileInfos.get(1).filePath)
                    && null != fileInfos.get(2) && !TextUtils.isEmpty(fileInfos.get(2).filePath)) {
                childCover1 = ExifBitmapUtils.decodeScaledBitmap(
                        new File(fileInfos.get(1).filePath),
                        decodeWidth - BitmapCompositor.dipMargin * 2,
                        decodeHeight);
                childCover2 = ExifBitmapUtils.decodeScaledBitmap(
                        new File(fileInfos.get(2).filePath),
                        decodeWidth - BitmapCompositor.dipMargin * 4,
                        decodeHeight);
            }

            // Also reached when a needed entry is null or has an empty path, or when every child
            // decode returns null.
            if ((null == childCover1 && null == childCover2)) {
                return centerCover;
            }

            centerCover = BitmapCompositor.compose(
                    centerCover,
                    childCover1,
                    childCover2, decodeWidth, decodeHeight,
                    BitmapCompositor.dipMargin);
        } catch (Exception e) {
        } catch (Error e) {
        }
        // Any exception or error while decoding or composing is swallowed, and the cover as it
        // stood before composing is returned.
        return centerCover;
    }

    @Override
    public Bitmap getBitmap(FSFileInfo info, int width, int height) {
        Bitmap result = ExifBitmapUtils.decodeScaledBitmap(new File(info.filePath), width, height);
        if (info.isDirectory)
            result = composeFolderCover(info, result, width, height);
        return result;
    }

    @Override
    public boolean isSupported(FSFileInfo info) {
        // Accepts a file if its path or its display name has an image type, or if BitmapUtils
        // recognizes the path as JPEG, PNG or WebP.
        return (AppFileUtils.isImage(info.filePath) || AppFileUtils.isImage(info.fileName)
                || BitmapUtils.isJpgOrPng(info.filePath) || BitmapUtils.isWebP(info.filePath));
    }
}
