/*
 * The top picture page, holding a PictureTabPage of list pages. onPageReady must set picPage
 * before createContentView or onPageShown use it. Selecting a tab ends edit mode, binds the new
 * page's adapter to the controller and toolbar, and reports the tab index. The tab host saves its
 * cache when loading finishes, and restores it in shouldPostResult.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

public class PictureMainPage extends EditablePageBase implements ViewPager.OnPageChangeListener {

    protected PictureCategoryPage 	picPage;
    private PictureTabPage 	tabHost;

    private void addListPage(FileListPage page) {
        // The page is cast to EditableFileAdapter, so each tab page must also be one.
        bindAdapter((EditableFileAdapter) page);
        page.setPageListener((TabVisibilityCallback) this.controller);
        page.setToolbar(this.picPage.getToolBar());
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        setTitle(this.picPage.getFilePageParam().title);
    }

    @Override
    public boolean handleKey(int keyCode) {
        // Rebuilds the tab views before the base class handles the key.
        tabHost.initViews();
        return super.handleKey(keyCode);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Edit mode ends before the switch, so the old tab's selection is not carried over to the
        // newly bound adapter.
        if (this.controller != null && this.controller.isEditMode()) {
            this.controller.finishEdit();
        }
        addListPage(this.tabHost.getPageAt(position));
        EventReporter.reportClick(this.context, "PicTypeClick", Integer.valueOf(position));
    }

    @Override
    public void onEvent(int width, int height) {
        // A rotation: the wall lays out its columns for the new screen size.
        tabHost.scrollPicWallTo(width, height);
    }

    @Override
    protected void onLoadFinished() {
        tabHost.saveCache(this);
    }

    @Override
    protected View createContentView() {
        tabHost = new PictureTabPage(this.context, this.picPage, this);
        tabHost.initialize();
        bindAdapter(tabHost);
        addListPage(tabHost.getCurrentAdapter());
        return tabHost;
    }

    @Override
    public void onPageReady() {
        this.picPage = (PictureCategoryPage) host;
    }

    @Override
    protected boolean shouldPostResult() {
        // Returns false before the content view exists. Otherwise it returns whatever the cache
        // restore reports.
        return tabHost != null && tabHost.restoreCache(this);
    }
}
