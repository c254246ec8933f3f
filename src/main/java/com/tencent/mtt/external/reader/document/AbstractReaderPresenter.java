package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the reader's parts: the presenters, which sit between the host window and the format
 * engine (events come in through the event listener, commands go out to the host's command
 * listener), and the overlay views, which put their own layer over the reader (attach, init,
 * dismiss).
 */
public abstract class AbstractReaderPresenter {
	public static class DisplaySize {
		public int width = 0;
		public int height = 0;
	}

	/**
	 * The reader's root view for a presenter, the own layer for a view.
	 */
	public FrameLayout container = null;

	public DisplaySize displaySize = new DisplaySize();

	/**
	 * A presenter's document state; PdfReader sets 1 once the content is open.
	 */
	public int state = 0;

	protected DocEventListener eventListener = null;

	private DocEventListener commandListener = null;

	private final Handler actionHandler = new Handler(Looper.getMainLooper());

	public void setEventListener(DocEventListener listener) {
		eventListener = listener;
	}

	/**
	 * Where commands go: the host, which hands them to the engine.
	 */
	public void setCommandListener(DocEventListener listener) {
		commandListener = listener;
	}

	/**
	 * Sends a command now; a Bundle in p2 may come back filled in.
	 */
	public void sendCommand(int command, Object p1, Object p2) {
		if (commandListener != null) {
			commandListener.onEvent(command, p1, p2);
		}
	}

	/**
	 * Sends a command from the main looper, after the current event is done.
	 */
	public void postAction(final int action, final Object p1, final Object p2) {
		actionHandler.post(new Runnable() {
			public void run() {
				sendCommand(action, p1, p2);
			}
		});
	}

	public int prepare() {
		return 0;
	}

	public int open() {
		return 0;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void release() {
		actionHandler.removeCallbacksAndMessages(null);
	}

	public void destroy() {
		release();
	}

	/**
	 * Adds this part's layer over parent, once.
	 */
	public void attach(FrameLayout parent) {
		if (container == null) {
			container = new FrameLayout(parent.getContext());
		}
		if (container.getParent() == null) {
			parent.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * Fills the layer; the views override it.
	 */
	public void init() {
	}

	/**
	 * Adds a hidden indicator label (white on dark) to the layer at gravity.
	 */
	protected TextView addLabel(Context context, int gravity) {
		TextView label = new TextView(context);
		label.setTextColor(Color.WHITE);
		label.setBackgroundColor(0x99000000);
		label.setPadding(16, 8, 16, 8);
		label.setVisibility(View.GONE);
		container.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
		return label;
	}

	public void refresh() {
		if (container != null) {
			container.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides the layer; it stays attached and shows again on the next refresh or show.
	 */
	public void dismiss() {
		if (container != null) {
			container.setVisibility(View.GONE);
		}
	}

	public void setEnabled(boolean enabled) {
		if (container != null) {
			container.setEnabled(enabled);
		}
	}
}
