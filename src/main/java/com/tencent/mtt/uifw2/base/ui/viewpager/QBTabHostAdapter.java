package com.tencent.mtt.uifw2.base.ui.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * 为QBTabHost内的ViewPager提供支持
 */
public abstract class QBTabHostAdapter extends PagerAdapter
{

	/** 根据页面的位置，创建TabView
	 * @param position 页面的位置
	 * @return 对应的TabView
	 */
	public abstract View createTabView(int position);
}
