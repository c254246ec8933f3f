package com.tencent.mtt.video.export;

import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;

/**
 * Stand-in for the video engine SDK's IH5VideoPlayer (the engine can't be had): the calls the app
 * makes on a player.
 */
public interface IH5VideoPlayer
{
	void play(H5VideoInfo info);

	void playEpisode(H5VideoEpisodeInfo episodeInfo);

	/** @param userInvoke true when the user asked for the pause */
	void pause(boolean userInvoke);

	/** @param percent position to go to, 0-100 of the duration */
	void seek(int percent);

	void doExitPlay(boolean userInvoke);

	boolean isVideoPlaying();

	int getScreenMode();

	void setVideoProxy(IH5VideoProxy proxy);
}
