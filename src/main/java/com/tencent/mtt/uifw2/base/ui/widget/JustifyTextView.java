/*
 * Justifies text by rebuilding it into explicit lines while measuring. onMeasure asks needsJustify
 * whether the text overflows a new width; if so, justifyText splits it into paragraphs, wrapText
 * breaks each into lines by measuring characters, and the result is set back. originalText keeps
 * the caller's text, and getText returns it, so later passes start from the source. Justification
 * stays off until setJustifyTextEnable(true).
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 两端对齐的TextView
 * 
 */
public class JustifyTextView extends TextView {

	private boolean justifyEnabled = false;
	/**
	 * -1 until the first measure; afterwards it is the last measured width.
	 */
	private int lastMeasuredWidth = -1;
	/**
	 * Set to 1 only while onMeasure sets the rebuilt text, so setText leaves originalText alone.
	 */
	private int layoutState = 0;
	private CharSequence originalText;

	public JustifyTextView(Context context) {
		super(context);
	}

	private String justifyText(String textToJustify) {
		TextPaint textPaint = getPaint();
		ArrayList arrayList = new ArrayList<String>();

		arrayList = splitParagraphs(textToJustify);
		String justifiedText = "";
		for (int i = 0; i < arrayList.size(); i++) {
			// Each trimmed paragraph is wrapped to the measured width, joined with spaces and
			// stripped of leading whitespace. Paragraphs are then rejoined with single newlines.
			justifiedText += TextUtils.join(" ", wrapText(((String) arrayList
					.get(i)).trim(), textPaint, getMeasuredWidth())).replaceFirst("\\s*",
					"").replaceFirst("\\s*", "")
					+ (i + 1 == arrayList.size() ? "" : "\n");
		}
		return justifiedText;
	}

	private static ArrayList wrapText(String text, Paint paint,
			float lineMaxWidth) {
		float textWidth = (int) paint.measureText(text);
		// Example: 250px of text in a 100px line gives ceil(2.5) = 3; a width of zero or less
		// gives 0, so the loop runs only while characters remain.
		int lineCount = lineMaxWidth > 0 ? (int) Math.ceil((textWidth / lineMaxWidth)) : 0;
		ArrayList arrayList = new ArrayList();
		int lastBreak = 0;
		int currentBreak = 0;
		float currentLineMeasuredWidth = 0f;
		String tmpStr = "";
		for (int i = 0; i < lineCount || currentBreak < text.length(); i++) {
			String tmpSpace = " ";

			// widths are truncated to whole pixels
			currentLineMeasuredWidth = (int) paint.measureText(tmpSpace);
			tmpStr = tmpSpace;

			while (currentLineMeasuredWidth < lineMaxWidth && currentBreak<text.length()) {
				String tmp = null;
				if (currentBreak + 1 < text.length()) {

					tmp = tmpStr + text.charAt(currentBreak + 1);
					currentLineMeasuredWidth = (int) paint.measureText(tmp);

					// The probed string is too wide, so the line ends and currentBreak stays where
					// it is for the next line.
					if (currentLineMeasuredWidth > lineMaxWidth) {
						break;
					}
				} else {
					// Nothing follows the current character, so the else branch appends it
					// directly.
					currentLineMeasuredWidth = -1f;
				}
				if (tmp != null && currentLineMeasuredWidth != -1f) {
					currentBreak++;
				} else {
					tmp = tmpStr + text.charAt(currentBreak);
					currentBreak++;
					currentLineMeasuredWidth = (int) paint.measureText(tmp);
				}
				tmpStr = tmp;
			}

			// Past the estimated line count, a pass that took no characters ends the loop.
			if (i >= lineCount && currentBreak == lastBreak) {
				break;
			}
			arrayList.add(text.substring(lastBreak, currentBreak) + " ");
			lastBreak = currentBreak;
		}
		return arrayList;
	}

	private boolean needsJustify(int i) {
		if (getText() == null)
			return false;
		String text = getText().toString();
		if (!justifyEnabled || TextUtils.isEmpty(text.trim())
				|| lastMeasuredWidth == getMeasuredWidth()) {
			return false;
		}
		if (getPaint().measureText(text) > i)
			return true;
		else
			return false;
	}

	private static ArrayList splitParagraphs(String paragraph) {
		ArrayList arrayList = new ArrayList();
		for (String tmp : paragraph.split("\\n+")) {
			arrayList.add(tmp);
		}
		return arrayList;
	}

	public CharSequence getText() {
		return originalText;
	}

	protected void onMeasure(int i, int j) {
		super.onMeasure(i, j);
		if (needsJustify(getMeasuredWidth())) {
			layoutState = 1;
			setText(justifyText(originalText.toString()));
			layoutState = 2;
		}
		lastMeasuredWidth = getMeasuredWidth();
	}

	/**
	 * 设置支持两端对齐，单行文本无效，多行超出maxLine文本无效，必须在setText前调用
	 * 
	 * @param b
	 */
	public void setJustifyTextEnable(boolean b) {
		if (justifyEnabled != b) {
			justifyEnabled = b;
			// 设置新状态
			layoutState = 0;
		}
	}

	public void setMaxLines(int i) {
		super.setMaxLines(i);
		// Any limit above one line turns justification off; a limit of one leaves the flag as it
		// is.
		if (i > 1)
			justifyEnabled = false;
	}

	public void setSingleLine(boolean flag) {
		super.setSingleLine(flag);
		justifyEnabled = false;
	}

	public void setText(CharSequence charsequence, BufferType buffertype) {
		super.setText(charsequence, buffertype);
		if (layoutState != 1)
			originalText = charsequence;
	}

	public void setTextSize(float size) {
		// The size is always taken as pixels, not TextView's default scaled unit.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

}
