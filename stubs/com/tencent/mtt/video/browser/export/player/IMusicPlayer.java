package com.tencent.mtt.video.browser.export.player;

/**
 * Stand-in for the video engine SDK's IMusicPlayer (the engine can't be had): one audio player
 * the app reuses from track to track. Results come back through IMusicEvent.
 */
public interface IMusicPlayer
{
	void setMusicPath(String path);

	void setEvent(IMusicEvent event);

	/**
	 * Prepares the file set by setMusicPath; IMusicEvent.onMusicPrepare follows.
	 *
	 * @param ownDecoder true when the engine's own decoder is needed (it may ask for its plugin)
	 */
	void preLoad(boolean ownDecoder);

	/** @param type 1 load the music again, 2 download the decoder plugin and load */
	void loadOrDownlad(int type);

	void start();

	void pause();

	void stop();

	void release();

	/** @param ms the position to go to */
	void seekTo(int ms);

	boolean isPlaying();

	/** @return ms */
	int getDuration();

	/** @return ms */
	int getCurrentPosition();
}
