/*
 * Music list page that builds a selectable FileListView over a MusicListData adapter, using the
 * host category's parameters and toolbar. When loading finishes it delivers the list under its
 * cache key. If a shared player exists, it also hands that player the items as the new playlist.
 * onPageReady must run before createContentView, which reads the category set there.
 */
package com.zalrovia.openmaster.base.ui.filecategory.music;

import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.tencent.mtt.external.reader.music.ListMusicPlayer;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

import java.util.ArrayList;

public class MusicListPage extends EditablePageBase{
	private FileCategoryPage category;
	private FileListView listView;
	private FileListPage listData;
	@Override
	protected View createContentView() {
		listData = new MusicListData(this, context, category.getFilePageParam());
		listView = new FileListView(context,listData,category.getFilePageParam());
		// This key must match the one passed to deliverFileList in onLoadFinished.
		listView.setCacheDataKey("cache_data_music_list");
		listView.setSelectable(true);
		bindAdapter(listData);
		listData.setPageListener((TabVisibilityCallback) controller);
		listData.setToolbar(category.getToolBar());
		controller.setPageListener(category);
		bindAdapter(listView);
		return listView;
	}
	
	@Override
	protected boolean shouldPostResult() {
        return listView != null
                && listView.applyCachedData(this);
    
	}
	
    @Override
    public void onPageShown() {
    	super.onPageShown();
    	setTitle(category.getFilePageParam().title);
    }
	
	@Override
	protected void onLoadFinished() {
		listData.deliverFileList("cache_data_music_list",this);
		playMusicList(listData.getItems());
	}
	
	@Override
	public boolean handleKey(int keyCode) {
		// The adapter is refreshed on every key before default handling.
		listView.refreshAdapter();
		return super.handleKey(keyCode);
	}
	
	private void playMusicList(ArrayList items){
		ListMusicPlayer player = MusicPlayerHelper.player;
		// Without an existing player the playlist is not set; this page never creates one.
		if(player != null){
			player.setPlaylist(items);
		}
	}

	@Override
	public void onPageReady() {
		category = (FileCategoryPage)host;
	}
}
