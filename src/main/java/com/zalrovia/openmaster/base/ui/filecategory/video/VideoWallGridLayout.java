/*
 * Lays out the video wall as a grid. The item size is computed once from the shorter screen side
 * and cached in a static field. The column count grows when columnCount's first argument exceeds
 * the grid width. The spacing and margin values come from dimension resources, two of them
 * doubled, and are read once when the class loads.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.content.Context;
import android.widget.BaseAdapter;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileGridPage;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.Point;
import com.tencent.mtt.base.utils.ScreenUtils;

public class VideoWallGridLayout extends FileGridPage {
	/**
	 * Filled on first use and kept for the life of the class, so later screen changes don't alter
	 * it.
	 */
	private static Point itemSizeCache;
	
	public static int horizontalSpacing = 2 * MttResources.getDimensionPixelSize
            (R.dimen.file_picture_wall_icon_margin);
    public static int verticalMargin = MttResources.getDimensionPixelOffset(R.dimen
            .file_video_grid_vertical_margin);

    public static int gridMargin = 2 * MttResources.getDimensionPixelSize(R.dimen
            .file_picture_wall_pic_area_margin);

	public VideoWallGridLayout(Context context, BaseAdapter adapter,FilePageParam pageParam) {
		super(context, adapter, pageParam);
	}
	
	// Two items fit across the shorter screen side; height is two thirds of the width
	public static Point getItemSizeFor(Context context) {
        if (itemSizeCache == null) {
            itemSizeCache = new Point();
            int orientation = Math.min(ScreenUtils.getScreenWidth(context),
                    ScreenUtils.getScreenHeight(context));
            // Example: with a shorter side of 1080, horizontalSpacing 8 and gridMargin 16, x =
            // (1080 - 8 - 16 - 16) / 2 = 520 and y = 520 * 2 / 3 = 346.
            itemSizeCache.x = ((orientation
                    -  (1 * horizontalSpacing) -  gridMargin) - gridMargin) /
                    2;
            itemSizeCache.y = (itemSizeCache.x * 2) / 3;
        }

        return itemSizeCache;
    }

    @Override
    protected int columnCount(int orientation, int gridWidth) {
        // The default is 2 columns. When orientation exceeds gridWidth, as many cached-size items
        // as fit across the larger value are used; with 1920 and the sizes above, (1920 - 32 + 8)
        // / (520 + 8) = 3.
        int columns = 2;
        if (orientation > gridWidth) {
            int max = Math.max(orientation, gridWidth);
            Point point = getItemSizeFor(getContext());
            columns = (max - gridMargin * 2 + horizontalSpacing) / (point.x +
                    horizontalSpacing);
        }
        return columns;

    }
    
    @Override
    public void initGridView() {
        super.initGridView();
        // Moves the grid's top edge down by gridMargin.
        gridView.setTop(gridMargin);
    }

    @Override
    protected int getGridMargin() {
        return gridMargin;
    }

    @Override
    protected int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    @Override
    protected int getVerticalSpacing() {
        // Rows are separated by gridMargin, the same value as the outer margin.
        return gridMargin;
    }
}
