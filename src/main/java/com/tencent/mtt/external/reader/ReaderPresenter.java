package com.tencent.mtt.external.reader;

import android.content.Context;

/**
 * Presenter of the text (novel) reader. Besides the document presenter's work it passes the
 * reader settings (777 font size, 778 page mode, 779 vertical paging, 780 skin) and the toolbar's
 * actions (781 go to a fraction of the text) on to the engine.
 */
public class ReaderPresenter extends com.tencent.mtt.external.reader.document.ReaderPresenter {

	public ReaderPresenter(Context context) {
		super(context);
	}

	public void dispatch(int action, Object p1, Object p2) {
		sendCommand(action, p1, p2);
	}

	public void handleAction(int action, Object p1, Object p2) {
		sendCommand(action, p1, p2);
	}
}
