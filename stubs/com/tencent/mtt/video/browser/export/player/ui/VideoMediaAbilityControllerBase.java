package com.tencent.mtt.video.browser.export.player.ui;

import android.content.Context;

/**
 * Stand-in for the video engine SDK's VideoMediaAbilityControllerBase (the engine can't be had):
 * a host ability (episode list, ...) the player's button requests.
 */
public abstract class VideoMediaAbilityControllerBase
{
	protected Context mContext;
	protected IH5VideoMediaController mVideoMediaController;

	public VideoMediaAbilityControllerBase(Context context, IH5VideoMediaController controller)
	{
		mContext = context;
		mVideoMediaController = controller;
	}

	public void request(Object param)
	{
	}

	public abstract void cancel();

	public abstract void destory();

	public abstract void onVideoStartShowing();
}
