/*
 * Abstract frame layout that hosts one grid of files for a page description. The constructor only
 * stores the page param. initGridView inflates the grid, applies the spacing, margins and column
 * count the subclass supplies, and adds the grid; it must run before setFileAdapter,
 * getFileAdapter or updateColumns, which all use the grid. The adapter placed on the grid has to
 * be both a ListAdapter and a FileAdapterHost, since the two accessors cast it each way.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.ui.gridview.QBGridView;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;

public abstract class FileGridPage extends QBFrameLayout implements AsyncLoadTarget {

    protected QBGridView gridView;

    protected FilePageParam pageParam;

    public FileGridPage(Context context, BaseAdapter adapter,
            FilePageParam param) {
        super(context);
        pageParam = param;
    }

    protected abstract int columnCount(int screenWidth, int screenHeight);

    public void initGridView() {
        LayoutInflater inflater = LayoutInflater.from(getContext().getApplicationContext());
        // Inflated from the application context with no parent, so the frame layout params are set
        // by hand on the next line.
        gridView = (QBGridView) inflater.inflate(R.layout.file_grid_view, null);
        gridView.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gridView.setOnScrollListener(ComponentProvider.getTaskExecutor(getContext()));

        gridView.setHorizontalSpacing(getHorizontalSpacing());
        gridView.setVerticalSpacing(getVerticalSpacing());

        gridView.setSelector(new ColorDrawable(
                MttResources.getColor(R.color.color_transparent)));
        // Side padding equals the grid margin, with 10 px at the bottom; since clipToPadding is
        // off, items scroll through that padding.
        gridView.setPadding(getGridMargin(), 0, getGridMargin(),
                10);
        gridView.setHeadersIgnorePadding(true);
        gridView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        gridView.setClipToPadding(false);
        gridView.setStickyHeaderIsTranscluent(true);
        // The column count is computed once here from the screen size; updateColumns recomputes it
        // for new dimensions.
        int colums = columnCount(ScreenUtils.getScreenWidth(getContext()),
                ScreenUtils.getScreenHeight(getContext()));
        gridView.setNumColumns(colums);
        addView(gridView);
    }

    public void onDetach() {

    }

    public void updateColumns(int screenWidth, int screenHeight) {
        gridView.setNumColumns(columnCount(screenWidth, screenHeight));
    }

    @Override
    public boolean reloadData() {
        return false;
    }

    @Override
    public void onDataLoaded() {

    }

    public View getContentView() {
        return null;
    }

    public FileAdapterHost getFileAdapter() {
        return (FileAdapterHost) gridView.getAdapter();
    }

    protected abstract int getGridMargin();

    protected abstract int getHorizontalSpacing();

    public FilePageParam getPageParam() {
        return pageParam;
    }

    protected abstract int getVerticalSpacing();

    public void setFileAdapter(FileAdapterHost adapter) {
        gridView.setAdapter((ListAdapter) adapter);
    }
}
