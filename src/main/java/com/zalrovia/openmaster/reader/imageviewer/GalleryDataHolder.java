/*
 * Process-wide singleton holding the image lists the gallery adapters read. normalImages or
 * archiveImages must be set before GalleryAdapterFactory builds an adapter.
 */
package com.zalrovia.openmaster.reader.imageviewer;

import java.util.ArrayList;

public class GalleryDataHolder {

    private static GalleryDataHolder instance = null;
    public ArrayList normalImages = null;
    public ArrayList archiveImages = null;

    public static GalleryDataHolder getInstance() {
        if (instance == null) {
            instance = new GalleryDataHolder();
        }
        return instance;
    }

}
