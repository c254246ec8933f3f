/*
 * Central coordinator of the document reader. It owns the ReaderViewManager, a PresenterCallback
 * that receives engine and view events, and a MessageDispatcher that replays some of those events
 * later through ViewMessageListener. The constructor wires these together. setController attaches
 * the engine, prepare sends the selection bitmap and renders, and destroy tears everything down.
 * Subclasses customise behaviour through the protected hooks such as handleEvent, onTapAction,
 * refreshView and onHide.
 */
package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.common.resources.TESResources;

//阅读器总管理者
public class ReaderPresenter extends AbstractReaderPresenter {

	private MessageListener messageListener = null;
	
	// 异步消息通知器
	MessageDispatcher dispatcher = new MessageDispatcher();

	DocEventListener callback = null;

	protected Context context = null;

	protected ReaderViewManager viewManager = null;

	ReaderListener listener = null;

	EventDispatcher navigator  = null;

	private ReaderController readerController = null;

	/**
	 * 构造函数，传入Context
	 * 
	 * @param context
	 */
	public ReaderPresenter(final Context context) {
		super();
		this.context = context;
		viewManager = new ReaderViewManager(context);
		// The callback must exist before setEventListener registers it and before any controller
		// is set, because setController hands that same object to the controller.
		createCallback();
		setEventListener(callback);
		this.initListener();
		
	}
	
	
	private void initListener() {
		messageListener = new ViewMessageListener(this);
		dispatcher.setListener(messageListener);
	}


	/**
	 * 处理阅读器回调
	 * 
	 * @param what
	 * @param p1
	 * @param p2
	 * @return 已处理返回true
	 */
	protected boolean handleEvent(final int what, final Object p1,
			final Object p2) {
		// Base version handles nothing. Returning false makes PresenterCallback and
		// ViewMessageListener apply their default handling.
		return false;
	}

	/**
	 * 缩放比例变化，重载通知
	 * @param ratio 缩放比例
	 */
	protected void onZoomChanged(final float ratio) {
		viewManager.hideScale();
	}

	/**
	 * 处理点击事件
	 * 
	 * @param x
	 * @param y
	 */
	protected void onTapAction(final int x, final int y) {
		if (false == viewManager.canShow()) {
			return;
		}

		viewManager.setMenuState(0);
		// A ready controller gets menu state 1 and film mode on. Otherwise the menu goes to state
		// 2 and the controller is made visible.
		if (viewManager.isReady()) {
			viewManager.setMenuState(1);
			viewManager.setFlag(true);
		} else {
			viewManager.setMenuState(2);
			viewManager.setEnabled(true);
		}
	}

	/**
	 * 设置导航器
	 * 
	 * @param navigator
	 */
	void setNavigator(EventDispatcher navigator) {
		this.navigator = navigator;
	}

	/**
	 * 设置监听器
	 * 
	 * @param listener
	 */
	public void setListener(ReaderListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置控制器
	 * 
	 * @param controller
	 */
	public void setController(ReaderController controller) {
		// The old controller is detached only when it is replaced by a different one, so setting
		// the same controller again keeps its callback.
		if (null != readerController && readerController != controller) {
			readerController.setCallback(null);
		}
		readerController = controller;
		if (null != controller) {
			controller.setCallback(callback);
		}
		viewManager.setController(controller);
	}

	
	public void onNormalMode() {
	}

	public void onPreviewMode() {
	}

	protected void refreshView() {
		viewManager.attachScale(container);
		viewManager.showScale();
		if (viewManager.isReady()) {
			viewManager.setFlag(true);
		}
	}

	protected void onLayoutChanged() {
		viewManager.hideScale();
	}

	protected void onHide() {
		viewManager.showScale();
	}

	
	@Override
	public int prepare() {
		// displaySize comes from the superclass and sets the bitmap's size.
		int width = displaySize.width;
		int height = displaySize.height;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outHeight = height;
		options.outWidth = width;
		String temp = "x5_text_select_holder";
		
		Bitmap image = TESResources.getBitmap(temp, width, height);
				
		// 传递文本选择用的图片
		sendCommand(31,
				image,
				null);
		viewManager.notifyRender();
		return 0;
	}

	/**
	 * 设置缩放比例
	 * 
	 * @param ratio
	 */
	final void setZoom(final float ratio) {
		viewManager.setScale(ratio);
	}

	
	/**
	 * 释放资源
	 */
	@Override
	public void destroy() {
		// Released first so that no queued message reaches the presenter during or after teardown.
		dispatcher.release();
		setListener(null);
		// Detaches the controller's callback and clears it in the view manager. viewManager.reset
		// below clears it again.
		setController(null);

		context = null;
		setEventListener(null);

		viewManager.reset();
	}

	void notifyStart() {
		if (null != listener) {
			listener.onStart();
		}
	}

	void notifyStop() {
		if (null != listener) {
			listener.onStop();
		}
	}

	/**
	 * 返回键响应
	 * @return 已处理返回true
	 */
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * 创建阅读器与控制中心交互的回调句柄
	 */
	final void createCallback() {
		// A single instance is shared by the controller, the overlay view and the selection view.
		callback = new PresenterCallback(this);
	}
}
