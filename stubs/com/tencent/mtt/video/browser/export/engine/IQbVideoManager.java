package com.tencent.mtt.video.browser.export.engine;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mtt.video.browser.export.data.IVideoDataManager;
import com.tencent.mtt.video.browser.export.player.IMusicPlayer;
import com.tencent.mtt.video.export.FeatureSupport;
import com.tencent.mtt.video.export.H5VideoInfo;
import com.tencent.mtt.video.export.IH5VideoPlayer;
import com.tencent.mtt.video.export.IH5VideoProxy;
import com.tencent.mtt.video.export.IVideoManager;

/**
 * Stand-in for the video engine SDK's IQbVideoManager (the engine can't be had): what the host
 * asks of the engine (players, music player, frames, durations, teardown).
 */
public interface IQbVideoManager extends IVideoManager
{
	IH5VideoPlayer createVideoPlayer(Context context, IH5VideoProxy proxy, H5VideoInfo info, FeatureSupport features);

	void requestFullscreen(String fullScreenJSId);

	IMusicPlayer createMusicPlayer(Context context);

	void shutdown();

	void destroyLitePlayers();

	void onAppExit();

	IVideoDataManager getDataManager();

	/** @return the duration of the video at path in ms, 0 when unknown */
	long getVideoTotalDuration(String path);

	/** @param timeMs the position of the frame in ms */
	Bitmap getFrameAtTime(String path, int timeMs, Object options);
}
