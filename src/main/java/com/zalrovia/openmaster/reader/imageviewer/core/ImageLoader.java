package com.zalrovia.openmaster.reader.imageviewer.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.common.utils.bitmap.QImageParams;
import com.tencent.mtt.base.imagecache.BitmapCache;
import com.tencent.mtt.base.utils.ScreenUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a picture into an ImageView: decodes it off the UI thread, sampled down to the screen
 * size, then sets it as a BitmapDrawable and tells the listener. All loads run one after another
 * on one thread, so a view gets its results in the order they were asked for.
 */
public class ImageLoader {

    static final ExecutorService executor = Executors.newSingleThreadExecutor();
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows the copy of the file kept in the image cache, or the file itself when none is kept.
     */
    public static void load(ImageView view, File file, Object options, ImageLoadListener listener) {
        executor.execute(new LoadTask(view, file, true, listener));
    }

    /**
     * Shows the picture at path.
     */
    public static void load(ImageView view, String path, Object options, ImageLoadListener listener) {
        executor.execute(new LoadTask(view, new File(path), false, listener));
    }

    /**
     * The longer side of the screen: pictures are sampled until both sides just cover it.
     */
    static int getTargetSize(ImageView view) {
        return Math.max(ScreenUtils.getScreenWidth(view.getContext()), ScreenUtils.getScreenHeight(view.getContext()));
    }

    static Bitmap decode(File file, int size) {
        try {
            return BitmapUtils.decodeBitmap(file, new QImageParams(size, size, true, BitmapUtils.CROP_MODE_NONE));
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private static class LoadTask implements Runnable {
        private final ImageView view;
        private final File file;
        private final boolean fromCache;
        private final ImageLoadListener listener;

        LoadTask(ImageView view, File file, boolean fromCache, ImageLoadListener listener) {
            this.view = view;
            this.file = file;
            this.fromCache = fromCache;
            this.listener = listener;
        }

        @Override
        public void run() {
            int size = getTargetSize(view);
            Bitmap bitmap = null;
            if (fromCache) {
                bitmap = BitmapCache.getBitmap(BitmapCache.buildCacheKey(file, 0, 0), size, size);
            }
            if (bitmap == null) {
                bitmap = decode(file, size);
            }
            if (bitmap == null) {
                return;
            }
            final Bitmap result = bitmap;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.setImageDrawable(new BitmapDrawable(view.getResources(), result));
                    if (listener != null) {
                        listener.hideLoading();
                    }
                }
            });
        }
    }
}
