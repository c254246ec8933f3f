package com.tencent.mtt.video.export;

import android.content.Context;

/**
 * Stand-in for the video engine SDK's VideoEngine (the engine can't be had). The real one loads
 * the engine from a dex jar; this one finds the engine class by name on the app's own class path,
 * where stubs/ puts a stand-in engine (com.tencent.mtt.video.internal.engine.VideoManager) that
 * plays through Android's MediaPlayer.
 */
public class VideoEngine
{
	static final String ENGINE_CLASS = "com.tencent.mtt.video.internal.engine.VideoManager";

	private static Context sAppContext;

	private final Context context;
	private IVideoManager videoManager;
	private VideoHostDefault host;

	/**
	 * @param sharedDexDir where the host copied the engine dex (unused: no dex is loaded)
	 * @param dexOutDir the dex optimisation dir (unused)
	 */
	public static void init(Context appContext, Context hostContext, String sharedDexDir, String dexOutDir)
	{
		sAppContext = appContext;
	}

	public VideoEngine(Context context)
	{
		this.context = sAppContext != null ? sAppContext : context.getApplicationContext();
	}

	/**
	 * The engine's manager, created on first use; null when the engine class can't be loaded.
	 */
	public synchronized IVideoManager getVideoManager()
	{
		if (videoManager == null)
		{
			try
			{
				Class<?> engine = Class.forName(ENGINE_CLASS, true, VideoEngine.class.getClassLoader());
				videoManager = (IVideoManager) engine.getConstructor(Context.class, VideoEngine.class).newInstance(context, this);
			}
			catch (Exception e)
			{
				return null;
			}
		}
		return videoManager;
	}

	public void setVideoEngineProxy(VideoHostDefault host)
	{
		this.host = host;
	}

	public VideoHostDefault getVideoEngineProxy()
	{
		return host;
	}
}
