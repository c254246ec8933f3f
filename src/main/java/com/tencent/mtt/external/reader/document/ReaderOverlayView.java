package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A line of text over the bottom of the reader (a prompt, or content the engine hands over). A tap
 * on it sends event 5, which dismisses it.
 */
public class ReaderOverlayView extends ReaderViewBase implements View.OnClickListener {
	private TextView textView = null;

	public ReaderOverlayView(Context context) {
		super(context);
	}

	@Override
	public void init() {
		textView = new TextView(context);
		textView.setTextColor(Color.WHITE);
		textView.setBackgroundColor(0xCC000000);
		textView.setPadding(24, 16, 24, 16);
		textView.setOnClickListener(this);
		container.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		dismiss();
	}

	public void showText(String text) {
		if (textView != null) {
			textView.setText(text);
			refresh();
		}
	}

	/**
	 * type names what content is; it is shown as text.
	 */
	public void showContent(Object content, String type) {
		showText(content == null ? "" : String.valueOf(content));
	}

	@Override
	public void onClick(View v) {
		if (eventListener != null) {
			eventListener.onEvent(5, null, null);
		}
	}
}
