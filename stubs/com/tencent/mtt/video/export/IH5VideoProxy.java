package com.tencent.mtt.video.export;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mtt.video.browser.export.player.IVideoWebViewProxy;

import java.util.Map;

import org.apache.http.HttpHost;

/**
 * Stand-in for the video engine SDK's IH5VideoProxy (the engine can't be had): the host side of
 * one playback, which the player calls back (onCompletion, onPrepared, ...).
 */
public interface IH5VideoProxy
{
	enum NetworkState
	{
		NONE, WIFI, MOBILE
	}

	void setVideoPlayer(IH5VideoPlayer player);

	void setVideoInfo(H5VideoInfo info);

	int videoCountOnThePage();

	int getSniffVideoID();

	String getSniffVideoRefer();

	boolean canPagePlay();

	int getProxyType();

	Context getContext();

	IVideoWebViewProxy getH5VideoWebViewProxy();

	boolean isInPrefetchPage();

	void requestFullScreen(String fullScreenJSId);

	void exitFullScreen(String fullScreenJSId);

	void dispatchTouchEvent(MotionEvent event);

	void onAttachSurfaceTexture(Object surfaceTexture, int viewId, View surfaceView);

	boolean isActive();

	void onPaused();

	void onPlayed();

	void onCompletion();

	boolean isVideoPlaying();

	boolean isRenderRelease();

	void setScreenMode(int mode);

	int getScreenMode();

	void loadUrl(String url, Map map);

	void onBufferingUpdate(int percent);

	void onError();

	void onNetworkStateChanged(NetworkState state);

	void onPrepared(int width, int height, int duration);

	void onSeekComplete(int position);

	void onFrameAvailable();

	HttpHost getActualQProxy();

	void onAttachVideoView(View videoView, int videoWidth, int videoHeight);

	void onTimeUpdated(int currentTimeInMilliSec);

	void dispatchPlay();

	void dispatchPause(boolean isUserInvoke);

	void dispatchSeek(int seekToPercent, int videoDuration);
}
