/*
 * Stacks an optional tab bar above a QBViewPager in a vertical layout and ties the two together.
 * The pager exists from construction; the QBTabBar is created on the first setTabEnabled(true),
 * linked to the pager through its QBPageTab, and inserted at index 0 so it sits on top. Most tab
 * setters return silently while the tab is disabled, but the height, margin and scroller-size
 * setters enable it first. Page switching, adapter changes and current-page queries go straight to
 * the pager, and setAdapter also tells the tab to rebuild.
 */
package com.tencent.mtt.uifw2.base.ui.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.PlaceholderView;

/**
 * 带有页签的ViewPager
 * 通过{@link #setAdapter(QBTabHostAdapter)} 方法绑定一个QBTabHostAdapter
 */
public class QBTabHost extends LinearLayout implements TabVisibilityCallback
{
	private QBViewPager pager;
	private QBTabBar tabBar;
	private boolean tabEnabled = false;

	/**
	 * Starts from the uifw_tabhost_tab_height dimension and is read by setTabEnabled each time the
	 * bar is added.
	 */
	private int tabHeight;
	private int tabMarginTop;
	private int tabMarginBottom;
	
	public QBTabHost(Context context) {
		super(context);
		tabHeight = TESResources.getDimensionPixelOffset("uifw_tabhost_tab_height");
		initViews();
	}

	private void initViews()
	{
        setOrientation(LinearLayout.VERTICAL);
		
		pager = new QBViewPager(getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		addView(pager, param);
	}
	
	/** 修改tab可显示不可显示事件 */
	@Override
	public void setTabVisible(byte visible) 
	{
		// 0 hides the tab bar; any other byte shows it.
		boolean hide = (visible == 0);	
		tabBar.setTabHidden(hide);
	}

	public void addPageView(View view, int gravity)
	{
		tabBar.addPageView(view, gravity, pager);
	}

	public void setBottomBarStyle(int height, int color)
	{
		tabBar.setBottomBarStyle(height, color);
	}

	/** 获取当前View索引位置 <br/>
	 * 返回{@link #getPager() }的getCurrentItem，ViewPager不存在时返回-1
	 */
	public int getCurrentPageIndex()
	{
		// -1 means no pager; otherwise this is the pager's current item.
		int index = -1;
		
		if(pager != null) {
			index = pager.getCurrentItem();
		}
		return index;
	}

	/** 获取ViewPager当前所有子View对象，ViewPager不存在时返回null
	 */
	public View[] getCurrentPages()
	{
		View[] pages  = null;

		if(pager != null)
		{
			// Only the pager's attached child views are collected, not every page the adapter can
			// supply.
			int count = pager.getChildCount();
			pages = new View[count];

			for(int i = 0;i < count;i++)
			{
				pages[i] =  pager.getChildAt(i);
			}
		}

		return pages;
	}

	/** 获取ViewPager */
	public QBViewPager getPager()
	{
		return pager;
	}

	/** 获取QBPageTab的可滚动容器
	 * @return Tab的滚动容器，如果Tab未启用（参考{@link #setTabEnabled(boolean)}）。则返回null
	 */
	public BaseLinearLayout getScrollContainer() {
		if(!tabEnabled || tabBar == null) return null;
		return tabBar.pageTab.getScrollContainer();
	}
	
	public QBPageTab getTab()
	{
		return tabBar.pageTab;
	}
	
	/** 获取QBPageTab 的Tab容器，Tab未启用时返回null*/
	public BaseLinearLayout getTabContainer() {
		if(!tabEnabled || tabBar == null) return null;
		return tabBar.pageTab.getTabContainer();
	}
	
	/** 获取滚动条
	 * @return Tab的滚动条，如果Tab未启用（参考{@link #setTabEnabled(boolean)}）。则返回null 
	 */
	public PlaceholderView getTabScroller() {
		if(!tabEnabled || tabBar == null) return null;
		return tabBar.pageTab.getTabScrollBar();
	}

	/**
	 * 设置一个QBTabHostAdapter，这时会替换掉pager的原有Adapter
	 * @param adapter 一个QBTabHostAdapter
	 */
	public void setAdapter(QBTabHostAdapter adapter)
	{
		pager.setAdapter(adapter);
		// The bar exists only after the tab was enabled once; without it only the pager sees the
		// new adapter.
		if (tabBar != null) {
			tabBar.pageTab.notifyDataChanged();
		}
	}

	/**  设置Tab／view的索引位置<br/>
	 * 通过{@link #getPager() }的setCurrentItem切换
	 */
	public void setCurrentTabIndex(int index)
	{
		if(pager != null) {			
			pager.setCurrentItem(index);
		}
	}

	/**  设置Tab／view的索引位置(无动画)<br/>
	 * 通过{@link #getPager() }的setCurrentItem切换
	 */
	public void setCurrentTabIndexNoAnim(int index)
	{
		if(pager != null) {			
			
			pager.setCurrentItem(index, false);
		}
	}

	public void setEditTitleView(View titleView)
	{
		tabBar.setEditTitleView(titleView);
	}

	/** 设置Tab／view的刷新状态的监听器<br/>
	 * 当未启用TAB时，不做任何处理
	 */
	public void setOnTabRefreshListener(OnTabRefreshListener onTabRefreshListener) {
		if(!tabEnabled || tabBar == null) return;
		this.tabBar.pageTab.setOnTabRefreshListener(onTabRefreshListener);
	}

	/** 设置页面变化时的页面事件监听器<br/>
	 */
	public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener)
	{
		tabBar.setPageChangeListener(pageChangeListener);
	}

