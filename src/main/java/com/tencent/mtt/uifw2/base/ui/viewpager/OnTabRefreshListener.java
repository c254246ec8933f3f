package com.tencent.mtt.uifw2.base.ui.viewpager;

/**
 * 当Tab刷新时的回调接口
 */
public interface OnTabRefreshListener
{
	/** 当Tab刷新时调用
	 * @param tabIndex Tab索引
	 */
	void onTabRefresh(int tabIndex);
}
