package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The zoom indicator ("150%") in the middle of the reader. show() makes it fully visible; it then
 * fades in steps of 20 (ZoomHandler) and hides at 0.
 */
public class ReaderScaleView extends AbstractReaderPresenter {
	private final Context context;
	private TextView scaleView = null;
	private final MessageDispatcher dispatcher = new MessageDispatcher();

	/**
	 * Visibility in percent, 100 when shown.
	 */
	int zoomLevel = 0;

	ReaderViewManager viewManager = null;

	public ReaderScaleView(Context context) {
		this.context = context;
		dispatcher.setListener(new ZoomHandler(this));
	}

	@Override
	public void init() {
		scaleView = addLabel(context, Gravity.CENTER);
	}

	public void setScale(float scale) {
		setRatio(scale);
		show();
	}

	public void setRatio(float ratio) {
		if (scaleView != null) {
			scaleView.setText(Math.round(ratio * 100) + "%");
		}
	}

	public void show() {
		refresh();
		zoomLevel = 100;
		updateZoom();
	}

	public void hide() {
		dispatcher.cancelMessages(1);
		zoomLevel = 0;
		if (scaleView != null) {
			scaleView.setVisibility(View.GONE);
		}
	}

	@Override
	public void dismiss() {
		hide();
		super.dismiss();
	}

	/**
	 * Shows the indicator at zoomLevel and schedules the next fading step.
	 */
	void updateZoom() {
		if (scaleView == null) {
			return;
		}
		if (zoomLevel <= 0) {
			scaleView.setVisibility(View.GONE);
			return;
		}
		scaleView.setVisibility(View.VISIBLE);
		scaleView.setAlpha(zoomLevel / 100f);
		dispatcher.cancelMessages(1);
		dispatcher.sendDelayed(1, zoomLevel == 100 ? 800 : 100);
	}
}
