/*
 * Runnable posted by MessageDispatcher.postTask; it hands the listener a null message unless the
 * dispatcher has been released.
 */
package com.tencent.mtt.external.reader.document;

class DispatchRunnable implements Runnable {
	final MessageDispatcher dispatcher;
	DispatchRunnable(MessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}
	@Override
	public void run() {
		if (!dispatcher.pending && null != dispatcher.listener) {
			dispatcher.listener.onMessage(null);
		}
	}
}
