package com.zalrovia.openmaster.module.compress;

/**
 * Both methods are called on the main thread through CompressHandler. percent runs from 0 to 100.
 */
public interface CompressCallback {
	/**
	 * @param percent
	 *            progress of compress
	 */
	void onProgress(int percent);

	/**
	 * @param result
	 *            result of compress
	 */
	void onComplete(CompressResult result);
}
