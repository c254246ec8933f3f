/*
 * Builds a selectable list of recent documents. createContentView makes a FileListPage adapter and
 * a FileListView over the same fixed page parameter, loads the data and binds the adapter. It then
 * links the adapter to the controller and to the host DocCategoryPage's toolbar.
 */
package com.zalrovia.openmaster.base.ui.filecategory.doc;

import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

/**
 * Lists recent documents. filePageParam is set when the page is made, since pushPage runs
 * onPageShown before the fragment's onCreate.
 */
public class RecentDocListPage extends EditablePageBase {

    private FileListView listView;
    private FileListPage recentAdapter;
    private FilePageParam filePageParam = FilePageParams.recentDocPage();

    @Override
    public void onPageShown() {
        super.onPageShown();
        setTitle(filePageParam.title);
    }

    @Override
    protected View createContentView() {
        recentAdapter = new FileListPage(context, filePageParam);
        listView = new FileListView(context, recentAdapter, filePageParam);
        listView.setSelectable(true);
        // Loading starts before the adapter is bound to this page.
        recentAdapter.loadData();
        bindAdapter(recentAdapter);
        // controller is cast to TabVisibilityCallback and must implement it.
        recentAdapter.setPageListener((TabVisibilityCallback) controller);
        // host is cast, so this page must sit under a DocCategoryPage.
        recentAdapter.setToolbar(((DocCategoryPage) host).getToolBar());
        return listView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // listView exists only after createContentView has run. Its adapter is refreshed after the
        // base class detaches.
        listView.refreshAdapter();
    }

}
