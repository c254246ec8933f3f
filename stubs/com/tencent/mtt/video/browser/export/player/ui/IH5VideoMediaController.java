package com.tencent.mtt.video.browser.export.player.ui;

import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.export.H5VideoInfo;

/**
 * Stand-in for the video engine SDK's IH5VideoMediaController (the engine can't be had): the
 * player's controls as the host's ability controllers see them.
 */
public interface IH5VideoMediaController
{
	/** The player's source of further episodes. */
	interface Episoder
	{
		boolean hasMoreDataConfirmed();
	}

	boolean isLocalVideo();

	boolean isShowEpisodesButton();

	Episoder getEpisoder();

	H5VideoEpisodeInfo getEpisodeInfo();

	String getVideoUrl();

	void play(H5VideoInfo info);

	H5VideoEpisodeInfo getLocalFileToEpisodeInfo();

	void onResponse(boolean done, Object result, VideoMediaAbilityControllerBase controller);

	/**
	 * @param button the control button (41 = episodes)
	 * @param status its state (0 normal, 3 active)
	 */
	void setControllerBtnStatus(int button, int status);
}
