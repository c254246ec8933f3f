/*
 * Plays an animated GIF from a file path into an ImageView. createGifLoader starts a thread whose
 * task posts message 0 to GifFrameHandler; the handler builds the GifDrawable on its own thread,
 * registers this object as the frame callback and starts it. Each decoded frame arrives in
 * getCurrentFrame, which hides the loading indicator and shows the bitmap. stop, resume and
 * release pause, restart and free playback, and the shared loading flag decides whether resume can
 * act yet.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.smtt.image.gif.GifDrawable;

public class GifImageLoader implements GifDrawable.OnGifCallback {

    GifDrawable gifDrawable = null;
    /**
     * Package-visible so GifFrameHandler can clear it once the drawable has been built.
     */
    boolean loading = false;
    private String path = null;
    private ImageView imageView = null;
    private ImageLoadListener callback = null;
    private byte[] gifData = null;
    /**
     * Records a resume request made before the drawable was ready; release resets it.
     */
    boolean paused = false;
    Handler handler = new GifFrameHandler(this);

    private GifImageLoader(ImageView view, String gifPath, ImageLoadListener l) {
        imageView = view;
        path = gifPath;
        callback = l;
    }

    public static GifImageLoader createGifLoader(ImageView view, String gifPath, ImageLoadListener l) {
        GifImageLoader loader = new GifImageLoader(view, gifPath, l);
        loader.startLoading();
        return loader;
    }

    private void startLoading() {
        if (!loading) {
            new Thread(new GifLoadTask(this)).start();
            loading = true;
        }
    }

    @Override
    public void getCurrentFrame(Bitmap resultBitmap) {
        // Null or recycled frames are dropped. callback is called without a null check, so the
        // listener passed to createGifLoader must be non-null.
        if (resultBitmap != null && !resultBitmap.isRecycled() && imageView != null) {
            callback.hideLoading();
            imageView.setImageDrawable(new BitmapDrawable(imageView.getContext().getResources(), resultBitmap));
        }
    }

    public void stop() {
        if (gifDrawable != null) {
            com.tencent.mtt.base.utils.CompatUtils.stopGif(gifDrawable);
            gifDrawable.unregistCallback();
        }
    }

    public void resume() {
        // Before the drawable exists or while it is still loading, resume only sets paused and
        // returns.
        if (gifDrawable == null || loading) {
            paused = true;
            return;
        }
        // Registers the frame callback again, because stop() unregisters it.
        gifDrawable.registCallback(this);
        com.tencent.mtt.base.utils.CompatUtils.startGif(gifDrawable);
    }

    public void release() {
        // Queued messages are removed first, so a pending load cannot build a drawable after
        // release.
        handler.removeCallbacksAndMessages(null);
        if (gifDrawable != null) {
            com.tencent.mtt.base.utils.CompatUtils.stopGif(gifDrawable);
            gifDrawable.free();
        }
        if (gifData != null) {
            gifData = null;
        }
        paused = false;
    }

    final void loadGifDrawable() {
        if (!TextUtils.isEmpty(path)) {
            gifDrawable = new GifDrawable(path);
            gifDrawable.registCallback(this);
        }
    }
}
