package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's H5VideoDramaInfo (the engine can't be had): a series.
 */
public class H5VideoDramaInfo
{
	public String mDramaName;
}
