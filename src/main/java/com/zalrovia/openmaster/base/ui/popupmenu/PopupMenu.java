/*
 * A focusable popup window whose content is a vertical list of MenuItem views. Items are added
 * with addItem, then sized by setItemLayoutParams and wired to clicks by setItemClickListener.
 * Both walk only the children present when they are called, so items added later get neither.
 * Every child is cast to MenuItem, so nothing else should be added to the layout. All item clicks
 * pass through this window's onClick to a single ItemClickListener.
 */
package com.zalrovia.openmaster.base.ui.popupmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

/**
 * 弹出菜单
 */
public class PopupMenu extends PopupWindow implements View.OnClickListener
{
	private BaseLinearLayout menuLayout = null;
	private Context context = null;

	private ItemClickListener itemClickListener = null;

	public PopupMenu(Context ctx)
	{
		this.context = ctx;
		// Focusable so the popup receives key input for MenuKeyListener; outside touches are also
		// delivered to the popup.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.menuLayout = new BaseLinearLayout(ctx);
		this.menuLayout.setGravity(Gravity.LEFT); // 靠左对齐
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.menuLayout.setLayoutParams(params);
		this.menuLayout.setOrientation(LinearLayout.VERTICAL);
		// Lets the layout hold focus in touch mode, which it needs to receive the menu key.
		this.menuLayout.setFocusableInTouchMode(true);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setContentView(menuLayout);
		setupKeyListener();
	}

	private void setupKeyListener()
	{
		if (this.menuLayout != null)
		{
			this.menuLayout.setOnKeyListener(new MenuKeyListener(this));
		}
	}

	/**
	 * 获取项目数
	 */
	public int getItemCount()
	{
		// Equals the number of addItem calls, since only items are added to the layout.
		return this.menuLayout.getChildCount();
	}

	/**
	 * 替换所有文字的颜色
	 * 
	 * @param color
	 */
	public void setTextColor(int color)
	{
		for (int i = 0; i < this.menuLayout.getChildCount(); i++)
		{
			// Throws ClassCastException if any non-MenuItem child is present.
			MenuItem item = (MenuItem) this.menuLayout.getChildAt(i);
			item.setTextColor(color);
		}
	}

	/**
	 * 设置项目的layout参数
	 * 
	 * @param width
	 * @param height
	 */
	public void setItemLayoutParams(int width, int height)
	{
		// One LayoutParams instance is shared by all items, replacing the size each MenuItem gave
		// itself.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		for (int i = 0; i < this.menuLayout.getChildCount(); i++)
		{
			((MenuItem) this.menuLayout.getChildAt(i)).setLayoutParams(params);
		}
	}

	/**
	 * 添加菜单项
	 * 
	 * @param id
	 * @param text
	 */
	public void addItem(int id, String text)
	{
		// Default background is transparent at rest and shows the popup_item_pressed_color
		// resource when pressed.
		addItem(id, text, StateDrawableFactory.createColorStateDrawable(Color.TRANSPARENT, TESResources.getColor("popup_item_pressed_color")));
	}

	/**
	 * 个性化背景
	 * 
	 * @param id
	 * @param text
	 * @param bgDrawable
	 */
	public void addItem(int id, String text, StateListDrawable bgDrawable)
	{
		addItem(id, text, bgDrawable, null);
	}

	/**
	 * 个性化背景和指示符
	 * 
	 * @param id
	 * @param text
	 * @param bgDrawable
	 * @param indicator
	 */
	public void addItem(int id, String text, StateListDrawable bgDrawable, Drawable indicator)
	{
		// The indicator may be null, giving a row with text only.
		MenuItem item = new MenuItem(this.context, id, text, indicator);
		item.setBackgroundDrawable(bgDrawable);
		this.menuLayout.addView(item);
	}

	public void setItemEnabled(int id, boolean enabled)
	{
		if (this.menuLayout != null)
		{
			// Looks the item up by the id given to addItem; an unknown id does nothing.
			View v = this.menuLayout.findViewById(id);
			if (v != null && v instanceof MenuItem)
			{
				((MenuItem) v).setEnabled(enabled);
			}
		}
	}

	public void setItemClickListener(ItemClickListener listener)
	{
		this.itemClickListener = listener;
		for (int i = 0; i < this.menuLayout.getChildCount(); i++)
		{
			// Routes clicks through this class's onClick rather than straight to the listener.
			this.menuLayout.getChildAt(i).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Passes the clicked item view so the listener can tell items apart with getId.
		this.itemClickListener.onMenuItemClick(v);
	}
}
