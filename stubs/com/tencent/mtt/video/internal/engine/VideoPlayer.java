package com.tencent.mtt.video.internal.engine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.browser.export.player.ui.IH5VideoQbAbilityControllerHolder;
import com.tencent.mtt.video.export.H5VideoInfo;
import com.tencent.mtt.video.export.IH5VideoProxy;
import com.tencent.mtt.video.export.IMTTVideoPlayer;
import com.tencent.mtt.video.export.VideoHostDefault;

/**
 * Stand-in for the video engine's player (the engine can't be had): a fullscreen dialog with a
 * VideoView and its MediaController. It tells the proxy when the video ends (onCompletion) and
 * when the player goes away (setVideoPlayer(null)), as the engine did.
 */
class VideoPlayer implements IMTTVideoPlayer, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, DialogInterface.OnDismissListener
{
	private static final int SCREEN_MODE_FULLSCREEN = 102;

	private final Context context;
	private final VideoHostDefault host;
	private IH5VideoProxy proxy;
	private Dialog dialog;
	private VideoView videoView;
	private boolean exited;

	VideoPlayer(Context context, IH5VideoProxy proxy, VideoHostDefault host)
	{
		this.context = context;
		this.proxy = proxy;
		this.host = host;
	}

	@Override
	public void play(H5VideoInfo info)
	{
		if (info == null || info.mVideoUrl == null)
		{
			return;
		}
		try
		{
			if (dialog == null)
			{
				Context activity = context;
				if (!(activity instanceof Activity) && host != null)
				{
					activity = host.getCurrentContext();
				}
				Dialog window = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				VideoView view = new VideoView(activity);
				view.setMediaController(new MediaController(activity));
				view.setOnCompletionListener(this);
				view.setOnPreparedListener(this);
				view.setOnErrorListener(this);
				FrameLayout root = new FrameLayout(activity);
				root.addView(view, new FrameLayout.LayoutParams(-1, -1, android.view.Gravity.CENTER));
				window.setContentView(root);
				window.setOnDismissListener(this);
				// Showing needs an Activity's window; without one the proxy gets onError.
				window.show();
				dialog = window;
				videoView = view;
			}
			videoView.setVideoPath(info.mVideoUrl);
			videoView.start();
			proxy.onPlayed();
		}
		catch (RuntimeException e)
		{
			proxy.onError();
		}
	}

	/** The stand-in keeps no episode store, so there is nothing to play for an episode. */
	@Override
	public void playEpisode(H5VideoEpisodeInfo episodeInfo)
	{
	}

	@Override
	public void pause(boolean userInvoke)
	{
		if (videoView != null)
		{
			videoView.pause();
			proxy.onPaused();
		}
	}

	@Override
	public void seek(int percent)
	{
		if (videoView != null)
		{
			videoView.seekTo((int) ((long) videoView.getDuration() * percent / 100));
		}
	}

	@Override
	public void doExitPlay(boolean userInvoke)
	{
		if (exited)
		{
			return;
		}
		exited = true;
		if (videoView != null)
		{
			videoView.stopPlayback();
		}
		if (dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
		proxy.setVideoPlayer(null);
	}

	@Override
	public boolean isVideoPlaying()
	{
		return videoView != null && videoView.isPlaying();
	}

	@Override
	public int getScreenMode()
	{
		return SCREEN_MODE_FULLSCREEN;
	}

	@Override
	public void setVideoProxy(IH5VideoProxy proxy)
	{
		this.proxy = proxy;
	}

	/** The stand-in player has no buttons for the host's abilities. */
	@Override
	public void setQbAbilityHolder(IH5VideoQbAbilityControllerHolder holder)
	{
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		proxy.onCompletion();
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		proxy.onPrepared(mp.getVideoWidth(), mp.getVideoHeight(), mp.getDuration());
	}

	/** Tells the proxy, then lets the VideoView show its own error message. */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		proxy.onError();
		return false;
	}

	/** Closing the dialog (back key) ends the player. */
	@Override
	public void onDismiss(DialogInterface d)
	{
		doExitPlay(true);
	}
}
