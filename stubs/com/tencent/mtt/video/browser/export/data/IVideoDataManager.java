package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's IVideoDataManager (the engine can't be had): the engine's
 * store of series, episodes and watch history.
 */
public interface IVideoDataManager
{
	H5VideoHistoryInfo getHistoryByVideoId(String videoId);

	H5VideoEpisodeInfo getEpisodeInfo(String videoId, int subId);

	H5VideoEpisodeInfo getCurrentEpisodeInfo(String videoId);

	H5VideoDramaInfo getDramaInfo(String videoId);

	void setWupResolver(IVideoWupResolver resolver);
}
