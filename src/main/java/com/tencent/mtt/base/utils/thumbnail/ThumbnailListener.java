/*
 * Loader-side callbacks: a finished request (null result on failure) and bitmaps to persist.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;

public interface ThumbnailListener {

    void onThumbnailLoaded(ThumbnailResult result, ThumbnailRequest request);
    void saveBitmap(String key, Bitmap bitmap);
}
