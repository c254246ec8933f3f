/*
 * Measures text height and width in whole pixels for a given text size, using one shared Paint
 * that each method resets first so earlier settings do not carry over.
 */
package com.tencent.mtt.uifw2.base.graphics;

import android.graphics.Paint;

public class TextMeasurer {

	private static Paint paint = new Paint();

	/**
	 * 返回指定字号下 font 的高度（bottom - top）
	 */
	public static int getFontHeight(int textHeight) {
		paint.reset();
		paint.setTextSize(textHeight);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Rounded up, so a height of 23.2 pixels reports 24.
		return (int) Math.ceil(fm.bottom - fm.top);
	}

	public static int measureTextWidth(int textHeight, String text) {
		paint.reset();
		paint.setTextSize(textHeight);
		return (int) Math.ceil(paint.measureText(text));
	}
}
