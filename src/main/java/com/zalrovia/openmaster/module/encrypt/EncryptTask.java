/*
 * Runnable that moves a list of FSFileInfo as top-level entries (parent id -1, empty root path)
 * and posts the moved subset to the manager's handler: what 1 when it is empty, what 0 otherwise.
 */
package com.zalrovia.openmaster.module.encrypt;

import android.content.Context;

import java.util.ArrayList;

/**
 * 加密文件
 */
class EncryptTask implements Runnable {
	final EncryptManager manager;
	final ArrayList files;
	final Context context;

	EncryptTask(final EncryptManager manager, final ArrayList files, final Context context) {
		this.manager = manager;
		this.files = files;
		this.context = context;

	}

	@Override
	public void run() {

		// A null or empty list posts no message at all.
		if (files == null || files.size() <= 0)
			return;

		ArrayList ls = manager.encryptFileList(context, files, -1, "");

		if (ls.size() == 0) {

			manager.handler.obtainMessage(1, ls).sendToTarget();// encrypt fail
		} else {

			manager.handler.obtainMessage(0, ls).sendToTarget();// encrypt succ
		}

	}
}
