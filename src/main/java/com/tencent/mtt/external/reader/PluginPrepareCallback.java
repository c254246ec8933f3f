package com.tencent.mtt.external.reader;

/**
 * Hears one reader plugin's preparation: start, download size, received bytes and percent, and the
 * result (QBZipPluginSession codes: 0 ready, 12 stopped, others failed). isAborted tells the
 * preparer not to download.
 */
public interface PluginPrepareCallback {
	boolean onCanceled(boolean bCanceled);

	void onStart();

	void onComplete(int retcode);

	void onTotalSize(int total);

	void onReceived(int recvSize);

	void onProgress(int percentage);

	boolean isAborted();
}
