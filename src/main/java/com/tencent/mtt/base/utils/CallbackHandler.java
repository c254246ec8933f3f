/*
 * Delivers a CallbackMessage on this handler's looper thread: a non-null result goes to onResult,
 * otherwise onFinish runs; messages lacking a payload or a callback are dropped silently.
 */
package com.tencent.mtt.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class CallbackHandler extends Handler {
	CallbackHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		CallbackMessage cbMsg = (CallbackMessage) msg.obj;
		if (cbMsg == null) {
			return;
		}

		com.tencent.mtt.base.utils.Callback callback = cbMsg.callback;
		if (callback == null) {
			return;
		}

		Object result = cbMsg.result;
		if (result != null) {
			callback.onResult(result);
			return;
		}

		callback.onFinish();
	}
}
