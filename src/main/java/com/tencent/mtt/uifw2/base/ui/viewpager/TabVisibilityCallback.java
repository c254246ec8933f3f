package com.tencent.mtt.uifw2.base.ui.viewpager;

/**
 * 修改QBTabHost的tab可显示和不可显示回调接口
 */
public interface TabVisibilityCallback
{
	/**
	 * 设置页签是否可见
	 * @param visibility 0不显示Tab, 其它值显示tab
	 */
	void setTabVisible(byte visibility);
}
