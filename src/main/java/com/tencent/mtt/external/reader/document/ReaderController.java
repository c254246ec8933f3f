/*
 * Abstract document-engine handle that the presenter drives through ReaderViewManager and that
 * reports events back through a single DocEventListener. dispatchEvent and sendEvent drop events
 * when no callback is set. This lets the presenter detach a controller by passing null to
 * setCallback.
 */
package com.tencent.mtt.external.reader.document;

//阅读器控制器
public abstract class ReaderController {

	DocEventListener callback = null;

	public abstract void setPage(int pageIndex);

	public abstract void notifyEvent(int event, int type, Object data);

	/**
	 * Default is false, so the view manager takes its not-ready branches unless a subclass
	 * overrides this.
	 */
	public boolean isReady() {
		return false;
	}

	public abstract void render();

	public abstract boolean handleGesture(int x, int y);

	public abstract void setVisible(boolean visible);

	public abstract boolean handleSelect(String p1, String p2, boolean p3, boolean p4);

	public abstract void setFilmMode(boolean enabled);

	public final void dispatchEvent(int event, Object p1, Object p2) {
		if (null != callback) {
			callback.onEvent(event, p1, p2);
		}
	}

	public abstract boolean canShow();

	public final void setCallback(DocEventListener callback) {
		this.callback = callback;
	}
	
	/**
	 * Same as dispatchEvent with both payloads null.
	 */
	public final void sendEvent(int event){
		if (null != callback) {
			callback.onEvent(event, null, null);
		}		
	}


}
