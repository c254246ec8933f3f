/*
 * A horizontally scrolling tab strip bound to a QBViewPager: one tab view per adapter item sits in
 * a row above an indicator bar, both inside one vertical container. The strip makes itself the
 * pager's page change listener, so each scroll or selection updates currentIndex and
 * currentOffset, moves the bar and is then passed to the optional outside listener. Tapping a tab
 * switches to its page, or calls the refresh listener for the page already shown.
 * notifyDataChanged, which setViewPager also runs, moves the data observer to the pager's current
 * adapter and rebuilds the tabs.
 */
package com.tencent.mtt.uifw2.base.ui.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.PlaceholderView;

/**
 * 页签条：由ViewPager的QBTabHostAdapter.createTabView建出各个Tab，点击Tab切换页面，
 * 滚动条随页面滑动移到当前Tab下
 */
public class QBPageTab extends HorizontalScrollView implements ViewPager.OnPageChangeListener, View.OnClickListener
{
	/**
	 * The scroll view's only child, stacking the tab row over the bar.
	 */
	private final BaseLinearLayout scrollContainer;
	private final BaseLinearLayout tabContainer;
	private final PlaceholderView tabScrollBar;

	private QBViewPager pager;
	private QBTabHostAdapter adapter;
	private final PageTabDataObserver dataObserver = new PageTabDataObserver(this);
	private ViewPager.OnPageChangeListener pageChangeListener;
	private OnTabRefreshListener tabRefreshListener;

	private boolean autoSize = false;
	private int tabMargin = 0;
	/** 0 means as wide as the tab. */
	private int scrollbarWidth = 0;
	/**
	 * The pager's page and the fraction of the way to the next page; moveScrollBar and
	 * updateSelection both read them.
	 */
	private int currentIndex = 0;
	private float currentOffset = 0;

	public QBPageTab(Context context)
	{
		super(context);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);

