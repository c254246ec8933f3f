/*
 * Owns the reader's child views (menu, scale, overlay, selection) and a reference to the current
 * controller. Views are created lazily by the attach methods, and every other method null-checks,
 * so calls made before attaching or after reset do nothing. Methods named notify translate
 * presenter requests into controller.notifyEvent(event, type, data). The same event code is reused
 * with different type values, for example 4005 with 3 for text and 2 for refresh, and 4010 with 4
 * for an object and 1 for night.
 */
package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/*
 * 阅读器视图管理类
 */
 public class ReaderViewManager {

	Context context = null;

	ReaderMenuView menuView = null;

	ReaderScaleView scaleView = null;

	ReaderOverlayView overlayView = null;

	ReaderController controller = null;

	ReaderViewBase selectionView = null;

	public ReaderViewManager(final Context context) {
		this.context = context;
	}

	public void reset() {
		// Menu, scale and overlay are only dismissed and kept, so later attach calls reuse them.
		// Selection alone is discarded.
		startMenu();
		resetScale();
		refreshOverlay();
		closeSelection();

		setController(null);
	}


	public void setScale(float scale) {
		if (null != scaleView) {
			scaleView.setScale(scale);
		}
	}

	public void setMenuState(int state) {
		if (null != menuView) {
			menuView.setState(state);
		}
	}

	public void setMenuPosition(int pageNo, int pageTotal) {
		if (null != menuView) {
			menuView.setPage(pageNo, pageTotal);
			// After the page is set the menu always returns to state 0.
			menuView.setState(0);
		}
	}

	public void notifyBundle(Bundle data) {
		if (controller != null) {
			controller.notifyEvent(4009, 4, data);
		}
	}

	public void showSelection(Rect rect, String text) {
		if (null != selectionView) {
			selectionView.updateRect(rect, text);
		}
	}

	public void attachMenu(FrameLayout parent) {
		if (null == menuView) {
			menuView = new ReaderMenuView(context);
			menuView.attach(parent);
			menuView.init();
		}
	}

	public void attachOverlay(FrameLayout parent, DocEventListener callback) {
		if (null == overlayView) {
			// Shares overlayView with attachPopup: whichever runs first creates the view, and the
			// other then does nothing.
			overlayView = (ReaderOverlayView)ReaderViewFactory.getInstance()
					.createView(context, 5);
			overlayView.attach(parent);
			overlayView.setListener(callback);
			overlayView.init();
		}
	}

	void setController(ReaderController controller) {
		this.controller = controller;
	}

	public void attachScale(FrameLayout parent) {
		if (null == scaleView) {
			scaleView = new ReaderScaleView(context);
			// The scale view gets a back-reference to this manager before attach and init run.
			scaleView.viewManager = this;
			scaleView.attach(parent);
			scaleView.init();
		}
	}

	public void notifyMode(int mode) {
		if (controller != null) {
			controller.setPage(mode);
		}
	}

	public boolean handleLongPress(int x, int y) {
		return controller != null ? controller.handleGesture(x, y) : false;
	}

	public void startMenu() {
		if (null != menuView) {
			menuView.dismiss();
		}
	}

	public void notifyFilm(boolean state) {
		if (controller != null) {
			controller.notifyEvent(4006, 1, state);
		}
	}

	public void notifyPageState(int state) {
		if (controller != null) {
			controller.notifyEvent(4100, 4,
					Integer.valueOf(state));
		}
	}

	public void setScaleRatio(float ratio) {
		if (null != scaleView) {
			scaleView.setRatio(ratio);
		}
	}

	public void showScale() {
		if (null != scaleView) {
			scaleView.show();
		}
	}

	public void setEnabled(boolean enabled) {
		if (controller != null) {
			controller.setVisible(enabled);
		}
	}

	public void hideScale() {
		if (null != scaleView) {
			scaleView.hide();
		}
	}

	public boolean isReady() {
		return controller != null ? controller.isReady() : false;
	}

	public void showOverlayText(String text) {
		if (null != overlayView) {
			overlayView.showText(text);
		}
	}

	public void stopMenu() {
		if (null != menuView) {
			menuView.refresh();
		}
	}

	public void notifyObject(Object object) {
		if (controller != null) {
			controller.notifyEvent(4010, 4, object);
		}
	}

	public void notifyRender() {
		if (controller != null) {
			controller.render();
		}
	}

	public void notifyText(String text) {
		if (controller != null) {
			controller.notifyEvent(4005, 3, text);
		}
	}

	public boolean handleSelection(String p1, String p2, boolean p3, boolean p4){
		return controller != null ? controller.handleSelect(p1, p2, p3,p4) : false;
	}

	/**
	 * Despite the parameter name, the value is forwarded as the controller's film-mode flag.
	 */
	public void setFlag(boolean pending) {
		if (controller != null) {
			controller.setFilmMode(pending);
		}
	}

	
	public void attachSelection(FrameLayout parent) {
		if (null == selectionView) {
			selectionView = (ReaderViewBase)ReaderViewFactory.getInstance()
					.createView(context, 7);
			selectionView.attach(parent);
			selectionView.init();
		}
	}

	public void closeSelection() {
		if (null != selectionView) {
			selectionView.dismiss();
			// Nulled so that the next attachSelection builds a fresh view.
			selectionView = null;
		}
	}

	public void attachPopup(FrameLayout parent, DocEventListener callback) {
		if (null == overlayView) {
			// Factory type 8 here versus type 5 in attachOverlay; both fill the same field.
			overlayView = (ReaderOverlayView)ReaderViewFactory.getInstance()
					.createView(context, 8);
			overlayView.attach(parent);
			overlayView.setListener(callback);
			overlayView.init();
		}
	}

	public void showOverlayContent(Object content, String type) {
		if (null != overlayView) {
			overlayView.showContent(content, type);
		}
	}

	public void refreshSelection() {
		if (null != selectionView) {
			selectionView.refresh();
		}
	}

	public void refreshOverlay() {
		if (null != overlayView) {
			overlayView.dismiss();
		}
	}

	public void notifyAutoFlip(boolean enabled) {
		if (controller != null) {
			controller.notifyEvent(4009, 5, enabled);
		}
	}

	public void notifyTitle(String title) {
		if (controller != null) {
			controller.notifyEvent(4101, 4, title);
		}
	}

	public void notifyNight(boolean enabled) {
		if (null != controller) {
			controller.notifyEvent(4010, 1, enabled);
		}
	}

	public void notifyRefresh(boolean enabled) {
		if (controller != null) {
			controller.notifyEvent(4005, 2, enabled);
		}
	}

	public void notifySwipe(boolean left, boolean right) {
		if (controller != null) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("down", left);
			bundle.putBoolean("up", right);
			controller.notifyEvent(4099, 4, bundle);
		}
	}

	public void setSelectionEnabled(boolean enabled) {
		if (null != selectionView) {
			selectionView.setEnabled(enabled);
		}
	}

	public boolean canShow() {
		boolean ret = false;
		boolean enabled = false;
		if (null != menuView) {
			ret = menuView.canShow();
		}

		if (null != controller) {
			enabled =  controller.canShow();
		}
		
		// Non-short-circuit AND: both views are queried, and the result is true only if both allow
		// it. A missing menu view or a missing controller yields false.
		return ret&enabled;
	}

	public void resetScale() {
		if (null != scaleView) {
			scaleView.dismiss();
		}
	}
	
}
