/*
 * Declares a media player contract with methods mirroring Android's MediaPlayer lifecycle: setting
 * a data source and display surface, async preparation, start, pause, seek, stop, reset and
 * release. Results come back through the nested single-method listener interfaces registered by
 * the set...Listener methods. Most of these pass the player itself back, so one listener can serve
 * several players. Failures are expressed as int codes collected here as constants. Two enums
 * attach stable int codes to stream kinds and player engines.
 */
package com.tencent.mtt.video.browser.export.media;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;
import com.tencent.common.plugin.QBZipPluginSessionManager;

public abstract interface IMediaPlayer
{
  /**
   * The negative codes fall into bands by magnitude: near -1000 (SYS_MEDIA_ERR_BASE), from -10012
   * to -10600, and at or below -100000 (E_QVOD_BASE_ERROR). The small values -11, -20 and -21 sit
   * outside those bands.
   */
  public static final int ERROR_ALREADY_CONNECTED = -1001;
  public static final int ERROR_AUDIO_NOT_SUPPORT = -10201;
  public static final int ERROR_AccessDenied = -20;
  public static final int ERROR_CANNOT_CONNECT = -1003;
  public static final int ERROR_CONNECTION_LOST = -1005;
  public static final int ERROR_CP_SERVER_ERROR = -10206;
  public static final int ERROR_DATADIR_NO_SPACE = -10117;
  public static final int ERROR_DOWNLOAD_USER_STOP = -10600;
  public static final int ERROR_HARDWARE_DISCONTINUITY = -10203;
  public static final int ERROR_INPUT_FILE_INVALID = -10013;
  public static final int ERROR_INVAID_URL = -10111;
  public static final int ERROR_INVAID_URL_10 = -10130;
  public static final int ERROR_INVAID_URL_2 = -10122;
  public static final int ERROR_INVAID_URL_3 = -10123;
  public static final int ERROR_INVAID_URL_30 = -10150;
  public static final int ERROR_INVAID_URL_4 = -10124;
  public static final int ERROR_INVAID_URL_5 = -10125;
  public static final int ERROR_INVAID_URL_7 = -10127;
  public static final int ERROR_INVAID_URL_8 = -10128;
  public static final int ERROR_INVAID_URL_9 = -10129;
  public static final int ERROR_IO = -1004;
  public static final int ERROR_LicenseRequired = -21;
  /**
   * ERROR_MIN is not the lowest code declared here: the E_QVOD_ and E_P2P_ codes and UNKNOWN_ERROR
   * all lie below -20000.
   */
  public static final int ERROR_MIN = -20000;
  public static final int ERROR_NETWORK_ERROR = -10110;
  public static final int ERROR_NETWORK_TOO_SLOW = -10015;
  public static final int ERROR_NO_LICENSE = -1014;
  public static final int ERROR_NO_MEMORY = -10113;
  public static final int ERROR_NO_WONDER_SO_BASE = -10300;
  public static final int ERROR_PARSE_M3U8_ERROR = -10116;
  public static final int ERROR_SDCARD_ERROR = -10112;
  public static final int ERROR_SDCARD_NO_SPACE = -10114;
  public static final int ERROR_SYSTEM_AUDIOTRACK = -10205;
  /**
   * The ERROR_TYPE_ codes are positive (201 to 208), so the sign alone separates them from the
   * negative error codes above.
   */
  public static final int ERROR_TYPE_NETWORK_INAVAILABLE = 204;
  public static final int ERROR_TYPE_NETWORK_NOT_WIFI = 203;
  public static final int ERROR_TYPE_NETWORK_SUSPEND = 205;
  public static final int ERROR_TYPE_NOT_FOUND_VIDEO_URL = 206;
  public static final int ERROR_TYPE_NO_SO_NEED_DOWNLOAD = 207;
  public static final int ERROR_TYPE_PLAYING = 202;
  public static final int ERROR_TYPE_REQUEST_EPISODE_FAILED = 208;
  public static final int ERROR_TYPE_UPDATE_SO = 201;
  public static final int ERROR_Timeout = -11;
  public static final int ERROR_UNKNOWN_HOST = -1002;
  public static final int ERROR_UNZIP_SO_FAILED = -10299;
  public static final int ERROR_VIDEO_NOT_SUPPORT = -10202;
  public static final int ERROR_WONDER_ERROR_FATAL = -10012;
  public static final int ERROR_WONDER_INVALID_FORMAT = -10100;
  /**
   * The E_P2P_ values -100020 to -100023 fall inside the span of the E_QVOD_ codes, between
   * -100012 and -100024. The name prefix, not the numeric range, separates the two groups.
   */
  public static final int E_P2P_BDTOQVOD = -100023;
  public static final int E_P2P_CRASHED = -100021;
  public static final int E_P2P_DISK_FULL = -100020;
  public static final int E_P2P_NO_SDCARD = -100022;
  /**
   * Positive 28 despite the E_ prefix, so a test for negative values would not treat it as an
   * error.
   */
  public static final int E_P2P_STATE_INITED = 28;
  public static final int E_QVOD_BADPREVIEW = -100008;
  public static final int E_QVOD_BADSTREAM = -100005;
  public static final int E_QVOD_BASE_ERROR = -100000;
  public static final int E_QVOD_IO_ERROR = -100004;
  public static final int E_QVOD_NOCODECS = -100006;
  public static final int E_QVOD_NODATA = -100012;
  public static final int E_QVOD_NOIMPL = -100002;
  public static final int E_QVOD_OUTOFMEMORY = -100003;
  public static final int E_QVOD_SURFACE_ERROR = -100024;
  public static final int E_QVOD_UNSUPPORTED = -100007;
  public static final int SYS_MEDIA_ERR_BASE = -1000;
  /**
   * Equals Integer.MIN_VALUE, the smallest int, so it lies below every other code here.
   */
  public static final int UNKNOWN_ERROR = -2147483648;
  public static final int WONDER_ERR_AUDIODEC_NULL = -10105;
  public static final int WONDER_ERR_AUDIODEC_START = -10106;
  public static final int WONDER_ERR_FAILED_FRAMES_20 = -10126;
  public static final int WONDER_ERR_VIDEODEC_NULL = -10107;
  public static final int WONDER_ERR_VIDEODEC_START = -10108;

