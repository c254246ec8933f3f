/*
 * Shows the album list as a page. onPageReady stores the host as PictureCategoryPage, and it must
 * run before createContentView and onPageShown, which both read parentPage. createContentView
 * builds an AlbumItemClickAdapter and a FileListView from the host's FilePageParam. In third-call
 * mode the adapter keeps its selection and the list is not selectable.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

@Deprecated
public class PictureAlbumListPage extends EditablePageBase {

    private FileListView 		albumList;
    PictureCategoryPage 		parentPage;
    private PictureAlbumAdapter albumAdapter;

    private void initAlbumList(FilePageParam param) {
        albumAdapter = new AlbumItemClickAdapter(this, this.context, param);
        albumAdapter.setKeepSelection(this.parentPage.isThirdCallMode());
        albumList = new FileListView(this.context, albumAdapter, param);
        albumList.setSelectable(!this.parentPage.isThirdCallMode());
        albumAdapter.loadData();
        bindAdapter(albumAdapter);
        albumAdapter.setPageListener((TabVisibilityCallback) this.controller);
        albumAdapter.setToolbar(this.parentPage.getToolBar());
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        setTitle(this.parentPage.getFilePageParam().title);
    }

    @Override
    public boolean handleKey(int keyCode) {
        // Refreshes the list before the base class handles the key. albumList exists only after
        // createContentView.
        albumList.refreshAdapter();
        return super.handleKey(keyCode);
    }

    @Override
    protected View createContentView() {
        initAlbumList(this.parentPage.getFilePageParam());
        return albumList;
    }

    @Override
    public void onPageReady() {
        this.parentPage = (PictureCategoryPage) host;
    }
}
