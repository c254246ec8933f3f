package com.tencent.smtt.export.internal.wonderplayer;

import android.content.Context;

import com.tencent.mtt.video.export.H5VideoInfo;
import com.tencent.mtt.video.export.IH5VideoPlayer;
import com.tencent.mtt.video.export.IH5VideoProxy;

/**
 * Stand-in for the wonder player SDK's IH5VideoPlayerManager (the engine can't be had): the host's
 * player factory as the engine sees it.
 */
public interface IH5VideoPlayerManager
{
	IH5VideoPlayer getVideoPlayer(Context context, IH5VideoProxy proxy, H5VideoInfo info);

	void requestActive(IH5VideoPlayer player);
}
