/*
 * Handler bound to the looper of the thread that constructs its GifImageLoader. Message 0 builds
 * the loader's GifDrawable on that thread and starts playback.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

import android.os.Handler;
import android.os.Message;

class GifFrameHandler extends Handler {

    final GifImageLoader loader;

    GifFrameHandler(GifImageLoader gifImageLoader) {
        loader = gifImageLoader;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                loader.loadGifDrawable();
                com.tencent.mtt.base.utils.CompatUtils.startGif(loader.gifDrawable);
                // loading is cleared only after the drawable exists, so a resume() before this
                // point only sets paused.
                loader.loading = false;
                break;
            default:
                break;
        }
    }
}
