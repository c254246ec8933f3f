/*
 * Builds a fixed-height toolbar with two text buttons, one pinned to each side, both reporting
 * clicks to the listener passed in, which tells them apart by ids 2013 and 2014. The right button
 * can be swapped for a caller's view and both labels can be changed. A one-pixel separator line is
 * drawn along the top edge.
 */
package com.tencent.mtt.external.reader.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class ReaderToolbar extends RelativeLayout {
	// 工具条高度
	private static int toolbarHeight = TESResources
	        .getDimensionPixelOffset("reader_toolbar_height");
	// 按钮边距
	private static int toolbarMargin = TESResources
	        .getDimensionPixelOffset("reader_toolbar_margin");
	// 左边按钮
	private JustifyTextView leftView = null;
	// 右边按钮
	private JustifyTextView rightView = null;

	private Context context = null;

	private OnClickListener clickListener = null;

	// 按钮字体大小
	private int textSize = 0;
	// 分割线画笔
	private Paint separatorPaint = new Paint();

	/**
	 * 工具条构造
	 * 
	 * @param listener
	 *            按钮点击监听
	 */
	public ReaderToolbar(Context context, OnClickListener listener) {
		super(context);
		// The content description is the simple class name, ReaderToolbar.
		setContentDescription(ReaderToolbar.class.getSimpleName());
		this.context = context;
		this.clickListener = listener;
		this.textSize = TESResources.getDimensionPixelOffset("textsize_14");
		applyBackgroundColor();
		addButtons();
	}

	private void applyBackgroundColor() {
		setBackgroundColor(TESResources.getColor("toolbar_bkg_color"));
	}

	/**
	 * Both buttons get the toolbar height and a margin on their outer side, and they share one
	 * ColorStateList for normal and pressed text.
	 */
	private void addButtons() {
		LayoutParams layoutParams = new LayoutParams(
		        LayoutParams.WRAP_CONTENT, toolbarHeight);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParams.leftMargin = toolbarMargin;
		leftView = new JustifyTextView(context);
		leftView.setText(TESResources.getString("file_send"));
		leftView.setLayoutParams(layoutParams);
		leftView.setGravity(Gravity.CENTER);
		leftView.setId(2013);
		leftView.setOnClickListener(clickListener);
		ColorStateList colorList = StateDrawableFactory.createColorStateList(
		        TESResources.getColor("toolbar_text_color_normal"),
		        TESResources.getColor("toolbar_text_color_pressed"));
		leftView.setTextColor(colorList);
		leftView.setTextSize(textSize);
		addView(leftView);

		LayoutParams rightLayoutParams = new LayoutParams(
		        LayoutParams.WRAP_CONTENT, toolbarHeight);
		rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rightLayoutParams.rightMargin = toolbarMargin;
		rightView = new JustifyTextView(context);
		rightView.setText(TESResources.getString("file_other_open"));
		rightView.setLayoutParams(rightLayoutParams);
		rightView.setGravity(Gravity.CENTER);
		rightView.setId(2014);
		rightView.setTextColor(colorList);
		rightView.setOnClickListener(clickListener);
		rightView.setTextSize(textSize);

		addView(rightView);

		// Makes the toolbar itself clickable so taps between the buttons are taken here.
		setClickable(true);
	}

	/**
	 * 获取工具条高度
	 * 
	 * @return 工具条高度
	 */
	public static int getToolbarHeight() {
		// The height is read from a dimension resource when the class loads, so no instance is
		// needed.
		return toolbarHeight;
	}

	/**
	 * 设置自定义按钮(右边按钮)
	 */
	public void setRightView(View view) {
		// A null view is ignored. The new view takes the default right button's place and layout,
		// while the rightView field keeps pointing at the removed button.
		if (view != null) {
			if (rightView.getParent() != null) {
				removeView(rightView);
			}
			LayoutParams layoutParams = new LayoutParams(
			        LayoutParams.WRAP_CONTENT, toolbarHeight);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.rightMargin = toolbarMargin;
			addView(view, layoutParams);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// onDraw runs before the children are drawn and puts a 1px line across the full width at y
		// = 0; the colour is fetched from TESResources again on every draw.
		super.onDraw(canvas);
		separatorPaint.setColor(TESResources
		        .getColor("file_tool_bar_separator_color"));
		separatorPaint.setStrokeWidth(1);
		canvas.drawLine(0, 0, getWidth(), 0, separatorPaint);
	}

	public void setLeftViewName(String name) {
		// Changes only the label; the id, listener and colours stay as set in addButtons.
		if (leftView != null) {
			leftView.setText(name);
		}
	}

	public void setRightViewName(String name) {
		if (rightView != null) {
			rightView.setText(name);
		}
	}
}
