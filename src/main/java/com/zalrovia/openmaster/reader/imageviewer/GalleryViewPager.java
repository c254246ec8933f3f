/*
 * ViewPager that, before turning a horizontal drag into a page change, asks a TouchImageView child
 * whether it can still pan in that direction. A zoomed image is therefore panned to its edge
 * before the pager moves; other child views use the default check.
 */
package com.zalrovia.openmaster.reader.imageviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.zalrovia.openmaster.reader.imageviewer.core.TouchImageView;

public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {

        if (v instanceof TouchImageView) {
            return ((TouchImageView) v).canScrollHorizontally(dx);
        }

        return super.canScroll(v, checkV, dx, x, y);
    }
}
