package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's H5VideoEpisodeInfo (the engine can't be had): one episode
 * of a series.
 */
public class H5VideoEpisodeInfo
{
	public String mVideoId;
	public int mSubId;
	public String mDramaName;
}
