/*
 * Runs the ringtone retry messages posted by setAsRingtone, calling it again with the path from
 * obj and the type from arg1.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.os.Handler;
import android.os.Message;

class RingtoneHandler extends Handler {
	final FileMenuController outer;

	RingtoneHandler(FileMenuController outer) {
		// The no-argument Handler constructor binds to the constructing thread's Looper, so
		// retries run on that thread.
		super();
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 7:
		case 8:
			// setNext false stops a retry from scheduling another one.
			outer.setAsRingtone((String) msg.obj, msg.arg1, false);
			break;
		}

	}

}
