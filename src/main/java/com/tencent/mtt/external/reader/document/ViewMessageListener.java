/*
 * Handles messages that PresenterCallback deferred through MessageDispatcher, running on the
 * dispatcher's handler thread. For message 19 it runs the presenter's handleEvent and then reports
 * the mode switch to the ReaderListener. For message 12 it starts the reader only if no subclass
 * claimed the event. Other message codes are ignored.
 */
package com.tencent.mtt.external.reader.document;

import android.os.Message;

class ViewMessageListener implements MessageListener{

	final ReaderPresenter presenter;

	ViewMessageListener(final ReaderPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void onMessage(Message msg) {
		if (19 == msg.what) {
			presenter.handleEvent(19, msg.obj, msg.obj);
			// PresenterCallback posts 19 only with a nonzero Integer, so this cast sees that
			// value.
			int switchFrom = ((Integer) msg.obj).intValue();
			if(presenter.listener!=null){
				presenter.listener.onModeSwitched(switchFrom);
			}
		}
		else if(12 == msg.what)
		{
			    boolean res = presenter.handleEvent(12, null, null);
			    // Default start path: listener onStart, then film mode on in the controller.
			    if(res==false)
			    {
					presenter.notifyStart();
					presenter.viewManager.setFlag(true);
			    }
		}
	}
}
