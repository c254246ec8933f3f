/*
 * Builds the two-tab picture view: tab 0 is the album list and tab 1 is the all-pictures wall
 * showing the recent-pictures page. initialize must run first: it creates both tab views, installs
 * them in that order, and opens the tab index saved in settings, which initViews saves back. Both
 * adapters are loaded and refreshed together through reloadData and onDataLoaded, and saveCache
 * and restoreCache move both lists through the shared cache under fixed keys. Callers reach a
 * tab's adapter through getPageAt or getCurrentAdapter, whose indexes follow the order set in
 * setupTabs.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.zalrovia.openmaster.base.ui.interfaces.FileListCache;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.viewpager.QBTabHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PictureTabPage
extends QBTabHost
implements AsyncLoadTarget
{
	private PicWallListAdapter picWallAdapter;
	private PictureAlbumAdapter albumListAdapter;
	private FileListView albumListView;
	private PictureWallLayout allPicturesView;
	private PictureTabHostAdapter tabAdapter;
	private PublicSettings settings;
	private PictureMainPage mainPage;
	/**
	 * Package-visible so the tab adapters can open albums and return picked pictures through it.
	 */
	PictureCategoryPage categoryPage;
	private final String allPicturesTabName = MttResources
			.getString(R.string.tab_name_all_pictures);
	private final String albumTabName = MttResources
			.getString(R.string.tab_name_album_list);
	/**
	 * -1 until loadDimensions, which the constructor calls, so setupTabs sees real sizes.
	 */
	private int tabHeight = -1;
	private int tabScrollerWidth = -1;
	private int tabScrollerHeight = -1;
	
	public PictureTabPage(Context context,
			PictureCategoryPage categoryPage,
			PictureMainPage mainPage)
	{
		super(context);
		this.categoryPage = categoryPage;
		this.mainPage = mainPage;
		settings = ((PublicSettings) ComponentProvider
				.getSettingsStore(context));
		loadDimensions();
	}
	
	private void initPicWallTab(FilePageParam param)
	{
		picWallAdapter = new PicWallListPage(this, getContext(), param, true);
		// In pick mode both adapters keep their selection.
		picWallAdapter.setKeepSelection(categoryPage.isThirdCallMode());
		picWallAdapter.setToolbar(categoryPage.getToolBar());
		allPicturesView = new PictureWallLayout(getContext(), picWallAdapter,
				param);
		allPicturesView.setTag(allPicturesTabName);
		LinearLayout.LayoutParams allPicturesViewParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		allPicturesView.setLayoutParams(allPicturesViewParam);
		allPicturesView.initGridView();
		allPicturesView.setFileAdapter(picWallAdapter);
	}
	
	private void initAlbumTab(FilePageParam param)
	{
		albumListAdapter = new AlbumListPage(this, getContext(), param);
		albumListAdapter.setKeepSelection(categoryPage.isThirdCallMode());
		albumListView = new FileListView(getContext(), albumListAdapter, param);
		albumListView.setTag(albumTabName);
		// The album list can only be selected outside pick mode, so picking happens on the wall.
		albumListView.setSelectable(!categoryPage.isThirdCallMode());
	}
	
	private void loadDimensions()
	{
		tabHeight = MttResources
				.getDimensionPixelOffset(R.dimen.file_filter_list_tab_host_height);
		tabScrollerWidth = MttResources
				.getDimensionPixelOffset(R.dimen.tab_host_scrollbar_width);
		// getDimensionPixelSize rounds and yields at least one pixel for a non-zero dimension,
		// unlike the truncating offset calls above, so the thin scroller bar keeps a height.
		tabScrollerHeight = MttResources
				.getDimensionPixelSize(R.dimen.tab_host_scrollbar_height);
	}
	
	private void setupTabs()
	{
		// List order fixes the tab indexes: album list at 0 and wall at 1; getPageAt,
		// getCurrentAdapter and the saved tab index all rely on it.
		ArrayList constdroid = new ArrayList();
		constdroid.add(albumListView);
		constdroid.add(allPicturesView);
		tabAdapter = new PictureTabHostAdapter(constdroid, getContext());
		setAdapter(tabAdapter);
		setTabEnabled(true);
		setTabHeight(tabHeight);
		setTabAutoSize(true);
		this.setBottomBarStyle(MttResources.getDimensionPixelSize(R.dimen.filter_tabhost_seperator_height), MttResources.getColor(R.color.filter_tab_host_seperator_line_color));
		getTab().setBackgroundColor(MttResources.getColor(R.color.filter_tab_host_bg_color));
		getTabScroller().setBackgroundColor(MttResources.getColor(R.color.tab_host_scrollbar_color));
		setTabScrollerWidth(tabScrollerWidth);
		setTabScrollerHeight(tabScrollerHeight);
		setPageChangeListener(mainPage);
	}
	
	/**
	 * Any index other than 0 or 1 returns null.
	 */
	public FileListPage getPageAt(int position)
	{
		FileListPage adapter = null;
		switch (position)
		{
		default:
			break;
		case 1:
			adapter = picWallAdapter;
			break;
		case 0:
			adapter = albumListAdapter;
			break;
		}
		return adapter;
	}
	
	public void initViews()
	{
		allPicturesView.onDetach();
		albumListView.refreshAdapter();
		// The wall has no list view; its adapter lets go of its listeners itself.
		picWallAdapter.release();
		// Saves the tab open now so the next initialize reopens it.
		settings.setLastPicPageIndex(getCurrentPageIndex());
	}
	
	public void scrollPicWallTo(int x, int y)
	{
		allPicturesView.updateColumns(x, y);
	}
	
	public void saveCache(FileListCache cache)
	{
		// These keys must match the ones restoreCache reads.
		albumListAdapter.deliverFileList("cache_data_album_list", cache);
		picWallAdapter.deliverFileList("cache_data_pic_wall", cache);
	}
	
	public void initialize()
	{
		initAlbumTab(categoryPage.getFilePageParam());
		initPicWallTab(FilePageParams.recentPicPage());
		setupTabs();
		// A click event is reported only when the remembered tab is 0, the album list.
		if (settings.getLastPicPageIndex() == 0)
		{
			EventReporter.reportClick(getContext(), "PicTypeClick",
					Integer.valueOf(0));
		}
		setCurrentTabIndex(settings.getLastPicPageIndex());
	}
	
	/**
	 * Restores only when the album list, the wall list and the wall map are all present and
	 * non-empty; otherwise the adapters are left untouched and false is returned. The map is
	 * checked but not handed to an adapter.
	 */
	public boolean restoreCache(FileListCache cache)
	{
		List albumList = cache.getCachedList("cache_data_album_list");
		List picWallList = cache.getCachedList("cache_data_pic_wall");
		HashMap picWallMap = cache.getCachedMap("cache_data_pic_wall");
		boolean restored = false;
		if ((albumList != null) && (!albumList.isEmpty()) && (picWallList != null)
				&& (!picWallList.isEmpty()) && (picWallMap != null) && (!picWallMap.isEmpty()))
		{
			albumListAdapter.onItemsChanged(albumList);
			picWallAdapter.onItemsChanged(picWallList);
			restored = true;
		}
		return restored;
	}
	
	/**
	 * Loads both tabs, not just the visible one. True when either load reports a change.
	 */
	@Override
	public boolean reloadData()
	{
		// Both loads are stored before being combined, so the album load runs even when the wall
		// load reports a change; a short-circuit || over the two calls would skip it.
		boolean picWallChanged = picWallAdapter.loadData();
		boolean albumChanged = albumListAdapter.loadData();
		boolean changed = false;
		if (picWallChanged || albumChanged) {
			changed = true;
		}
		return changed;
	}
	
	@Override
	public void onDataLoaded()
	{
		// Refreshes both tabs' views after a reload, not just the visible one.
		picWallAdapter.refreshViews();
		albumListAdapter.refreshViews();
	}
	
	public View getContentView()
	{
		return null;
	}
	
	public FilePageParam getPageParam()
	{
		return null;
	}
	
	public FileAdapterHost getFileAdapter()
	{
		return null;
	}
	
	public void setFileAdapter(FileAdapterHost adapter)
	{	}
	
	/**
	 * Index 1 is the wall; any other index falls back to the album list.
	 */
	public FileListPage getCurrentAdapter()
	{
		if (getCurrentPageIndex() == 1) { return picWallAdapter; }
		return albumListAdapter;
	}
}
