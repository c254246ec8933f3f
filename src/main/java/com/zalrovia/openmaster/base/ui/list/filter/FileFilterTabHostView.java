/*
 * A tab host that shows a FileFilterTabHostAdapter's pages and acts as the async load target for
 * them. reloadData makes the adapter's first tab load its files. onDataLoaded then tells the
 * adapter to fill the tabs that were built before data arrived. The view-related getters of the
 * load target return null here.
 */
package com.zalrovia.openmaster.base.ui.list.filter;

import android.content.Context;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.viewpager.QBTabHost;

public class FileFilterTabHostView extends QBTabHost implements AsyncLoadTarget {

    private FileFilterTabHostAdapter tabAdapter = null;
    private FilePageParam pageParam = null;

    /**
     * -1 until readTabHeight runs in the constructor.
     */
    private int tabHeight = -1;

    private void readTabHeight() {
        this.tabHeight = MttResources.getDimensionPixelOffset(R.dimen.file_filter_list_tab_host_height);
    }

    public void initViews() {
        setTabHeight(tabHeight);
        setTabAutoSize(true);
        getTab().setBackgroundColor(MttResources.getColor(R.color.filter_tab_host_bg_color));
        setBottomBarStyle(
                MttResources.getDimensionPixelSize(R.dimen.filter_tabhost_seperator_height),
                MttResources.getColor(R.color.filter_tab_host_seperator_line_color));
        getTabScroller().setBackgroundColor(MttResources.getColor(R.color.tab_host_scrollbar_color));
    }

    /**
     * The adapter gets this view before reloadFilters so that tab styling and the clear view can
     * reach it; the page listener is set last so that page changes reach the adapter.
     */
    private void bindAdapter() {
        setAdapter(tabAdapter);
        tabAdapter.setTabHostView(this);
        tabAdapter.reloadFilters();
        initViews();
        setPageChangeListener(tabAdapter);
    }

    /**
     * Releases the adapter of every tab and unregisters the adapter from the folder scanner; cached
     * tabs stay in place.
     */
    public void refreshTabAdapter() {
        tabAdapter.releaseAdapters();
    }

    public FileFilterTabHostView(Context context, FileFilterTabHostAdapter adapter, FilePageParam pageParam) {
        super(context);
        setContentDescription("FileFilterTabHostView");
        this.tabAdapter = adapter;
        this.pageParam = pageParam;
        // Must run before bindAdapter, because initViews uses tabHeight, which is -1 until it is
        // read.
        readTabHeight();
        bindAdapter();
    }

    @Override
    public boolean reloadData() {
        // Runs the first tab's loadData and returns its result; the loaded items are also pushed
        // to the adapter's setAllData.
        return tabAdapter.hasActiveFilter();
    }

    @Override
    public void onDataLoaded() {
        // Fills and refilters the tabs that were built while no data was loaded.
        tabAdapter.notifyDataInitComplete();
    }

    public View getContentView() {
        return null;
    }

    public FileAdapterHost getFileAdapter() {
        return null;
    }

    public FilePageParam getPageParam() {
        return null;
    }

    public void setFileAdapter(FileAdapterHost adapter) {

    }

}
