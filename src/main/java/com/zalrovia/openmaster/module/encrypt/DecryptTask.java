/*
 * Runnable that runs EncryptManager.decryptFileList on its list and posts what 2 to the manager's
 * handler when every file succeeded, or what 3 otherwise.
 */
package com.zalrovia.openmaster.module.encrypt;

import android.content.Context;

import java.util.ArrayList;

/**
 * 解密任务
 */
class DecryptTask implements Runnable {

	final Context context;
	final ArrayList files;
	final EncryptManager manager;

	DecryptTask(EncryptManager mgr, Context context, ArrayList files) {
		this.manager = mgr;
		this.context = context;
		this.files = files;
	}

	@Override
	public void run() {
		if (manager.decryptFileList(context, files)) {

			manager.handler.obtainMessage(2).sendToTarget();// decrypt succ
		} else {

			manager.handler.obtainMessage(3).sendToTarget();// decrypt fail
		}

	}
}
