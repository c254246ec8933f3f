package com.tencent.mtt.uifw2.base.ui.viewpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * 为QBTabHost内的ViewPager提供支持
 */
public abstract class QBTabHostAdapter extends PagerAdapter
{
	/** The pager's own observer list is not reachable from here, so the tab strip registers here. */
	private final DataSetObservable tabObservable = new DataSetObservable();

	void registerTabObserver(DataSetObserver observer)
	{
		tabObservable.registerObserver(observer);
	}

	void unregisterTabObserver(DataSetObserver observer)
	{
		tabObservable.unregisterObserver(observer);
	}

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		tabObservable.notifyChanged();
	}

	/** 根据页面的位置，创建TabView
	 * @param position 页面的位置
	 * @return 对应的TabView
	 */
	public abstract View createTabView(int position);
}
