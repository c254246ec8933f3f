/*
 * One popup menu row: a RelativeLayout with a text label and an optional indicator image to the
 * label's right, aligned to its top. Sizes are read from named TESResources dimensions before the
 * child views are built. Disabling an item also fades it to 40% opacity.
 */
package com.zalrovia.openmaster.base.ui.popupmenu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

/**
 * 菜单项
 */
public class MenuItem extends RelativeLayout
{
	public int id;
	public String text;
	private int paddingLeft;
	private JustifyTextView labelView = null;
	private ImageView indicatorView = null;
	private ColorStateList textColors = null;
	private int textSize;
	private Context context;
	private Drawable indicator = null;
	/** menu项目的宽度 */
	private int itemWidth;
	/** menu项目的高度 */
	private int itemHeight;
	/** 指示符距左右的距离 */
	private int indicatorMargin;

	/**
	 * loadDimensions must run before setupViews, which reads itemWidth, itemHeight, paddingLeft
	 * and indicatorMargin. loadDimensions also sets textSize, but the argument assigned just after
	 * replaces it.
	 */
	public MenuItem(Context ctx, int id, String text, ColorStateList colors, int textSize, Drawable indicator)
	{
		super(ctx);
		loadDimensions();
		this.id = id;
		this.text = text;
		this.textSize = textSize;
		this.indicator = indicator;
		this.context = ctx;
		this.textColors = colors;
		setupViews();
	}

	public MenuItem(Context ctx, int id, String text, Drawable indicator)
	{
		// No colour list, and the text size is the same textsize_16 dimension that loadDimensions
		// reads.
		this(ctx, id, text, null, TESResources.getDimensionPixelSize("textsize_16"), indicator);
	}

	public void setupViews()
	{
		setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT); // 竖直居中
		setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
		setPadding(this.paddingLeft, 0, 0, 0);
		// The caller's id becomes the view id, so PopupMenu.setItemEnabled can find the item with
		// findViewById.
		setId(id);
		setClickable(true);
		this.labelView = new JustifyTextView(this.context);
		// Every label uses the fixed id 2015 so the indicator's RIGHT_OF and ALIGN_TOP rules can
		// point to it. These rules are resolved only inside each item's own RelativeLayout.
		this.labelView.setId(2015);
		this.labelView.setText(this.text);
		this.labelView.setTextSize(this.textSize);
		this.labelView.setGravity(Gravity.CENTER);
		this.indicatorView = new ImageView(this.context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF, 2015);
		params.addRule(RelativeLayout.ALIGN_TOP, 2015);
		// Left gap equals indicatorMargin and top offset is a sixth of it, using integer division;
		// for example a 12px margin gives a 2px top offset.
		params.setMargins(indicatorMargin, indicatorMargin / 6, 0, 0);
		indicatorView.setLayoutParams(params);
		// A null indicator leaves the image view empty, with nothing drawn beside the label.
		indicatorView.setImageDrawable(indicator);
		addView(labelView);
		addView(indicatorView);
	}

	public void loadDimensions()
	{
		this.itemWidth = TESResources.getDimensionPixelSize("file_menu_item_width");
		this.itemHeight = TESResources.getDimensionPixelSize("file_menu_item_height");
		this.paddingLeft = TESResources.getDimensionPixelSize("file_menu_left_padding");
		this.textSize = TESResources.getDimensionPixelSize("textsize_16");
		this.indicatorMargin = TESResources.getDimensionPixelSize("popuop_item_indicator_margin");

	}

	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// Disabled items are drawn at 0.4 alpha.
		setAlpha(enabled ? 1.0f : 0.4f);
	}

	public void setTextColor(int colors)
	{
		// Sets a single colour on the label, replacing any colours it had.
		this.labelView.setTextColor(colors);
	}

}
