/*
 * Base pager adapter for the gallery. It holds the item list that sets the page count, an optional
 * file-operation listener that pages fetch, and the activity whose ViewPager reports the visible
 * page. The page-change callbacks do nothing here. getItemPosition returns
 * PagerAdapter.POSITION_NONE, so every data change rebuilds every page.
 */
package com.zalrovia.openmaster.reader.imageviewer.fragment;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.zalrovia.openmaster.reader.imageviewer.GalleryViewPagerActivity;
import com.tencent.mtt.browser.file.FileOperationListener;

import java.util.ArrayList;

public abstract class GalleryBaseAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    protected GalleryViewPagerActivity activity;
    protected ArrayList items = new ArrayList();
    protected FileOperationListener fileCallback = null;

    public GalleryBaseAdapter(GalleryViewPagerActivity context) {
        super(context.getSupportFragmentManager());
        this.activity = context;
    }

    public FileOperationListener getFileCallback() {
        return this.fileCallback;
    }

    public void setFileCallback(FileOperationListener fileCallback) {
        this.fileCallback = fileCallback;
    }

    /**
     * Copies the entries into the adapter's own list; a null argument leaves the pager with zero
     * pages.
     */
    public void setItems(ArrayList newItems) {
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public abstract boolean isPositionLoaded(int position);

    /**
     * Fragments use this to show their bars only on the page that is currently selected.
     */
    public boolean isCurrentPosition(int position) {
        return this.activity.mViewPager.getCurrentItem() == position;
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }
}
