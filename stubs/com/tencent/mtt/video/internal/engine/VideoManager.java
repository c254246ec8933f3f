package com.tencent.mtt.video.internal.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.tencent.mtt.video.browser.export.data.H5VideoDramaInfo;
import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.browser.export.data.H5VideoHistoryInfo;
import com.tencent.mtt.video.browser.export.data.IVideoDataManager;
import com.tencent.mtt.video.browser.export.data.IVideoWupResolver;
import com.tencent.mtt.video.browser.export.engine.IQbVideoManager;
import com.tencent.mtt.video.browser.export.player.IMusicPlayer;
import com.tencent.mtt.video.export.FeatureSupport;
import com.tencent.mtt.video.export.H5VideoInfo;
import com.tencent.mtt.video.export.IH5VideoPlayer;
import com.tencent.mtt.video.export.IH5VideoProxy;
import com.tencent.mtt.video.export.VideoEngine;

/**
 * Stand-in for the video engine (the engine can't be had), found by VideoEngine on the app's class
 * path: players on Android's VideoView and MediaPlayer, frames and durations from
 * MediaMetadataRetriever. It keeps no series/episode data and has no lite (floating) players.
 */
public class VideoManager implements IQbVideoManager, IVideoDataManager
{
	private final Context context;
	private final VideoEngine engine;
	private VideoPlayer current;

	public VideoManager(Context context, VideoEngine engine)
	{
		this.context = context;
		this.engine = engine;
	}

	@Override
	public IH5VideoPlayer createVideoPlayer(Context context, IH5VideoProxy proxy, H5VideoInfo info, FeatureSupport features)
	{
		current = new VideoPlayer(context != null ? context : this.context, proxy, engine.getVideoEngineProxy());
		return current;
	}

	/** The stand-in always plays fullscreen. */
	@Override
	public void requestFullscreen(String fullScreenJSId)
	{
	}

	@Override
	public IMusicPlayer createMusicPlayer(Context context)
	{
		return new MusicPlayer();
	}

	@Override
	public void shutdown()
	{
		onAppExit();
	}

	@Override
	public void destroyLitePlayers()
	{
	}

	@Override
	public void onAppExit()
	{
		if (current != null)
		{
			current.doExitPlay(false);
			current = null;
		}
	}

	@Override
	public IVideoDataManager getDataManager()
	{
		return this;
	}

	@Override
	public long getVideoTotalDuration(String path)
	{
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try
		{
			retriever.setDataSource(path);
			String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			return duration != null ? Long.parseLong(duration) : 0;
		}
		catch (RuntimeException e)
		{
			return 0;
		}
		finally
		{
			release(retriever);
		}
	}

	@Override
	public Bitmap getFrameAtTime(String path, int timeMs, Object options)
	{
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try
		{
			retriever.setDataSource(path);
			return retriever.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
		}
		catch (RuntimeException e)
		{
			return null;
		}
		finally
		{
			release(retriever);
		}
	}

	private static void release(MediaMetadataRetriever retriever)
	{
		try
		{
			retriever.release();
		}
		catch (Exception e)
		{
		}
	}

	// IVideoDataManager: the engine's series data base is not part of the stand-in, so no series,
	// episode or history is known.

	@Override
	public H5VideoHistoryInfo getHistoryByVideoId(String videoId)
	{
		return null;
	}

	@Override
	public H5VideoEpisodeInfo getEpisodeInfo(String videoId, int subId)
	{
		return null;
	}

	@Override
	public H5VideoEpisodeInfo getCurrentEpisodeInfo(String videoId)
	{
		return null;
	}

	@Override
	public H5VideoDramaInfo getDramaInfo(String videoId)
	{
		return null;
	}

	@Override
	public void setWupResolver(IVideoWupResolver resolver)
	{
	}
}
