/*
 * A grid for the picture wall. It uses three columns when the size is not wider than tall, and
 * more when it is. Margins and spacing come from static dimension resources. The column width is
 * computed once and cached in a static field.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.widget.BaseAdapter;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileGridPage;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.ScreenUtils;

public class PictureWallLayout extends FileGridPage {

    public static int iconMargin = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_icon_margin);
    public static int areaMargin = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_pic_area_margin);
    private static int cachedColumnWidth = 0;

    public PictureWallLayout(Context context, BaseAdapter baseAdapter, FilePageParam param) {
        super(context, baseAdapter, param);
    }

    // Three columns fit across the shorter screen side
    public static int getColumnWidth(Context context) {
        if (cachedColumnWidth <= 0) {
            // For example, with a shorter side of 1080, areaMargin 16 and iconMargin 8, the width
            // is (1080-32-16)/3 = 344. The value stays cached after that, so the first context's
            // screen decides it.
            cachedColumnWidth = (Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context)) - areaMargin * 2 - iconMargin * 2) / 3;
        }
        return cachedColumnWidth;
    }

    @Override
    protected int columnCount(int w, int h) {
        // In landscape, with w 1920, column width 344, areaMargin 16 and iconMargin 8, the count
        // is (1920-32+8)/352 = 5.
        if (w > h) {
            int maxSize = Math.max(w, h);
            int colWidth = getColumnWidth(getContext());
            return (maxSize - areaMargin * 2 + iconMargin) / (colWidth + iconMargin);
        }
        return 3;
    }

    @Override
    public boolean reloadData() {
        // Loads nothing and reports success, because the data comes from the adapter handed in.
        return true;
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    protected int getGridMargin() {
        return areaMargin;
    }

    @Override
    protected int getHorizontalSpacing() {
        return iconMargin;
    }

    @Override
    protected int getVerticalSpacing() {
        return iconMargin;
    }
}
