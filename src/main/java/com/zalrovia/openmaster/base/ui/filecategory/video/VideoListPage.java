package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.view.View;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.zalrovia.openmaster.settings.SelectionListener;
import com.tencent.mtt.base.utils.fileicon.FileIconProvider;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

public class VideoListPage extends EditablePageBase {

	private FileListView listView;
	private VideoListAdapter folderAdapter;
	private FilePageParam pageParam;
	private byte savedToolBarMode;
	VideoCategoryPage category;
    
    /**
     * Needs category, which onPageReady sets; it is dereferenced here without a null check, so
     * onPageReady must run before createContentView.
     */
    private void setupList() {
        this.folderAdapter = new VideoFolderAdapter(this, context, pageParam);
        this.listView = new FileListView(context, folderAdapter, pageParam);
        this.listView.setSelectable(true);
        this.listView.setCacheDataKey("cache_data_key_all_video");
        bindAdapter(folderAdapter);
        folderAdapter.setPageListener((TabVisibilityCallback) controller);
        folderAdapter.setToolbar(category.getToolBar());
        folderAdapter.setFilterType(category.getPageType());
        // If multi-select started, bindAdapter(listView) waits for exitMultiSelect, but
        // createContentView still returns listView.
        if(!enterMultiSelect()) {
           bindAdapter(this.listView);
        }
    }
    
    // Switches the toolbar into multi-select mode when the multi-select flag (128) is set for a third-party call
    private boolean enterMultiSelect() {
        boolean start = false;
        if (ComponentProvider.getPreferenceStore(context).isEnabled(128)) {
            if (category != null) {
                if (category.isThirdCallMode() && category.getPageType() == 1) {
                    ComponentProvider.getFileCategoryProvider(context).reload();
                    // The previous mode must be read before setMode(5), because exitMultiSelect
                    // restores this saved value.
                    this.savedToolBarMode = category.getToolBar().getMode();
                    category.getToolBar().setMode((byte) 5);
                    // The loading toolbar shows while the index is scanned again.
                    category.setToolBarVisible(true);
                    start = true;
                }
            }
        }
        return start;
    }
    
    /**
     * Called from onPageHidden and from VideoFolderAdapter after every completed load. ss.select(128)
     * runs whenever category is set, even outside third-party mode. The list is loaded and the
     * toolbar mode restored only under the same condition enterMultiSelect used.
     */
    final void exitMultiSelect() {
        SelectionListener ss = ComponentProvider.getPreferenceStore(context);
        if (ss.isEnabled(128)) {
            if (category != null) {
                ss.select(128);
                if (category.isThirdCallMode() && category.getPageType() == 1) {
                    ComponentProvider.getFileCategoryProvider(context).reload();
                    bindAdapter(this.listView);
                    category.getToolBar().setMode(savedToolBarMode);
                    category.setToolBarVisible(false);
                }
            }
        }
    }
	
	@Override
    public void onPageShown() {
        super.onPageShown();
        // FileIconProvider.enabled is static. It stays off while this page is resumed and is
        // switched back on in onPageHidden.
        FileIconProvider.enabled = false;
        setTitle(pageParam.title);
    }
	 
    public void setPageParam(FilePageParam pageParam) {
		this.pageParam = pageParam;
	}
	
    @Override
    public boolean handleKey(int keyCode) {
    	// listView is null until createContentView has run.
    	if (this.listView != null) {
			this.listView.refreshAdapter();
		}
    	
        return super.handleKey(keyCode);
    }
    
    @Override
    public void onPageHidden() {
    	super.onPageHidden();
        FileIconProvider.enabled = true;
        exitMultiSelect();
    }

	@Override
    protected void onLoadFinished() {
		// Delivers the cached list only for the main list with sourceType 0, and not in page type
		// 1 or third-party mode.
		if (category != null && category.getPageType() != 1 && !category.isThirdCallMode()
				&& this.pageParam.sourceType == 0) {
			this.folderAdapter.deliverFileList("cache_data_key_all_video", this);
        }
    }

	@Override
	protected View createContentView() {
		setupList();
		return this.listView;
	}

	@Override
	public void onPageReady() {
		super.onPageReady();
		// host must be a VideoCategoryPage, or this cast throws.
		category = (VideoCategoryPage)this.host;
	}
	
	public void onDataChanged() {
		if (this.folderAdapter != null) {
			this.folderAdapter.notifyDataSetChanged();
		}
	}
	

	@Override
    protected boolean shouldPostResult() {
        // applyCachedData is last in the chain, so it is called only when every other condition
        // holds.
        return this.pageParam.sourceType != 6
                && category != null
                && category.getPageType() != 1
                 && !category.isThirdCallMode()
                && this.listView != null
                && this.listView.applyCachedData(this);
    }
}
