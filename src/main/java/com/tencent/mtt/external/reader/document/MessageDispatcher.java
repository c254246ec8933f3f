/*
 * Queues integer-coded messages, and one reusable delayed task, on an Android Handler and delivers
 * them to a single MessageListener. Both the handler and the task read the shared listener and
 * pending fields at delivery time, so release stops delivery even of messages still queued. The
 * no-argument Handler binds to the Looper of the thread that constructs the dispatcher, so
 * listener callbacks run on that thread.
 */
package com.tencent.mtt.external.reader.document;

import android.os.Handler;
import android.os.Message;

public class MessageDispatcher {

	MessageListener listener = null;

	/**
	 * Set only by release and never cleared, so a listener set after release receives nothing.
	 */
	boolean pending = false;

	final Handler handler = new InnerMessageHandler(this);

	final Runnable task = new DispatchRunnable(this);

	public void release() {
		listener = null;
		// Queued messages and posts are removed first, and the pending flag covers anything
		// delivered concurrently.
		handler.removeCallbacksAndMessages(null);
		pending = true;
		handler.removeCallbacks(task);
	}

	public void sendEmpty(int message) {
		Message msg = handler.obtainMessage(message);
		handler.sendMessage(msg);
	}

	public void sendArg(int message, int value) {
		Message msg = handler.obtainMessage(message);
		msg.arg1 = value;
		handler.sendMessage(msg);
	}

	public void sendObject(int message, Object object) {
		Message msg = handler.obtainMessage(message);
		msg.obj = object;
		handler.sendMessage(msg);
	}

	public void setListener(MessageListener listener) {
		this.listener = listener;
	}

	/**
	 * Posting again before the delay ends queues a second run of the same task. Only release
	 * removes it.
	 */
	public void postTask(int duration) {
		handler.postDelayed(task, duration);			
	}

	public void sendDelayed(int message, int duration) {
		Message msg = handler.obtainMessage(message);
		handler.sendMessageDelayed(msg, duration);
	}

	public void cancelMessages(int message) {
		handler.removeMessages(message);
	}

}
