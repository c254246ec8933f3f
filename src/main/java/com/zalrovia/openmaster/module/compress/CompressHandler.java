/*
 * Relays compression events from the worker thread to the callback on the looper it was built
 * with, which is the main looper in Compressor. The Compressor is held weakly, so messages handled
 * after it is collected are ignored.
 */
package com.zalrovia.openmaster.module.compress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class CompressHandler extends Handler {
	static final int MSG_COMPLETE = 1;
	static final int MSG_PROGRESS = 2;

	WeakReference compressorRef;

	public CompressHandler(Looper looper, Compressor compressor) {
		super(looper);
		this.compressorRef = new WeakReference(compressor);
	}

	@Override
	public void handleMessage(Message msg) {
		Compressor compressor = (Compressor) compressorRef.get();
		if (compressor == null) {
			return;
		}

		switch (msg.what) {
		case MSG_PROGRESS: {
			// The payload is a fraction of the total; 0.456 becomes 45, truncated.
			int progress = (int) (((Float) msg.obj).floatValue() * 100.0f);
			compressor.callback.onProgress(progress);
		}
			break;
		case MSG_COMPLETE:
			compressor.callback.onComplete((CompressResult) msg.obj);
			break;
		}
	}
}
