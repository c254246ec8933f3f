package com.zalrovia.openmaster.module.encrypt;

import java.util.ArrayList;

/**
 *加密解密监听器接口
 */
public interface CryptoListener {
	/**
	 * 加密或解密失败时回调，第一个参数表示是否为加密操作
	 */
	void onEncryptFinished(boolean successful, String key, ArrayList files);

	/**
	 * 加密或解密成功时回调，第一个参数表示是否为加密操作
	 */
	void onDecryptFinished(boolean successful, String key, ArrayList files);
}