  public abstract byte[] getByteData(int paramInt);

  public abstract int getCurrentPosition();

  public abstract String getData(int paramInt);

  public abstract int getDuration();

  public abstract void getMetadata(boolean paramBoolean1, boolean paramBoolean2);

  /**
   * Reports which engine implements this player; see IMediaPlayer.PlayerType.
   */
  public abstract IMediaPlayer.PlayerType getPlayerType();

  public abstract int getVideoHeight();

  public abstract int getVideoWidth();

  public abstract boolean isLiveStreaming();

  public abstract boolean isPlaying();

  public abstract void pause();

  public abstract void pause_player_and_download();

  public abstract void prepareAsync();

  public abstract void prepareAsyncEx();

  public abstract void release();

  public abstract void reset();

  public abstract void seekTo(int paramInt);

  public abstract void setDataSource(Context paramContext, Uri paramUri, Map paramMap);

  public abstract void setDisplay(SurfaceHolder paramSurfaceHolder);

  public abstract void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener paramOnBufferingUpdateListener);

  public abstract void setOnCompletionListener(IMediaPlayer.OnCompletionListener paramOnCompletionListener);

  public abstract void setOnErrorListener(IMediaPlayer.OnErrorListener paramOnErrorListener);

  public abstract void setOnInfoListener(IMediaPlayer.OnInfoListener paramOnInfoListener);

  public abstract void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

  public abstract void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener paramOnSeekCompleteListener);

  public abstract void setOnUpdateSurfaceListener(IMediaPlayer.OnUpdateSurfaceListener paramOnUpdateSurfaceListener);

  public abstract void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener paramOnVideoSizeChangedListener);

  public abstract void setOnVideoStartShowingListener(IMediaPlayer.OnVideoStartShowingListener paramOnVideoStartShowingListener);

  public abstract void setPlayerListener(IMediaPlayer.PlayerListener paramPlayerListener);

  public abstract void setScreenOnWhilePlaying(boolean paramBoolean);

  public abstract void setSurface(Surface paramSurface);

  public abstract void setWakeMode(Context paramContext, int paramInt);

  public abstract void set_pause_when_back();

  public abstract void setupDecode(int paramInt1, int paramInt2);

  public abstract void start();

  public abstract void stop();

	/**
	 * Each constant carries an explicit code (0, 1, 2, 99). Code from value() rather than
	 * ordinal() keeps the numbers stable if constants are reordered.
	 */
	public static enum VideoType {
		MP4(0), M3U8(1), M3U8LIVE(2), UNKNOW(99);

		/**
		 * The initializer is always overwritten by the constructor, since every constant passes
		 * its own code.
		 */
		private int videoCode = 99;

		private VideoType(int videoCode) {
			this.videoCode = videoCode;
		}

		/**
		 * Codes 0, 1 and 2 map to a constant here; every other code returns UNKNOW.
		 */
		public static VideoType valueOf(int videoType) {
			// This overload takes an int and so does not clash with the generated valueOf(String),
			// which matches constant names instead.
			VideoType temp = UNKNOW;
			// A round trip holds for all four constants: valueOf(M3U8.value()) gives M3U8, and
			// valueOf(99) falls through to the UNKNOW default.
			switch (videoType) {
			case 0:
				temp = MP4;
				break;
			case 1:
				temp = M3U8;
				break;
			case 2:
				temp = M3U8LIVE;
				break;
			}

			return temp;
		}

		public int value() {
			return videoCode;
		}
	}

	public static abstract interface OnBufferingUpdateListener
	{
	  public abstract void onBufferingUpdate(IMediaPlayer paramIMediaPlayer, int paramInt);
	}

	/**
	 * The codes differ from the ordinals: SYSTEM_PLAYER has ordinal 1 but code 8. Unlike VideoType
	 * there is no int-to-constant lookup, so a stored code must be matched against value() by the
	 * caller.
	 */
	public static enum PlayerType {
		WONDER_PLAYER(0), SYSTEM_PLAYER(8), QVOD_PLAYER(16), UNKNOW(99);

		private int playerCode = 99;

		private PlayerType(int playerCode) {
			this.playerCode = playerCode;
		}

		public int value() {
			return playerCode;
		}
	}

	public static abstract interface OnInfoListener
	{
	  public abstract boolean onInfo(IMediaPlayer paramIMediaPlayer, int paramInt1, int paramInt2);
	}

	/**
	 * Two separate callbacks signal when a player gains or loses video data, each receiving the
	 * player concerned.
	 */
	public static abstract interface PlayerListener
	{
	  public abstract void onHaveVideoData(IMediaPlayer player);

	  public abstract void onNoVideoData(IMediaPlayer player);
	}

	public static abstract interface OnPreparedListener
	{
	  public abstract void onPrepared(IMediaPlayer paramIMediaPlayer);
	}

	public static abstract interface OnSeekCompleteListener
	{
	  public abstract void onSeekComplete(IMediaPlayer paramIMediaPlayer);
	}

	public static abstract interface OnErrorListener
	{
	  public abstract boolean onError(IMediaPlayer paramIMediaPlayer, int paramInt1, int paramInt2);
	}

	public static abstract interface OnCompletionListener
	{
	  public abstract void onCompletion(IMediaPlayer paramIMediaPlayer);
	}

	public static abstract interface OnVideoSizeChangedListener
	{
	  public abstract void onVideoSizeChanged(IMediaPlayer paramIMediaPlayer, int paramInt1, int paramInt2);
	}

	public static abstract interface OnVideoStartShowingListener
	{
	  public abstract void onVideoStartShowing(IMediaPlayer paramIMediaPlayer);
	}

	/**
	 * Unlike the other listeners, this one receives the player type, decode type and an int
	 * instead of the player instance.
	 */
	public static abstract interface OnUpdateSurfaceListener
	{
	  public abstract void onUpdateSurface(IMediaPlayer.PlayerType paramPlayerType, QBZipPluginSessionManager.DecodeType paramDecodeType, int paramInt);
	}
}
