/*
 * Reader presenter that adds a film mode on top of ReaderPresenter and keeps it in filmState: 0 is
 * normal and 1 is film. Event 4005 toggles the state, and the back key leaves film mode. Each
 * switch pushes the new state to the controller through notifyFilm and swaps the button text
 * between the enter and exit resource strings. Taps, refreshView and onHide then use filmState to
 * choose what setFlag passes to the controller.
 */
package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.os.Bundle;

import com.tencent.common.resources.TESResources;

/*
 * 本地文档阅读器视图层，添加了横版模式支持
 */
public class FilmModeReader extends ReaderPresenter {

	private final int normalMode = 0;
	private final int filmMode = 1;

	/**
	 * 0 is normal mode and 1 is film mode; no other value is assigned.
	 */
	private int filmState = 0;

	public FilmModeReader(Context context) {
		super(context);
	}

	@Override
	protected void onTapAction(int x, int y) {
		// Both the menu view and the controller must allow showing; otherwise the tap is ignored.
		if (false == viewManager.canShow()) {
			return;
		}

		viewManager.setMenuState(0);

		// Example: with a ready controller and filmState 0, the menu goes to state 0, then to 1,
		// and setFilmMode(true) is sent. With filmState 1 it would get false.
		if (viewManager.isReady()) {
			viewManager.setMenuState(1);
			if (0 == filmState) {
				viewManager.setFlag(true);
			} else {
				viewManager.setFlag(false);
				
			}
		} else {
			viewManager.setMenuState(2);
			if (0 == filmState) {
				viewManager.setEnabled(true);
			} else {
				viewManager.setEnabled(false);
			}
		}
	}


	@Override
	protected boolean handleEvent(int event, Object p1, Object p2) {
		switch (event) {
		// Event 19 arrives through ViewMessageListener after PresenterCallback has posted it.
		case 19:
			viewManager.notifyRefresh(true);
			return true;
		case 4005:
			// Read before the state changes so that both branches use the same readiness.
			boolean valid = viewManager.isReady();
			if (0 == filmState) {
				filmState = 1;
				viewManager.notifyFilm(false);
				viewManager.notifyText(TESResources.getString("reader_ppt_exit_filmmode"));
				viewManager.notifyRefresh(true);
				if (valid) {
					viewManager.setFlag(true);
					viewManager.setMenuState(1);
				}
			}else{
				filmState = 0;
				viewManager.notifyFilm(true);
				viewManager.notifyText(TESResources.getString("reader_ppt_enter_filmmode"));
				viewManager.notifyRefresh(true);
				if (valid) {
					viewManager.setFlag(false);
					viewManager.setMenuState(1);
				}
			}
			// Command 22 goes to the reader after either toggle.
			sendCommand(22,null,null);
			return true;
		default:
			break;
		}
		return false;
	}

	@Override
	public int prepare() {
		// super.prepare already sends the selection bitmap and renders. The text and state are set
		// afterwards and a second render is requested.
		super.prepare();
		viewManager.notifyText(TESResources.getString("reader_ppt_enter_filmmode"));
		viewManager.notifyRefresh(false);
		filmState = 0;
		viewManager.notifyRender();
		return 0;
	}


	@Override
	protected void refreshView() {
		if (viewManager.isReady()) {
			viewManager.setFlag(0 == filmState);
			viewManager.setMenuState(1);
		}
		if (0 == filmState) {
			// The scale view is attached lazily here and shown only in normal mode.
			viewManager.attachScale(container);
			viewManager.showScale();
		}
	}


	@Override
	protected void onHide() {
		if (viewManager.isReady()) {
			viewManager.setFlag(0 == filmState);
			viewManager.setMenuState(1);
		}		
	}

	@Override
	public boolean onBackPressed() {
		boolean handled = false;
		// In normal mode the method returns false so the caller handles the back key.
		if (1 == filmState) {
			filmState = 0;
			viewManager.notifyFilm(true);
			viewManager.notifyText(TESResources.getString("reader_ppt_enter_filmmode"));
			viewManager.notifyRefresh(true);
			if (viewManager.isReady()) {
				viewManager.setFlag(false);
				viewManager.setMenuState(1);
			}				
			Bundle data = new Bundle();
			// The command is expected to fill "handleBack" into the bundle. If the key is missing,
			// getBoolean yields false.
			sendCommand(20000,
					null,
					data);
			if (null != data) {
				handled = data.getBoolean("handleBack");
			}
		}

		return handled;
	}

}
