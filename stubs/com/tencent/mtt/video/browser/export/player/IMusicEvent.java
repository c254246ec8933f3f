package com.tencent.mtt.video.browser.export.player;

/**
 * Stand-in for the video engine SDK's IMusicEvent (the engine can't be had): the callbacks of an
 * IMusicPlayer.
 */
public interface IMusicEvent
{
	void startPlay();

	void onMusicPrepare();

	void onMusicCompletion();

	void onMusicError(int what, int extra);

	void onMusicSeekCompletion(int position);

	void onMusicBufferingUpdate(int percent);

	/** @param result 0 ok, 1 music load error, 2 plugin load error, 3 CPU not supported */
	void onPrepareFinished(int result, int canPlay);

	void onDownloadWillStart();

	void onDownloadStart(int size);

	void onDownloadProgress(int percent);

	void onNeedDownloadWonderPlayer(String mediaName, String pluginUrl, boolean update);
}
