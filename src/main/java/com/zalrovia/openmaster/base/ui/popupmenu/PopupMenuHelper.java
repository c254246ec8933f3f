/*
 * Sizes a PopupMenu and places it toward the bottom right of the screen, above the anchor's height
 * from the bottom. Width is a fraction of the shorter screen side: 38% on tablets and 45%
 * otherwise.
 */
package com.zalrovia.openmaster.base.ui.popupmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.ScreenUtils;

/**
 * 菜单构造
 */
public class PopupMenuHelper
{
	public static PopupMenu create(Context context)
	{
		return new PopupMenu(context);
	}

	public static void show(Context context, View anchor, PopupMenu menu)
	{
		int screenWidth = ScreenUtils.getScreenWidth(context); // 屏幕宽度
		int screenHeight = ScreenUtils.getScreenHeight(context);// 屏幕高度
		int itemHeight = TESResources.getDimensionPixelSize("novel_content_menu_item_height");
		// 根据不同的屏幕大小选择不同的宽度比
		int menuWidth = (int) (screenWidth > screenHeight ? screenHeight * getWidthRatio(context) : screenWidth * getWidthRatio(context));
		int indicatorSize = TESResources.getDimensionPixelSize("file_category_new_indicator_size"); // 指示符的尺寸
		menu.setWidth(menuWidth);
		// Must come after setWidth, since getWidth returns the width just set.
		menu.setItemLayoutParams(menu.getWidth(), itemHeight);
		int[] position = new int[2]; // 锚点在屏幕上的位置
		anchor.getLocationOnScreen(position);
		// 计算菜单位置,距右边界为指示符的尺寸
		int menuX = ScreenUtils.getScreenWidth(context) - menu.getWidth() - indicatorSize;
		// 距上边界为:屏幕高度-锚点高度-项目总高-指示符的5/3
		int itemCount = menu.getItemCount();
		// With screen 1080x1920, width 486, indicator 25, anchor height 144 and three items 120px
		// tall: menuX = 1080 - 486 - 25 = 569, and menuY = 1920 - 144 - 360 - (25 / 3) * 5 = 1376.
		// The 40 at the end comes from integer division done before the multiply.
		int menuY = ScreenUtils.getScreenHeight(context) - anchor.getHeight() - itemHeight * itemCount - (indicatorSize / 3) * 5;
		menu.showAtLocation(anchor, Gravity.NO_GRAVITY, menuX, menuY);
	}

	private static float getWidthRatio(Context context)
	{
		return ScreenUtils.isTablet(context) ? 0.38f:0.45f;
	}
}
