/*
 * Builds the tab row of QBTabHost: a FrameLayout holding a QBPageTab, with a bottom bar of zero
 * height stacked at its bottom and optionally an edit title view over them. addPageView can wrap
 * the same QBPageTab into a new horizontal container next to an extra view, moving the tab out of
 * its old parent first. setTabHidden switches between that tab area and the edit title view.
 * getTabDrawingCache snapshots the container as a bitmap, which is why drawing cache is enabled on
 * the bar and the container.
 */
package com.tencent.mtt.uifw2.base.ui.viewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

/**
 * 带有子view的页签
 * 
 */
public class QBTabBar extends BaseLinearLayout
{					
	QBPageTab pageTab;
	/**
	 * Null until addPageView runs; setTabHidden and getTabDrawingCache branch on whether it
	 * exists.
	 */
	private BaseLinearLayout contentContainer;
	private boolean reuseTab = true;
	/**
	 * Holds the last bitmap copy, which is returned again when a fresh drawing cache can't be
	 * built.
	 */
	private Bitmap tabDrawingCache;	
	View editTitleView;
	
	View bottomBar;	
	
	FrameLayout content;
	
	
	public QBTabBar(Context context) {
		super(context);
		
		initViews();
	}
	
	private void initViews()
	{
        setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params  = null;
        setDrawingCacheEnabled(true);
        pageTab = new QBPageTab(getContext());
        bottomBar = new View(getContext());
        content = new FrameLayout(getContext());
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        content.addView(pageTab, params);  
        // Height zero keeps the bar invisible until setBottomBarStyle gives it a size.
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, 0);
        params.gravity = Gravity.BOTTOM;
        content.addView(bottomBar, params);
        
        LayoutParams contentParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        addView(content, contentParams);      
        
	}

	
	public void setBottomBarStyle(int height, int color)
	{
		bottomBar.setBackgroundColor(color);  
		// Changes the existing params in place, so requestLayout is what applies the new height.
		bottomBar.getLayoutParams().height = height;
		bottomBar.requestLayout();		
	}

	
	public void addPageView(View pageView, int gravity, QBViewPager pager)
	{
		
		if(pageView != null) {            
			// Each call builds a fresh container and inserts it at index 0, ahead of content; the
			// tab moves into it, while content keeps the bottom bar and any edit title view.
			contentContainer = new BaseLinearLayout(getContext());	 			
			contentContainer.setOrientation(LinearLayout.HORIZONTAL);	    			
			contentContainer.setDrawingCacheEnabled(true);	
			addView(contentContainer, 0, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			if(reuseTab && pageTab != null)
			{
				// Detached from its current parent because a view can have only one parent.
				if (pageTab.getParent() instanceof ViewGroup) {
					((ViewGroup) pageTab.getParent()).removeView(pageTab);
				}
			}
			else
			{
				reuseTab = true;
				pageTab = new QBPageTab(getContext());
				pageTab.setViewPager(pager);
			}
			
			// Weight 1 lets the tab take whatever width the page view leaves over.
			LayoutParams tabParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			tabParam.weight = 1;
			contentContainer.addView(pageTab, tabParam);
			
			LayoutParams param = null;
			if (pageView.getLayoutParams() != null)
			{
				param = new LayoutParams(pageView.getLayoutParams());
				// Keeps the caller's width but always fills the bar's height.
				param.height = LayoutParams.FILL_PARENT;
			}
			else
			{
				param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);				
			}
			// 0 aligns the view left; any other value aligns it right.
			if(gravity == 0){
				param.gravity = Gravity.LEFT;
			}else{
                param.gravity = Gravity.RIGHT;
			}
			contentContainer.addView(pageView, param);
		}
	}
	
	public void setTabHidden(boolean hide)
	{
		// Hides the whole container when addPageView built one, otherwise only the tab; the edit
		// title view always gets the opposite visibility, so one replaces the other.
		if (contentContainer != null) {
			contentContainer.setVisibility(hide ? View.GONE : View.VISIBLE);  			
		}
		else {
			pageTab.setVisibility(hide ? View.GONE : View.VISIBLE);
		}
        if (editTitleView != null) {
        	editTitleView.setVisibility(hide ? View.VISIBLE : View.GONE);
        }
	}
	
	public Bitmap getTabDrawingCache() {		
		// Returns null when there is no container yet or it has not been laid out with a size.
		if (contentContainer == null || contentContainer.getWidth() == 0 || contentContainer.getHeight() == 0 ) {
			return null;
		}
		
		contentContainer.invalidate();   
		contentContainer.buildDrawingCache();           	
		if (contentContainer.getDrawingCache() != null ) {
			// Copied so the returned bitmap is separate from the view's own drawing cache.
			tabDrawingCache = Bitmap.createBitmap(contentContainer.getDrawingCache());
		}	
		return tabDrawingCache;		
	}
	
	public void setEditTitleView(View titleView)
	{
		if (titleView != null) {			
			this.editTitleView = titleView;
			// Added to content over the tab and started hidden; setTabHidden(true) is what reveals
			// it.
			this.content.addView(editTitleView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			this.editTitleView.setVisibility(View.GONE);
		}
	}
	
    protected void setPageChangeListener(ViewPager.OnPageChangeListener tabPageChangeListener) 
    {
        pageTab.setPageChangeListener(tabPageChangeListener);
    }	
}
