/*
 * Outcomes a ThumbnailLoadTask reports to its request, on the worker thread.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;

public interface ThumbnailLoadCallback {
    void onLoaded(ThumbnailResult result);
    void onBitmapReady(String key, Bitmap bitmap);
    void onLoadFailed();
}
