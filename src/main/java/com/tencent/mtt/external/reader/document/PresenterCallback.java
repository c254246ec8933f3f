/*
 * Routes every event from the controller, overlay and selection views into the presenter, because
 * setController and the attach calls register this object as their listener. Most events are
 * applied directly to the ReaderViewManager. Events 12 and nonzero 19 are re-posted through the
 * presenter's MessageDispatcher so they run later on its handler thread. Events without a case
 * fall through to presenter.handleEvent, which subclasses override. Some events answer back by
 * writing into the Bundle passed as p2.
 */
package com.tencent.mtt.external.reader.document;

import android.graphics.Rect;
import android.os.Bundle;

/**
 * 阅读器事件回调
 */
class PresenterCallback implements DocEventListener {
	final ReaderPresenter presenter;

	/**
	 * 构造函数 
	 * @param presenter 阅读器主控制类句柄
	 */
	PresenterCallback(final ReaderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onEvent(final int event, final Object p1, final Object p2) {
		switch (event) {
		// 页码信息
		case 1:
			// A subclass gets the first chance. The menu is attached and positioned only when it
			// declines. Missing bundle keys read as page 0 of 0.
			if (!presenter.handleEvent(event, p1, p2)) {
				presenter.viewManager.attachMenu(presenter.container);
				final Bundle pageInfo = (Bundle)p1;
				final int pageIndex = pageInfo.getInt("cur_page");
				final int pageCount = pageInfo.getInt("page_count");
				presenter.viewManager.setMenuPosition(pageIndex, pageCount);
				presenter.viewManager.stopMenu();
			}
			break;

		case 2:
			presenter.viewManager.attachOverlay(presenter.container, presenter.callback);
			// Listener onStop is sent after the overlay is attached.
			presenter.notifyStop();
			break;

		case 3:
			presenter.viewManager.showOverlayContent(p1, (String)p2);
			break;

		case 5:
			presenter.viewManager.refreshOverlay();
			break;

		case 11: {
			// Writes the answer back into the caller's bundle: "gesture" is true only while the
			// controller is not ready. p2 must be a non-null Bundle.
			boolean enabled = true;
			if (!presenter.viewManager.isReady()) {
				enabled = true;
			} else {
				enabled = false;
			}
			((Bundle) p2).putBoolean("gesture", enabled);
			break;
		}

		case 12:
			// Deferred to the handler; ViewMessageListener then runs handleEvent(12) and may start
			// the reader.
			presenter.dispatcher.sendObject(event, null);
			break;

		case 19:
			// p2 must be an Integer. Nonzero values are posted and later reported through
			// onModeSwitched. Zero is handled at once and nobody is notified.
			if (((Integer) p2).intValue() != 0) {
				presenter.dispatcher.sendObject(event, p2);
				break;
			}
			presenter.handleEvent(event, p1, p2);
			break;

		// 文本选择
		case 20: {
			Bundle bundle = (Bundle) p1;
			if (null != bundle) {
				int left = bundle.getInt("left");
				int top = bundle.getInt("top");
				int right = bundle.getInt("right");
				int bottom = bundle.getInt("bottom");
				Rect rect = new Rect(left, top, right, bottom);
				// Command 32 receives the same selection bundle before the view shows it.
				presenter.sendCommand(32,
						bundle,
						null);
				String text = bundle.getString("selectContent");
				// The selection view is recreated on demand because closeSelection discards it.
				if (null == presenter.viewManager.selectionView) {
					presenter.viewManager.attachSelection(presenter.container);
				}
				presenter.viewManager.selectionView.setListener(presenter.callback);
				// The view stays disabled until event 21 enables it again.
				presenter.viewManager.setSelectionEnabled(false);
				presenter.viewManager.showSelection(rect, text);
			}
			break;
		}

		case 21:
			presenter.viewManager.setSelectionEnabled(true);
			break;

		case 22:
			presenter.viewManager.refreshSelection();
			break;

		case 23:
			presenter.viewManager.closeSelection();
			break;

		case 24:
			break;

		case 44:
			// instanceof already rejects null; the flag is written only into a Bundle.
			if (p2 != null && (p2 instanceof Bundle)) {
				((Bundle) p2).putBoolean("support_prompt", true);
			}
			break;

		case 1000:
			presenter.viewManager.showOverlayText((String)p1);
			break;

		// 点击位置
		case 3000: {
			int tapX = 0;
			int tapY = 0;
			Bundle bundle = (Bundle) p1;
			if (null != bundle) {
				tapX = bundle.getInt("tap_x");
				tapY = bundle.getInt("tap_y");
			}
			// Without a bundle the tap is reported at (0, 0).
			presenter.onTapAction(tapX, tapY);
			break;
		}

		case 3001:
			presenter.refreshView();
			break;

		case 3002:
			presenter.onLayoutChanged();
			break;

		case 3003: {
			Bundle bundle = (Bundle) p1;
			if (null != bundle) {
				// Ratio goes to setScale, while event 3006 below uses setRatio on the same scale
				// view.
				presenter.setZoom(bundle.getFloat("ratio"));
			}
			break;
		}

		case 3004:
			presenter.onHide();
			break;

		case 3005:
			// The ratio passed is always 0; the base onZoomChanged ignores it and hides the scale
			// view.
			presenter.onZoomChanged(0.0f);
			break;

		case 3006: {
			Bundle bundle = (Bundle) p1;
			if (null != bundle) {
				presenter.viewManager.setScaleRatio(bundle.getFloat("ratio"));
			}
			break;
		}

		case 3008:
			// Events 3008 and 3009 both map to command 33.
			presenter.sendCommand(33, null, null);
			break;

		case 3009:
			presenter.sendCommand(33, null, null);
			break;

		case 3020:
			presenter.sendCommand(44, p1, p2);
			break;

		default:
			presenter.handleEvent(event, p1, p2);
			break;
		}
	}

}
