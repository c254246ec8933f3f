/*
 * Callback that PopupMenu forwards every item click to, passing the clicked MenuItem view.
 */
package com.zalrovia.openmaster.base.ui.popupmenu;

import android.view.View;

/**
 * 菜单项目点击事件监听
 */
public interface ItemClickListener
{
	public void onMenuItemClick(View v);
}
