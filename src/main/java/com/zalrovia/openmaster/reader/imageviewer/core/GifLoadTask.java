/*
 * Background-thread task that only posts message 0 to the loader's handler, so decoding runs on
 * the handler's thread. An OutOfMemoryError is swallowed.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

class GifLoadTask implements Runnable {

    final GifImageLoader loader;

    GifLoadTask(GifImageLoader gifImageLoader) {
        loader = gifImageLoader;
    }

    @Override
    public void run() {
        try {
            loader.handler.sendEmptyMessage(0);
        } catch (OutOfMemoryError e) {
        }
    }
}