	/**
	 *  设置Tab的字是否自适应长度<br/>
	 */
	public void setTabAutoSize(boolean autoSize) {
		if(!tabEnabled || tabBar == null) return;
		this.tabBar.pageTab.setAutoSize(autoSize);
	}

	/**启用TabHost的Tab，若不启用，则只会显示Content<br/>
	 *	启用后，Tab会占据一个高度{@link #setTabHeight(int)}，其占据的高度与Content共同占据TabHost的空间
	 */
	public void setTabEnabled(boolean enabled)
	{
		// A repeated call with the same value does nothing.
		if(tabEnabled != enabled) {
			tabEnabled = enabled;
			if(enabled) {
				if(tabBar == null) { // 初始化一次
					tabBar = new QBTabBar(getContext());
				}else{ // 移除 
					// A reused bar may still be attached, so it is detached before addView below
					// gives it this host as its parent.
					if(tabBar.getParent() != null ) {
						ViewGroup parent = (ViewGroup) tabBar.getParent();
						parent.removeView(tabBar);
					}
				}
				// 设置关系
				tabBar.pageTab.setViewPager(pager);

				// 添加进去
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, tabHeight);
				// Stored height and margins are applied here, so setters that ran while disabled
				// take effect on enable.
				params.topMargin = tabMarginTop;
				params.bottomMargin = tabMarginBottom;
				// Index 0 places the bar above the pager in this vertical layout.
				addView(tabBar, 0, params);
			}else{
				// The bar is kept for reuse and is only removed when this host is its parent.
				if(tabBar != null && tabBar.getParent() == this) {
					removeView(tabBar);
				}
			}
		}
	}

	/** 设置tab的高度 <br/>
	 *	若tab未启用，会先将tab设为enable
	 */
    public void setTabHeight(int tab_height) 
    {
        // Stored first so the setTabEnabled branch adds the bar at the new height; the else branch
        // edits the attached bar's params instead.
        tabHeight = tab_height;
        if(!tabEnabled) setTabEnabled(true);
        else{
        	ViewGroup.LayoutParams params = tabBar.getLayoutParams();
        	params.height = tabHeight;
        	tabBar.setLayoutParams(params);
        }
    }

	/** 设置tab的边距
	 */
	public void setTabMargin(int margin)
	{
		if(!tabEnabled || tabBar == null) return;
		tabBar.pageTab.setTabMargin(margin);
	}
	
	/** 设置tab之间的间距<br/>
	 */
	public void setTabMarginBetween(int space) 
	{
		if(!tabEnabled || tabBar == null) return;
		
		tabBar.pageTab.setTabMargin(space);
	}

	/** 设置Tab的下边距<br/>
	 * 若tab未启用，会先将tab设为enable
	 */
	public void setTabMarginBottom(int marginBottom)
	{
		this.tabMarginBottom = marginBottom;
        if(!tabEnabled) setTabEnabled(true);
        else {
        	// The cast holds because setTabEnabled adds the bar with LinearLayout params, which
        	// are margin params.
        	MarginLayoutParams params = (MarginLayoutParams) tabBar.getLayoutParams();
        	params.bottomMargin = this.tabMarginBottom;
        	updateViewLayout(tabBar, tabBar.getLayoutParams());
        }
	}
	
	/**
	 * 设置Tab的上边距 <br/>
	 * 若tab未启用，会先将tab设为enable
	 */
	public void setTabMarginTop(int marginTop) 
	{
		this.tabMarginTop = marginTop;
        if(!tabEnabled) setTabEnabled(true);
        else {
        	MarginLayoutParams params = (MarginLayoutParams) tabBar.getLayoutParams();
        	params.topMargin = this.tabMarginTop;
        	updateViewLayout(tabBar, tabBar.getLayoutParams());
        }
	}

	/**
	 *  设置Tab的可滚动容器中是否显示滚动条<br/>
	 */
	public void setTabScrollerEnabled(boolean enabled) 
	{
    	if(!tabEnabled || tabBar == null) return;
        
		tabBar.pageTab.setTabScrollerEnabled(enabled);        
	}

	/**
	 *  设置Tab滚动条的高度
	 */
	public void setTabScrollerHeight(int height) 
	{
        // Unlike setTabScrollerEnabled, this enables the tab instead of returning while it is
        // disabled.
        if(!tabEnabled) setTabEnabled(true);
        tabBar.pageTab.setTabScrollbarheight(height);
	}

	/**设置Tab滚动条在滚动容器中的x初始位置
	 */
	public void setTabScrollerStartX(int scroller_x)
	{
        if(!tabEnabled) setTabEnabled(true);
        tabBar.pageTab.setTabScrollerStartX(scroller_x);
	}

	/**
	 *  设置Tab滚动条的宽度
	 */
	public void setTabScrollerWidth(int width) 
	{
        if(!tabEnabled) setTabEnabled(true);
		tabBar.pageTab.setTabScrollbarWidth(width);
	}
}
