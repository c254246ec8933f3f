/*
 * Pairs a Callback with its result; CallbackHandler treats a null result as finish.
 */
package com.tencent.mtt.base.utils;

public class CallbackMessage {

	Callback callback;

	Object result;
}
