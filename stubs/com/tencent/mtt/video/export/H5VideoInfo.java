package com.tencent.mtt.video.export;

import android.os.Bundle;

/**
 * Stand-in for the video engine SDK's H5VideoInfo (the engine can't be had): what to play, with
 * the fields the app fills in.
 */
public class H5VideoInfo
{
	public String mVideoUrl;
	public String mWebUrl;
	public String mWebTitle;
	public String mMimeType;
	public String mSnifferReffer;
	public int mFromWhere;
	public int mVideoId;
	/** 102 = fullscreen. */
	public int mScreenMode;
	public Bundle mExtraData = new Bundle();
}
