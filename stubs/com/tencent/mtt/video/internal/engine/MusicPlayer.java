package com.tencent.mtt.video.internal.engine;

import android.media.MediaPlayer;

import com.tencent.mtt.video.browser.export.player.IMusicEvent;
import com.tencent.mtt.video.browser.export.player.IMusicPlayer;

/**
 * Stand-in for the video engine's music player (the engine can't be had): one MediaPlayer per
 * file, reporting to the IMusicEvent. Android decodes every format itself here, so there is no
 * decoder plugin to download.
 */
class MusicPlayer implements IMusicPlayer, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnBufferingUpdateListener
{
	private MediaPlayer player;
	private boolean prepared;
	private String path;
	private IMusicEvent event;

	@Override
	public void setMusicPath(String path)
	{
		this.path = path;
	}

	@Override
	public void setEvent(IMusicEvent event)
	{
		this.event = event;
	}

	@Override
	public void preLoad(boolean ownDecoder)
	{
		release();
		player = new MediaPlayer();
		player.setOnPreparedListener(this);
		player.setOnCompletionListener(this);
		player.setOnErrorListener(this);
		player.setOnSeekCompleteListener(this);
		player.setOnBufferingUpdateListener(this);
		try
		{
			player.setDataSource(path);
			player.prepareAsync();
		}
		catch (Exception e)
		{
			onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		}
	}

	/** Both a load and a download come down to opening the file again. */
	@Override
	public void loadOrDownlad(int type)
	{
		preLoad(false);
	}

	@Override
	public void start()
	{
		if (prepared)
		{
			player.start();
		}
	}

	@Override
	public void pause()
	{
		if (prepared && player.isPlaying())
		{
			player.pause();
		}
	}

	/** Pauses at the start, so a later start() plays the file from the beginning. */
	@Override
	public void stop()
	{
		if (prepared)
		{
			pause();
			player.seekTo(0);
		}
	}

	@Override
	public void release()
	{
		if (player != null)
		{
			player.release();
			player = null;
		}
		prepared = false;
	}

	@Override
	public void seekTo(int ms)
	{
		if (prepared)
		{
			player.seekTo(ms);
		}
	}

	@Override
	public boolean isPlaying()
	{
		return prepared && player.isPlaying();
	}

	@Override
	public int getDuration()
	{
		return prepared ? player.getDuration() : 0;
	}

	@Override
	public int getCurrentPosition()
	{
		return prepared ? player.getCurrentPosition() : 0;
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		prepared = true;
		if (event != null)
		{
			event.onMusicPrepare();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		if (event != null)
		{
			event.onMusicCompletion();
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		prepared = false;
		if (event != null)
		{
			event.onMusicError(what, extra);
		}
		return true;
	}

	@Override
	public void onSeekComplete(MediaPlayer mp)
	{
		if (event != null)
		{
			event.onMusicSeekCompletion(mp.getCurrentPosition());
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		if (event != null)
		{
			event.onMusicBufferingUpdate(percent);
		}
	}
}
