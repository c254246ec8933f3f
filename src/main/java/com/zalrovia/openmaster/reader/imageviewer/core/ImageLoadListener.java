package com.zalrovia.openmaster.reader.imageviewer.core;

/**
 * Told when an image (or the first GIF frame) has been put into its view.
 */
public interface ImageLoadListener {

    void hideLoading();
}
