/*
 * Gives the pager one new GalleryArchiveFragment per position, bound to that item, its index, the
 * item count and this adapter. isPositionLoaded returns false for every position, so no item is
 * ever removed through it.
 */
package com.zalrovia.openmaster.reader.imageviewer.fragment.archive;

import android.support.v4.app.Fragment;

import com.zalrovia.openmaster.reader.imageviewer.GalleryViewPagerActivity;
import com.zalrovia.openmaster.reader.imageviewer.fragment.GalleryBaseAdapter;

public class GalleryArchiveImageAdapter extends GalleryBaseAdapter {

	public GalleryArchiveImageAdapter(GalleryViewPagerActivity activity) {
		super(activity);
	}

	@Override
	public boolean isPositionLoaded(int pos) {
		return false;
	}

    @Override
    public Fragment getItem(int position) {
        GalleryArchiveFragment f = new GalleryArchiveFragment();
        f.bindData(items.get(position), position, items.size(), this);
        return f;
    }

}
