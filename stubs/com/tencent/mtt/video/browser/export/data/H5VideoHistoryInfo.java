package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's H5VideoHistoryInfo (the engine can't be had): the episode
 * last watched of a series.
 */
public class H5VideoHistoryInfo
{
	public H5VideoEpisodeInfo mCurrentEpisodeInfo;
}
