/*
 * Stand-in for the text reader engine that the document reader loads by class name from
 * MTTReader.jar among the reader libraries (outside code, like the per-format engines of the
 * reader plugins). It is reached through the reader's own loading path (DocReaderWindow ->
 * DynamicLoader) and shows a text file's text (UTF-8) in a scroll view; commands 777 (font size
 * down/up) and 781 (go to a fraction of the text) move the view.
 */
package com.tencent.reader;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.mtt.external.reader.document.ReaderController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MTTReader extends ReaderController {
	private final String path;
	private final ScrollView scrollView;
	private final TextView textView;
	private boolean ready = false;

	public MTTReader(Context context, String path, FrameLayout container) {
		this.path = path;
		textView = new TextView(context);
		textView.setTextColor(Color.BLACK);
		textView.setPadding(24, 24, 24, 24);
		scrollView = new ScrollView(context);
		scrollView.setBackgroundColor(Color.WHITE);
		scrollView.addView(textView);
		container.addView(scrollView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Reads the file on the first render; event 12 tells the presenter the text is shown, event 2
	 * that it could not be read.
	 */
	public void render() {
		if (ready) {
			return;
		}
		try {
			textView.setText(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
			ready = true;
			sendEvent(12);
		} catch (Exception e) {
			sendEvent(2);
		}
	}

	public boolean isReady() {
		return ready;
	}

	public void setPage(int pageIndex) {
	}

	public void notifyEvent(int event, int type, Object data) {
		if (event == 777 && data instanceof Boolean) {
			float size = textView.getTextSize() + (((Boolean) data) ? 2 : -2);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(8, size));
		} else if (event == 781 && data instanceof Float) {
			scrollView.scrollTo(0, (int) (((Float) data) * textView.getHeight()));
		}
	}

	public boolean handleGesture(int x, int y) {
		return false;
	}

	public void setVisible(boolean visible) {
		scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean handleSelect(String p1, String p2, boolean p3, boolean p4) {
		return false;
	}

	public void setFilmMode(boolean enabled) {
	}

	public boolean canShow() {
		return ready;
	}
}