		scrollContainer = new BaseLinearLayout(context);
		scrollContainer.setOrientation(LinearLayout.VERTICAL);
		addView(scrollContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		tabContainer = new BaseLinearLayout(context);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		// Height 0 with weight 1 gives the tab row all the height the bar leaves over.
		scrollContainer.addView(tabContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

		tabScrollBar = new PlaceholderView(context);
		// The bar starts 0 px high, so it takes no room until setTabScrollbarheight gives it a
		// height.
		scrollContainer.addView(tabScrollBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	public BaseLinearLayout getScrollContainer()
	{
		return scrollContainer;
	}

	public BaseLinearLayout getTabContainer()
	{
		return tabContainer;
	}

	public PlaceholderView getTabScrollBar()
	{
		return tabScrollBar;
	}

	/** The tab listens to the pager's page changes and passes them on to the page change listener. */
	public void setViewPager(QBViewPager viewPager)
	{
		pager = viewPager;
		// viewPager must not be null, since it is used at once.
		pager.setOnPageChangeListener(this);
		notifyDataChanged();
	}

	public void setPageChangeListener(ViewPager.OnPageChangeListener listener)
	{
		pageChangeListener = listener;
	}

	public void setOnTabRefreshListener(OnTabRefreshListener listener)
	{
		tabRefreshListener = listener;
	}

	/** true: the tabs share the width equally; false: each tab takes its own width. */
	public void setAutoSize(boolean autoSize)
	{
		this.autoSize = autoSize;
		layoutTabs();
	}

	public void setTabMargin(int margin)
	{
		tabMargin = margin;
		layoutTabs();
	}

	public void setTabScrollerEnabled(boolean enabled)
	{
		tabScrollBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setTabScrollbarheight(int height)
	{
		tabScrollBar.getLayoutParams().height = height;
		tabScrollBar.requestLayout();
	}

	public void setTabScrollbarWidth(int width)
	{
		// A positive width makes moveScrollBar centre a fixed-width bar under the tab; 0 or less
		// lets it follow the tab width again.
		scrollbarWidth = width;
		tabScrollBar.getLayoutParams().width = width;
		tabScrollBar.requestLayout();
	}

	public void setTabScrollerStartX(int x)
	{
		// moveScrollBar overwrites this translation on the next layout or page scroll.
		tabScrollBar.setTranslationX(x);
	}

	/** Rebuilds the tabs from the pager's adapter. */
	public void notifyDataChanged()
	{
		if (pager == null)
		{
			return;
		}
		// The observer stays on one adapter only, so a swapped-out adapter's changes no longer
		// rebuild these tabs.
		if (adapter != pager.getAdapter())
		{
			if (adapter != null)
			{
				adapter.unregisterTabObserver(dataObserver);
			}
			// The pager's adapter must be a QBTabHostAdapter, or this cast throws.
			adapter = (QBTabHostAdapter) pager.getAdapter();
			if (adapter != null)
			{
				adapter.registerTabObserver(dataObserver);
			}
		}
		tabContainer.removeAllViews();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++)
		{
			View tab = adapter.createTabView(i);
			tab.setOnClickListener(this);
			tabContainer.addView(tab);
		}
		layoutTabs();
		// The bar follows at the next layout pass, since changing the children requests one.
		currentIndex = pager.getCurrentItem();
		currentOffset = 0;
		updateSelection();
	}

	private void layoutTabs()
	{
		for (int i = 0; i < tabContainer.getChildCount(); i++)
		{
			// Fresh params replace any the adapter gave the tab; weight 1 on width 0 splits the
			// row evenly. Margins on both sides leave 2 * tabMargin between neighbours.
			LinearLayout.LayoutParams params = autoSize
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			params.leftMargin = params.rightMargin = tabMargin;
			tabContainer.getChildAt(i).setLayoutParams(params);
		}
	}

	@Override
	public void onClick(View v)
	{
		int index = tabContainer.indexOfChild(v);
		// Views outside tabContainer give -1.
		if (index < 0)
		{
			return;
		}
		if (index == pager.getCurrentItem())
		{
			if (tabRefreshListener != null)
			{
				tabRefreshListener.onTabRefresh(index);
			}
		}
		else
		{
			pager.setCurrentItem(index);
		}
	}

	private void updateSelection()
	{
		for (int i = 0; i < tabContainer.getChildCount(); i++)
		{
			tabContainer.getChildAt(i).setSelected(i == currentIndex);
		}
	}

	/** Puts the scroll bar under the current tab, moved toward the next one by the scroll offset. */
	private void moveScrollBar()
	{
		View tab = tabContainer.getChildAt(currentIndex);
		if (tab == null)
		{
			return;
		}
		float left = tab.getLeft();
		float width = tab.getWidth();
		View next = tabContainer.getChildAt(currentIndex + 1);
		// Tab at left 0, width 100; next at left 120, width 60; offset 0.5: left 60, width 80.
		// With scrollbarWidth 40, left becomes 60 + 20 = 80.
		if (next != null && currentOffset > 0)
		{
			left += (next.getLeft() - tab.getLeft()) * currentOffset;
			width += (next.getWidth() - tab.getWidth()) * currentOffset;
		}
		if (scrollbarWidth > 0)
		{
			left += (width - scrollbarWidth) / 2;
		}
		else if (tabScrollBar.getLayoutParams().width != (int) width)
		{
			// Changing only when the width differs stops the layout pass, which calls this method
			// again, from requesting yet another one.
			tabScrollBar.getLayoutParams().width = (int) width;
			tabScrollBar.requestLayout();
		}
		// A translation, so moving the bar during a drag needs no relayout.
		tabScrollBar.setTranslationX(left);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		moveScrollBar();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		currentIndex = position;
		currentOffset = positionOffset;
		moveScrollBar();
		if (pageChangeListener != null)
		{
			pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position)
	{
		currentIndex = position;
		currentOffset = 0;
		updateSelection();
		moveScrollBar();
		View tab = tabContainer.getChildAt(position);
		if (tab != null)
		{
			// Scrolls so the tab is centred: view 400 wide, tab at 500 and 100 wide gives 500 -
			// 150 = 350, and the scroll view clamps that to its range.
			smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		}
		if (pageChangeListener != null)
		{
			pageChangeListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		if (pageChangeListener != null)
		{
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}
}
