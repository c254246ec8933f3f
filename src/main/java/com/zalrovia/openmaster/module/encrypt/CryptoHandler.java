/*
 * Reports the outcome of background encrypt and decrypt tasks to the manager's CryptoListener on
 * this handler's looper, choosing the callback by message.what. The manager is held through a weak
 * reference, so a message that arrives after it was collected is dropped.
 */
package com.zalrovia.openmaster.module.encrypt;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 加密解密操作监听任务Handler
 */
class CryptoHandler extends Handler {

	WeakReference managerRef = null;

	public CryptoHandler(Looper looper, EncryptManager manager) {
		super(looper);
		managerRef = new WeakReference(manager);
	}

	@Override
	public void handleMessage(Message message) {
		EncryptManager manager = (EncryptManager) managerRef.get();
		if (manager == null) {
			return;
		}
		// what 0 and 1 report successful true and pass message.obj when it is an ArrayList, else
		// null; what 3 and 2 report false with no list.
		switch (message.what) {
		case 1: // 没有文件加密成功
			if ((message.obj instanceof ArrayList)) {
				manager.listener.onEncryptFinished(true, null, (ArrayList) message.obj);
			} else {
				manager.listener.onEncryptFinished(true, null, null);// 未返回文件列表
			}
			break;

		case 0: // 加密成功
			if ((message.obj instanceof ArrayList)) {
				manager.listener.onDecryptFinished(true, null, (ArrayList) message.obj);
			} else {
				manager.listener.onDecryptFinished(true, null, null);// 未返回文件列表
			}
			break;

		case 3:
			manager.listener.onEncryptFinished(false, null, null);
			break;

		case 2:
			manager.listener.onDecryptFinished(false, null, null);
		}
	}
}
