/*
 * Keeps the last page and page count in fields so the label can be rebuilt: setPage stores them
 * even before init has made the label, and refresh writes them back and asks for the label to be
 * shown.
 */
package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The page indicator ("page / count") at the bottom of the reader. State 0 hides it, any other
 * state shows it.
 */
public class ReaderMenuView extends AbstractReaderPresenter {
	private final Context context;
	private TextView pageView = null;
	private int page = 0;
	private int pageCount = 0;

	public ReaderMenuView(Context context) {
		this.context = context;
	}

	@Override
	public void init() {
		pageView = addLabel(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	public void setPage(int page, int pageCount) {
		this.page = page;
		this.pageCount = pageCount;
		if (pageView != null) {
			pageView.setText(page + " / " + pageCount);
		}
	}

	public void setState(int state) {
		if (pageView != null) {
			// The label stays hidden while pageCount is zero or less, so refresh's setState(1)
			// shows nothing after setPage(3, 0) until a positive count arrives.
			pageView.setVisibility(state == 0 || pageCount <= 0 ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public void refresh() {
		super.refresh();
		setPage(page, pageCount);
		setState(1);
	}

	public boolean canShow() {
		// Reports whether the presenter's container is attached to a parent view.
		return container != null && container.getParent() != null;
	}
}
