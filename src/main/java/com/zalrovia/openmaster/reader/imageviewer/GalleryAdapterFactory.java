/*
 * Builds the pager adapter for the gallery activity from the launch Bundle. The Bundle's integer
 * "type" picks a normal-image adapter (1) or an archive-image adapter (2), and the item list comes
 * from the GalleryDataHolder singleton, which must be filled first. A null Bundle or an unknown
 * type is reported with MobclickAgent.reportError, and null is returned, so callers must handle a
 * null adapter.
 */
package com.zalrovia.openmaster.reader.imageviewer;

import android.os.Bundle;

import com.zalrovia.openmaster.reader.imageviewer.fragment.GalleryBaseAdapter;
import com.zalrovia.openmaster.reader.imageviewer.fragment.archive.GalleryArchiveImageAdapter;
import com.zalrovia.openmaster.reader.imageviewer.fragment.normal.GalleryNormalAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GalleryAdapterFactory {

    public static GalleryBaseAdapter createAdapter(GalleryViewPagerActivity ac, Bundle data) {
        GalleryBaseAdapter adapter = null;

        if (ac != null && data != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent type falls to the default
            // branch.
            int type = data.getInt("type");
            switch (type) {
                case 1:
                    ArrayList normalPhotos = GalleryDataHolder.getInstance().normalImages;
                    // If type 1 has no stored list, null is returned and no error is reported.
                    if (normalPhotos != null) {
                        GalleryNormalAdapter normalAdapter = new GalleryNormalAdapter(ac);
                        adapter = normalAdapter;
                        normalAdapter.setItems(normalPhotos);
                    }
                    break;
                case 2:

                    // Unlike type 1, this branch always builds the adapter and passes
                    // archiveImages through even when it is null.
                    GalleryArchiveImageAdapter archiveAdapter = new GalleryArchiveImageAdapter(ac);
                    adapter = archiveAdapter;
                    ArrayList archivePhotos = GalleryDataHolder.getInstance().archiveImages;
                    archiveAdapter.setItems(archivePhotos);
                    break;
                default:
                    MobclickAgent.reportError(ac, new Throwable("createGallertAdapter return type null"));
                    break;
            }
        } else if (data == null) {
            MobclickAgent.reportError(ac, new Throwable("createGallertAdapter return bundle null"));
        }
        return adapter;
    }
}
