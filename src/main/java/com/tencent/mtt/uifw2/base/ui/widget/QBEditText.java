/*
 * EditText that also keeps two sets of hint settings, a main and a second hint, each with text,
 * color and size, plus a Paint. Its methods only store these values; none of them reads the values
 * back or draws with them.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class QBEditText extends EditText{
	/**
	 * Both hint texts start empty; colors and sizes stay zero until set.
	 */
	private String mainHintText = "";
	private String secondHintText = "";
	private int mainHintTextColor;
	private int mainHintTextSize;
	private int secondHintTextColor;
	private int secondHintTextSize;
	Paint paint = new Paint();

	public QBEditText(Context context) {
		super(context);
	}

	public QBEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public QBEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMainHintText(String hintText){
		this.mainHintText = hintText;
	}

	public void setMainHintTextColor(int hintTextColor){
		this.mainHintTextColor = hintTextColor;
	}

	public void setMainHintTextSize(int hintTextSize){
		this.mainHintTextSize = hintTextSize;
	}

	public void setSecondHintText(String hintText){
		this.secondHintText = hintText;
	}

	public void setSecondHintTextColor(int hintTextColor){
		this.secondHintTextColor = hintTextColor;
	}

	public void setSecondHintTextSize(int hintTextSize){
		this.secondHintTextSize = hintTextSize;
	}

}
