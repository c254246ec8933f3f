package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;

import com.tencent.mtt.browser.file.FSFileInfo;

/**
 * getBitmap is tried only when isSupported is true. It may return null, and callers then fall
 * through to the next source.
 */
public interface BitmapProvider {
    boolean isSupported(FSFileInfo fileInfo);
    Bitmap getBitmap(FSFileInfo fileInfo, int width, int height);
}
