/*
 * Shows documents as a tab host of filter lists. createContentView builds a DocFilterAdapter over
 * the category's page parameter, binds its current filter adapter and the FileFilterTabHostView
 * wrapped around it, and returns that view. Each key event refreshes the tab adapter before the
 * base class handles it. Each show sets the title from the category.
 */
package com.zalrovia.openmaster.base.ui.filecategory.doc;

import android.view.View;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterTabHostView;
import com.zalrovia.openmaster.base.ui.list.filter.business.FileFilterDocTabHostAdapter;

/**
 * Document list page. category is set only in onPageReady, so createContentView, onPageShown and the
 * adapter all need onPageReady to have run first.
 */
public class DocListPage extends EditablePageBase {

    FileFilterDocTabHostAdapter tabHostAdapter;
    DocCategoryPage category;
    private FileFilterTabHostView filterHelper;

    private void setupList(FilePageParam param) {
        tabHostAdapter = new DocFilterAdapter(this, context, param);
        // currentFilterAdapter can be null. In that case only the tab view is bound here.
        if (tabHostAdapter.currentFilterAdapter() != null) {
            bindAdapter(tabHostAdapter.currentFilterAdapter());
        }
        filterHelper = new FileFilterTabHostView(context, tabHostAdapter, param);

        // The controller is set as list callback here and again by DocFilterAdapter on every tab
        // switch, so the newly selected tab reports to it too.
        tabHostAdapter.setListCallback(controller);
        tabHostAdapter.setPageController(category.getToolBar());
        bindAdapter(filterHelper);
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        this.setTitle(this.category.getFilePageParam().title);
        // Every resume starts the document reader's plugin downloads (Startable.start).
        ComponentProvider.getDocumentReader(this.context.getApplicationContext()).start();
    }

    @Override
    public boolean handleKey(int i) {
        // filterHelper is assigned only in createContentView, so key handling relies on content
        // having been built.
        this.filterHelper.refreshTabAdapter();
        return super.handleKey(i);
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
    }

    @Override
    protected View createContentView() {
        this.setupList(this.category.getFilePageParam());
        return this.filterHelper;
    }

    @Override
    public void onPageReady() {
        super.onPageReady();
        // host is cast to DocCategoryPage, so this page must be created by a DocCategoryPage.
        this.category = (DocCategoryPage) this.host;
    }

    @Override
    protected boolean shouldPostResult() {
        return super.shouldPostResult();
    }
}
