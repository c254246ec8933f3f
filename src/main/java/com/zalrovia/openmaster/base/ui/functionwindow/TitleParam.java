/*
 * Plain holder of title bar settings that TitleBar.applyParam reads. The defaults give a back
 * button on the left, a text title in the center and an empty right slot.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.tencent.common.resources.TESResources;

public class TitleParam {

	public int bgColor = TESResources.getColor("functionwindow_titlebar_bg_color");
	public int statusBarColor = TESResources.getColor("statusBar_default_page_color"); 
	
	public TitleItemType leftType = TitleItemType.backButton;
	public TitleItemType rightType = TitleItemType.none;
	public TitleItemType centerType = TitleItemType.textOnly;
	
	public String leftText = "";
	public String rightText = "";
	
	public TitleButtonStyle leftStyle = TitleButtonStyle.black;
	public TitleButtonStyle rightStyle = TitleButtonStyle.blue;

	public int bgAlpha = 0xFF;
	
	/**
	 * The left listener also serves the back button.
	 */
	public View.OnClickListener leftClickListener = null;
	public View.OnClickListener rightClickListener = null;
	
	public boolean visible = true;
	public String title = "";
	
	public int titleColor = 0xFFFFFFFF;
	
	public View rightCustomView = null;
	public View leftCustomView = null;
	public View centerCustomView = null;
	
	/**
	 * false disables that side's text button and draws it at 0.4 alpha.
	 */
	public boolean leftEnabled  = true; 
	public boolean rightEnabled = true;
	
	public Drawable backDrawable = TESResources.getDrawable("function_titlebar_back"); 
	/**
	 * -1 tells applyParam to leave the top margin or the right slot width unchanged.
	 */
	public int topMargin = -1;
	public int rightWidth = -1;
	
	public int rightTextSize = TESResources.getDimensionPixelSize("function_window_side_text_size");
	public int leftTextSize = TESResources.getDimensionPixelSize("function_window_side_text_size");
}
