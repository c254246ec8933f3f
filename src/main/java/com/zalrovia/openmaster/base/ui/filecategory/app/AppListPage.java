/*
 * Shows the installed-app list inside the category window. onPageReady takes the host as the
 * owning category, createContentView uses that category's page parameters to build an indexable
 * list and its adapter, and every time the page is shown the adapter reloads.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.IndexableFileListView;

public class AppListPage extends FunctionPageBase {
    private IndexableFileListView mFileList;
    FileCategoryPage category;
    private AppListAdapter adapter;

    private void initList(FilePageParam param) {
        // The adapter gets this page so that taps on list items can reach the page.
        this.adapter = new AppListItemClickAdapter(this, this.context, param);
        this.mFileList = new IndexableFileListView(this.context, this.adapter, param);
        this.adapter.bindGroupTitleHelper(this.mFileList);
        // Loads the apps.
        this.adapter.loadData();
    }

    @Override
    public void onPageShown() {
        this.adapter.reload((byte) 0);
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    protected View createContentView() {
        // Relies on onPageReady having set category first; otherwise this dereferences null.
        initList(this.category.getFilePageParam());
        return this.mFileList;
    }

    @Override
    public void onPageReady() {
        // The host is cast to FileCategoryPage, so this page only works inside a category window
        // such as AppCategoryWindow.
        this.category = (FileCategoryPage) this.host;
    }
}
