/*
 * Horizontal scroller for the breadcrumb items. After each layout it scrolls right whenever its
 * owner reports more content than fits.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Context;
import android.widget.HorizontalScrollView;

class PathScrollView extends HorizontalScrollView
{
    final FilePathIndicatorView owner;

    PathScrollView(FilePathIndicatorView indicator, Context context)
    {
        super(context);
        this.owner = indicator;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // For example, a total length of 600 in a 400-pixel-wide view scrolls to x = 200, which
        // brings the right end into view.
        super.onLayout(changed, l, t, r, b);
        // keep the deepest path segment visible
        if (this.owner.getTotalLength() > getWidth())
            smoothScrollTo(this.owner.getTotalLength() - getWidth(), -1);
    }
}
