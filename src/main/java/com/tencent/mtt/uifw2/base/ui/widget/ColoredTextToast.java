/*
 * Shows a message as a bottom-anchored toast whose custom view is a translucent black strip
 * holding one centered JustifyTextView. The static helpers build a fresh toast per call, color the
 * text, attach an optional click listener and show it. The constructor runs initViews first,
 * because setTexts and setActionListener both use the views it creates.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.StringUtils;

public class ColoredTextToast extends Toast {

	/**
	 * Read once when the class loads and shared by every toast; bottomMargin is the vertical
	 * offset passed to setGravity.
	 */
	private static final int toastHeight = TESResources.getDimensionPixelSize("toast_height");
	protected static final int bottomMargin = TESResources.getDimensionPixelSize("toast_margine_bottom");
	private static final int textLeftMargin = TESResources.getDimensionPixelSize("toast_text_left_margine");
	private static final int textRightMargin = TESResources.getDimensionPixelSize("toast_text_right_margine");

	private BaseLinearLayout container;
	private JustifyTextView textView;
	private Context context;

	public ColoredTextToast(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews() {
		setGravity(Gravity.BOTTOM, 0, bottomMargin);

		container = new BaseLinearLayout(context);

		LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				toastHeight);
		container.setLayoutParams(containerLp);
		// ARGB with alpha 0xAA, so the black strip is partly see-through.
		container.setBackgroundColor(Color.parseColor("#AA000000"));

		textView = new JustifyTextView(context);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		lp.setMargins(textLeftMargin, 0, textRightMargin, 0);
		textView.setLayoutParams(lp);
		textView.setGravity(Gravity.CENTER);
		// JustifyTextView.setTextSize treats its argument as pixels, which matches this pixel
		// dimension.
		textView.setTextSize(TESResources.getDimensionPixelSize("toast_text_size"));

		container.addView(textView);
		setView(container);
	}

	public static void showText(Context context, String msg, int duration) {
		// With an empty blue part the blue range is zero-length, so the whole message is white.
		showStyledText(context, msg, "", duration, null);
	}

	public static void showStyledText(Context context, String whiteText, String blueText, int duration,
			View.OnClickListener actionListener) {
		ColoredTextToast toast = new ColoredTextToast(context);
		toast.setTexts(whiteText, blueText);
		toast.setActionListener(actionListener);
		toast.show();
	}

	public void setActionListener(View.OnClickListener listener) {
		// A null listener changes nothing, so the strip keeps whatever clickability it already
		// had.
		if (listener != null) {
			container.setClickable(true);
			container.setOnClickListener(listener);
		}
	}

	public void setTexts(String whiteText, String blueText) {
		SpannableStringBuilder builder = new SpannableStringBuilder(whiteText + blueText);
		int whiteTextLen = whiteText == null ? 0 : whiteText.length();
		// Holds the length of the combined string, the end index of the blue span.
		int blueTextLen = whiteText + blueText == null ? 0 : (whiteText + blueText).length();
		// Example: white "Saved " and blue "Undo" give a white span over 0 to 6 and a blue span
		// over 6 to 10.
		builder.setSpan(new ForegroundColorSpan(TESResources.getColor("toast_text_white")), 0, whiteTextLen,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (!StringUtils.isEmpty(blueText)) {
			builder.setSpan(new ForegroundColorSpan(TESResources.getColor("toast_text_blue")), whiteTextLen,
					blueTextLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textView.setText(builder);
	}

}
