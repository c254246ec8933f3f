/*
 * load decodes the file at path on ImageLoader's single worker thread, sampled to the screen's
 * longer side, and hands the drawable to the view on the main thread. The same path and targetSize
 * are kept, so prepare decodes to the size the first load used. draw skips a freed bitmap, so a
 * page drawn between release and prepare shows nothing rather than failing.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * The full picture of a TouchImageView page. release() frees its bitmap at once; prepare() decodes
 * it again if it was freed. The intrinsic size stays that of the decoded picture.
 */
public class RecyclableDrawable extends Drawable {

    private final String path;
    private final int targetSize;
    private final int width;
    private final int height;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    RecyclableDrawable(String path, Bitmap bitmap, int targetSize) {
        this.path = path;
        this.bitmap = bitmap;
        this.targetSize = targetSize;
        // Taken once here, so the constructor needs a live bitmap; later decodes in prepare do not
        // update these.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /**
     * Decodes path off the UI thread, then sets the drawable on the view and tells the listener.
     */
    public static void load(final TouchImageView view, final String path, Object options, final ImageLoadListener listener) {
        final int size = ImageLoader.getTargetSize(view);
        ImageLoader.executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageLoader.decode(new File(path), size);
                // After a failed or out-of-memory decode the view is left untouched and the
                // listener is never called.
                if (bitmap == null) {
                    return;
                }
                final RecyclableDrawable drawable = new RecyclableDrawable(path, bitmap, size);
                ImageLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageDrawable(drawable);
                        if (listener != null) {
                            listener.hideLoading();
                        }
                    }
                });
            }
        });
    }

    public void prepare() {
        // If the decode fails here, bitmap stays null, which draw treats as nothing to paint; the
        // next prepare tries again.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = ImageLoader.decode(new File(path), targetSize);
        }
    }

    public void release() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null source rect scales the whole bitmap into the bounds, so a sampled-down bitmap
            // still fills the bounds the view set.
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
