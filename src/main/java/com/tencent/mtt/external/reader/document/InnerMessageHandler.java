/*
 * Handler that forwards each delivered Message to the dispatcher's listener, dropping it when
 * release has set pending or no listener is set.
 */
package com.tencent.mtt.external.reader.document;

import android.os.Handler;
import android.os.Message;

class InnerMessageHandler extends Handler {
	final MessageDispatcher dispatcher;
	InnerMessageHandler(MessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!dispatcher.pending && null != dispatcher.listener) {
			dispatcher.listener.onMessage(msg);
		}
	}

}
