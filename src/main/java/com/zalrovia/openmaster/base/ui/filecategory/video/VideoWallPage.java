/*
 * Shows one set of videos as a thumbnail grid. createContentView builds a VideoWallAdapter, loads
 * its data, binds it and wraps it in a VideoWallGridLayout. While the page is shown, the static
 * FileIconProvider.enabled flag is off, and it is turned back on when the page is hidden.
 * Column-change events are passed to the grid once it exists.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.view.View;
import android.widget.LinearLayout;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.base.utils.fileicon.FileIconProvider;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

public class VideoWallPage extends EditablePageBase {
    private FilePageParam pageParam;
    private VideoWallGridLayout grid = null;
    private VideoWallAdapter wallAdapter = null;
    
    @Override
    public void onPageShown() {
    	super.onPageShown();
        // The flag is static, so it stays off for every caller until onPageHidden sets it back.
        FileIconProvider.enabled = false;

        // With no page parameter set, the title is left unchanged.
        if (this.pageParam != null) {
            setTitle(this.pageParam.title);
        }
    }
   
    public void setPageParam(FilePageParam pageParam) {
        this.pageParam = pageParam;
    }

    @Override
    public boolean handleKey(int keyCode) {
    	// Every key, not only back, releases the adapter before the key is passed on.
    	onPrepareExit();
    	return super.handleKey(keyCode);
    }

    @Override
    public void onPageHidden() {
    	super.onPageHidden();
    	FileIconProvider.enabled = true;
    }
    
    @Override
    public void onEvent(int eventId, int l) {
    	// Events that arrive before createContentView are dropped, because grid is still null.
    	if (this.grid != null) {
	    	this.grid.updateColumns(eventId, l);
    	}
    }
    
    @Override
    protected View createContentView() {
    	// host must be a FileCategoryPage. keepSelection is set before the load, and the toolbar
    	// before bindAdapter.
    	this.wallAdapter = new VideoWallAdapter(this.context, this.pageParam);
    	wallAdapter.setKeepSelection(((FileCategoryPage)this.host).isThirdCallMode());
        // Loads the files.
        wallAdapter.loadData();
        wallAdapter.setToolbar(((FileCategoryPage)this.host).getToolBar());
        bindAdapter(wallAdapter);
    	this.wallAdapter.setPageListener((TabVisibilityCallback) this.controller);
    	this.grid = new VideoWallGridLayout(this.context, this.wallAdapter, this.pageParam);
    	// -1 is MATCH_PARENT, so the grid fills the page in both directions.
    	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
    	this.grid.setLayoutParams(lp);
    	this.grid.initGridView();
    	this.grid.setFileAdapter(this.wallAdapter);
    	return this.grid;
    }
    
    @Override
    protected void onPrepareExit() {
    	// Does nothing when the page exits before its content view was created.
    	if (wallAdapter != null) {
    		wallAdapter.release();
    	}
    }
}
