/*
 * Produces video thumbnails through VideoThumbs.createThumbnail at the requested size. Files
 * accepted by the offline check in VideoFileReader instead use an image beside them in their
 * parent folder. A directory with extras set gets its thumbnail stacked with thumbnails of up to
 * two more children from VideoFileUtils.getChildren, composed by BitmapCompositor.
 */
package com.tencent.mtt.base.utils.fileicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zalrovia.openmaster.module.reader.VideoFileReader;
import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.utils.ExifBitmapUtils;
import com.tencent.mtt.base.utils.BitmapCompositor;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.VideoFileUtils;
import com.tencent.mtt.base.utils.thumbnail.BitmapProvider;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.video.utils.VideoThumbs;

import java.io.File;
import java.util.ArrayList;

public class VideoThumbProvider implements BitmapProvider {
    private Context context;

    public VideoThumbProvider(Context context) {
        this.context = context;
    }

    private Bitmap composeFolderCover(FSFileInfo info, Bitmap centerCover, int decodeWidth, int decodeHeight) {
        // A missing or recycled cover, or a null info, gives null; a non-directory, or a directory
        // without extras, keeps the cover unchanged.
        if (null == centerCover || centerCover.isRecycled() || null == info) {
            return null;
        }

        if (!info.isDirectory || null == info.extras) {
            return centerCover;
        }

        ArrayList<FSFileInfo> fileInfos = VideoFileUtils.getChildren(info);
        // With fewer than two children there is nothing to stack beside the cover.
        if (null == fileInfos || fileInfos.size() <= 1) {
            return centerCover;
        }

        Bitmap childCover1 = null;
        Bitmap childCover2 = null;
        try {
            if (fileInfos.size() == 2 && null != fileInfos.get(1) && !TextUtils.isEmpty(fileInfos.get(1).filePath)) {
                childCover1 = VideoThumbs.createThumbnail(
                        new File(fileInfos.get(1).filePath),
                        decodeWidth - BitmapCompositor.dipMargin * 2,
                        decodeHeight, context);
            } else if (fileInfos.size() >= 3 && null != fileInfos.get(1) && !TextUtils.isEmpty(fileInfos.get(1).filePath)
                    && null != fileInfos.get(2) && !TextUtils.isEmpty(fileInfos.get(2).filePath)) {
                // Three or more children take this branch, but only children 1 and 2 are used; the
                // third layer is narrowed by four margins instead of two.
                childCover1 = VideoThumbs.createThumbnail(
                        new File(fileInfos.get(1).filePath), decodeWidth - BitmapCompositor.dipMargin * 2,
                        decodeHeight, context);
                childCover2 = VideoThumbs.createThumbnail(
                        new File(fileInfos.get(2).filePath),
                        decodeWidth - BitmapCompositor.dipMargin * 4,
                        decodeHeight, context);
            }

            if ((null == childCover1 && null == childCover2)) {
                return centerCover;
            }

            centerCover = BitmapCompositor.compose(
                    centerCover, childCover1,
                    childCover2, decodeWidth, decodeHeight,
                    BitmapCompositor.dipMargin);
        } catch (Exception e) {
        } catch (Error e) {
        }
        // Failures while creating or composing thumbnails are swallowed, and the cover as it was
        // before composing is returned.
        return centerCover;
    }

    // 获取父目录下的 1.png 封面
    private Bitmap getParentFolderCover(FSFileInfo info, int width, int height) {
        // A path with no parent part gives a null folder, and then no cover is returned.
        File folder = new File(info.filePath).getParentFile();
        if (null != folder) {
            File coverFile = new File(folder, "1.png");
            if (coverFile.exists()) {
                // The cover image is decoded at the same width and height as a regular thumbnail.
                return ExifBitmapUtils.decodeScaledBitmap(coverFile, width, height);
            }
        }
        return null;
    }

    @Override
    public Bitmap getBitmap(FSFileInfo info, int width, int height) {
        Bitmap result;
        // Offline files skip video decoding entirely, so a null result here means no cover image
        // sat beside the file.
        if (VideoFileReader.isOfflineYoukuFile(info)) {
            result = getParentFolderCover(info, width, height);
        } else {
            result = VideoThumbs.createThumbnail(new File(info.filePath), width, height, context);
            if (info.isDirectory) {
                result = composeFolderCover(info, result, width, height);
            }
        }
        return result;
    }

    @Override
    public boolean isSupported(FSFileInfo info) {
        // Accepts a file when its path or its display name has a video type, or when
        // BitmapUtils.isMP4 accepts the path.
        return (AppFileUtils.isVideo(info.filePath) || AppFileUtils.isVideo(info.fileName)
                || BitmapUtils.isMP4(info.filePath));
    }
}
