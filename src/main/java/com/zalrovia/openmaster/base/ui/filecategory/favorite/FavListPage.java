/*
 * Favorites page. createContentView builds a FavListAdapter inside a selectable FileListView keyed
 * "cache_data_key_fav", binds both, and links the adapter to the controller and the category
 * toolbar. Each show registers with the shared FavDataManager and queues a check for deleted
 * files. A later change notice reloads the adapter. When loading finishes, the adapter delivers
 * its list under the same key, and shouldPostResult asks the view to apply cached data first.
 */
package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import android.view.View;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

/**
 * Favorites page. It is a FavDataListener only while resumed: onPageShown adds it, onPageHidden removes
 * it.
 */
public class FavListPage extends EditablePageBase implements FavDataListener {

    private FileCategoryPage category;
    private FileListView listView;
    private FavListAdapter favAdapter;

    private void setupList(FilePageParam param) {
        favAdapter = new FavListAdapter(context, param);
        listView = new FileListView(context, favAdapter, param);
        listView.setSelectable(true);
        // The same key is passed to deliverFileList in onLoadFinished, so the two must stay equal.
        listView.setCacheDataKey("cache_data_key_fav");
        bindAdapter(favAdapter);
        favAdapter.setPageListener((TabVisibilityCallback) controller);
        favAdapter.setToolbar(category.getToolBar());
        bindAdapter(listView);
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        ComponentProvider.getFavoriteManager(context).addListener(this);
        // Each show replaces any queued pruning task. Its removals come back as onDataChanged
        // while this page is still registered.
        ComponentProvider.getFavoriteManager(context).registerFileObserver();
    }

    @Override
    public boolean handleKey(int i) {
        listView.refreshAdapter();
        return super.handleKey(i);
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
        ComponentProvider.getFavoriteManager(context).removeListener(this);
    }

    @Override
    protected void onLoadFinished() {
        favAdapter.deliverFileList("cache_data_key_fav", this);
    }

    @Override
    protected View createContentView() {
        setupList(category.getFilePageParam());
        return listView;
    }

    @Override
    public void onPageReady() {
        // super.onPageReady is not called here. host must be a FileCategoryPage, and
        // createContentView needs category to have been set.
        category = (FileCategoryPage)host;
    }

    @Override
    public void onDataChanged() {
        // favAdapter stays null until createContentView, and a change notice can arrive before that.
        if(favAdapter != null)
        {
            favAdapter.reload((byte)4);
        }
    }

    @Override
    protected boolean shouldPostResult() {
        if(listView != null)
        {
            // The cached list is shown first when it exists; before content is built there is
            // none.
            return listView.applyCachedData(this);
        }
        return false;
    }

}
