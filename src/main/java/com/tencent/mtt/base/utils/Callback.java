/*
 * Receives an asynchronous outcome: either a result object or a finish signal.
 */
package com.tencent.mtt.base.utils;

public interface Callback {
	public void onResult(Object result);

	public void onFinish();
}
