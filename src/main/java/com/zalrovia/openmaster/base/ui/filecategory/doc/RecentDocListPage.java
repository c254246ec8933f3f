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
    private FileListPage adapter3;
    private FilePageParam filePageParam = FilePageParams.recentDocPage();

    @Override
    public void onPageShown() {
        super.onPageShown();
        setTitle(filePageParam.title);
    }

    @Override
    protected View createContentView() {
        adapter3 = new FileListPage(context, filePageParam);
        listView = new FileListView(context, adapter3, filePageParam);
        listView.setSelectable(true);
        adapter3.loadData();
        bindAdapter(adapter3);
        // controller must implement TabVisibilityCallback and host must be a DocCategoryPage, or
        // these casts throw.
        adapter3.setPageListener((TabVisibilityCallback) controller);
        adapter3.setToolbar(((DocCategoryPage) host).getToolBar());
        return listView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // listView is set only in createContentView; onDetach assumes that ran.
        listView.refreshAdapter();
    }

}
