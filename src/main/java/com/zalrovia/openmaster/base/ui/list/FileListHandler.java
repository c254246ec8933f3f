/*
 * Handler on a given Looper that handles message 0 by refreshing the owner's views and, when the
 * message carries a string and a status listener is set, passing that string to onFilterChanged;
 * other codes are ignored.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FileListHandler extends Handler {
	final ApkFileListItem owner;

	FileListHandler(ApkFileListItem apkFileListItem, Looper looper) {
		super(looper);
		owner = apkFileListItem;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.updateViews();
			if (msg.obj != null && owner.apkStatusListener != null) {
				owner.apkStatusListener.onFilterChanged((String) msg.obj);
			}
			break;
		default:
			break;
		}
	}
}
