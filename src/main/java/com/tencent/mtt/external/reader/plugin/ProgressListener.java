/*
 * Receives the id of a plugin whose preparation has finished.
 */
package com.tencent.mtt.external.reader.plugin;

public interface ProgressListener {
	void onResult(int id);
}
