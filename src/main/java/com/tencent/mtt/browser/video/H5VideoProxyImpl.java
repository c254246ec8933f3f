/*
 * Acts as the host-side video proxy. A shared instance from getInstance takes an H5VideoInfo, asks
 * VideoPlayerManager for an IMTTVideoPlayer and passes play, pause and seek on to it, or hands the
 * URL to an outside app when AppConfig prefers the system player. playVideo and playEpisode set
 * the player field, and onPlayFinished clears both player and videoInfo. resetPending decides
 * whether finishing also tells the VideoPlayCallback to reset: onCompletion and switching to
 * another video clear it, so the next onPlayFinished skips onReset. Most other interface callbacks
 * return fixed values or do nothing.
 */
package com.tencent.mtt.browser.video;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.browser.videohost.VideoPlayerManager;
import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.browser.export.player.IVideoWebViewProxy;
import com.tencent.mtt.video.export.H5VideoInfo;
import com.tencent.mtt.video.export.IH5VideoPlayer;
import com.tencent.mtt.video.export.IH5VideoProxy;
import com.tencent.mtt.video.export.IMTTVideoPlayer;
import com.tencent.smtt.export.internal.wonderplayer.IH5VideoLoaclProxy;

import java.util.Map;

import org.apache.http.HttpHost;

public class H5VideoProxyImpl implements IH5VideoProxy {
	private VideoPlayCallback callback;
	private Context context;
	private IMTTVideoPlayer player;
	/**
	 * Starts true. Once a caller clears it, the next onPlayFinished skips onReset and then sets it
	 * back to true.
	 */
	private boolean resetPending = true;
	private H5VideoInfo videoInfo;
	private IH5VideoLoaclProxy localProxy;
	private static H5VideoProxyImpl instance;
	/**
	 * Synchronized lazy creation. Every call also passes its context to updateContext, so a later
	 * Application context does not replace an Activity context kept earlier.
	 */
	public synchronized static H5VideoProxyImpl getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new H5VideoProxyImpl(context);
		}
		instance.updateContext(context);
		return instance;
	}
	public H5VideoProxyImpl(Context context)
	{
		this.context = context;
	}
	/**
	 * A null player counts as the end of playback and runs onPlayFinished. Any other value is cast
	 * to IMTTVideoPlayer and throws ClassCastException if it is not one.
	 */
	@Override
	public void setVideoPlayer(IH5VideoPlayer player) {
		if(player == null)
		{
			onPlayFinished();
		}else{
			this.player = (IMTTVideoPlayer) player;
		}
	}
	@Override
	public void setVideoInfo(H5VideoInfo info) {
		this.videoInfo = info;
	}

	@Override
	public int videoCountOnThePage() {
		return 0;
	}

	@Override
	public int getSniffVideoID() {
		if(this.videoInfo != null){
			return this.videoInfo.mVideoId;
		}
		return -1;
	}

	@Override
	public String getSniffVideoRefer() {
		if(this.videoInfo != null){
			return this.videoInfo.mSnifferReffer;
		}
		return null;
	}

	@Override
	public boolean canPagePlay() {
		return false;
	}

	@Override
	public int getProxyType() {
		return 2;
	}
	
	@Override
	public Context getContext() {
		return this.context;
	}

	/**
	 * Throws when no context is stored. Otherwise each call builds a new WebViewVideoProxy, and so
	 * a new WebView.
	 */
	@Override
	public IVideoWebViewProxy getH5VideoWebViewProxy() {
		Context context = getContext();
		if(context == null){
			throw new RuntimeException("call MTTVideoProxy::setContext() to init the context first !!!");
		}else {
			return new WebViewVideoProxy(context);
		}
	}

	@Override
	public boolean isInPrefetchPage() {
		return false;
	}

	@Override
	public void requestFullScreen(String fullScreenJSId) {
		if(!TextUtils.isEmpty(fullScreenJSId)){
			VideoPlayerManager.getInstance(context).enterFullscreen(fullScreenJSId);
		}
	}

	@Override
	public void exitFullScreen(String fullScreenJSId) {
		
	}

	@Override
	public void dispatchTouchEvent(MotionEvent event) {
		
	}

	@Override
	public void onAttachSurfaceTexture(Object surfaceTexture, int viewId,
			View surfaceView) {
		
	}

	@Override
	public boolean isActive() {
		return false;
	}

	@Override
	public void onPaused() {
	}

	@Override
	public void onPlayed() {
	}

	/**
	 * With no callback nothing happens and resetPending stays as it was.
	 */
	@Override
	public void onCompletion() {
		if(callback != null)
		{
			resetPending = false;
			callback.onPlayFinished();
		}
	}

	@Override
	public boolean isVideoPlaying() {
		if(player != null)
		{
			return player.isVideoPlaying();
		}
		return false;
	}

	@Override
	public boolean isRenderRelease() {
		return false;
	}

	@Override
	public void setScreenMode(int mode) {
	}

	/**
	 * Returns 100 while no player is set.
	 */
	@Override
	public int getScreenMode() {
		if(player == null)
		{
			return 100;
		}
		return player.getScreenMode();
	}

	@Override
	public void loadUrl(String url, Map map) {
		
	}

	@Override
	public void onBufferingUpdate(int percent) {
		
	}

	@Override
	public void onError() {
		
	}

	@Override
	public void onNetworkStateChanged(NetworkState state) {
		
	}

	@Override
	public void onPrepared(int width, int height, int duration) {
		
	}

	@Override
	public void onSeekComplete(int position) {
		
	}

	@Override
	public void onFrameAvailable() {
		
	}

	@Override
	public HttpHost getActualQProxy() {
		return null;
	}

	@Override
	public void onAttachVideoView(View videoView, int videoWidth, int videoHeight) {
	}

	@Override
	public void onTimeUpdated(int currentTimeInMilliSec) {
		
	}

	@Override
	public void dispatchPlay() {
		if(player != null)
		{
			player.play(videoInfo);
		}
	}

	@Override
	public void dispatchPause(boolean isUserInvoke) {
		if(player != null)
		{
			player.pause(isUserInvoke);
		}
	}

	/**
	 * Only the percentage reaches the player; videoDuration is not used.
	 */
	@Override
	public void dispatchSeek(int seekToPercent, int videoDuration) {
		if(player != null)
		{
			player.seek(seekToPercent);
		}
	}
	
	/**
	 * Drops player and info first, so a later playVideo with the same info object creates a new
	 * player instead of replaying. resetPending is restored after every run, so one skip applies
	 * only once.
	 */
	public void onPlayFinished()
	{
		player = null;
		videoInfo = null;
		if(resetPending)
		{
			onReset();
		}
		resetPending = true;
	}

	public void setCallback(VideoPlayCallback callback) {
		this.callback = callback;
	}

	/**
	 * Uses the application context, which may not be an Activity, so FLAG_ACTIVITY_NEW_TASK is
	 * required. Any exception from starting the activity is swallowed, for example when nothing
	 * handles even the plain VIEW intent.
	 */
	private void startExternalPlayer(Context context, String videoUrl) {
		Context appContext = context.getApplicationContext();
		Uri uri = Uri.parse(videoUrl);
		
		// Prefer an activity that handles video/*, otherwise fall back to a plain VIEW intent
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "video/*");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			if(canHandleIntent(intent, appContext)){
				appContext.startActivity(intent);
			} else {
				Intent withoutMimeTypeIntent = new Intent(Intent.ACTION_VIEW, uri);
				withoutMimeTypeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				appContext.startActivity(withoutMimeTypeIntent);
			}
		} catch (Exception exception) {
		}
	}
	
	/**
	 * MATCH_DEFAULT_ONLY limits the query to activities with the DEFAULT category, which an
	 * implicit startActivity needs.
	 */
	private boolean canHandleIntent(Intent intent, Context context) {
		return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	/**
	 * A new info object first stops the current player, with resetPending cleared so the following
	 * onPlayFinished skips onReset, and then a new player is created. A direct video URL goes to
	 * the outside player or plays in the app, with screen mode 0 changed to 102; a web URL always
	 * plays with mode 102. Passing the same object again replays it on the current player, and
	 * null is ignored.
	 */
	public void playVideo(H5VideoInfo info)
	{
		if(info != null)
		{
			if(videoInfo != info)
			{
				if(player != null)
				{
					resetPending = false;
					player.doExitPlay(true);
				}
				videoInfo = info;
				// This local shadows the field. The field is set only in the branches that play in
				// the app, so when the outside player is used the new player is not kept.
				IMTTVideoPlayer player = VideoPlayerManager.getInstance(context).createVideoPlayer(this, info);
				if(info.mVideoUrl != null)
				{
					if(AppConfig.preferSystemPlayer(context))
					{
						startExternalPlayer(context, info.mVideoUrl);
					}else if(player != null){
						this.player = player;
						if(info.mScreenMode == 0)
						{
							info.mScreenMode = 102;
						}
						this.player.play(info);
					}
				}else if(info.mWebUrl != null){
					if(player != null){
						this.player = player;
						info.mScreenMode = 102;
						if(this.player != null)
						{
							this.player.play(info);
						}
					}
				}
			}else if(player != null){
				player.play(videoInfo);
			}
		}
	}
	protected void onReset()
	{
		if(callback != null)
		{
			callback.onReset();
		}
	}
	
	public void setLocalProxy(IH5VideoLoaclProxy localProxy) {
		this.localProxy = localProxy;
	}
	
	public void updateContext(Context context)
	{
		// keep an Activity context rather than replacing it with the Application
		if(this.context instanceof Activity)
		{
			// Returning here also skips the VideoPlayerManager call at the end.
			if(context instanceof Application)
			{
				return;
			}
		}
		if(this.context != context)
		{
			this.context = context;
		}
		VideoPlayerManager.getInstance(context);
	}
	
	/**
	 * Creates a player with no H5VideoInfo and leaves videoInfo unchanged. If the manager returns
	 * null, the previous player stays current.
	 */
	public void playEpisode(H5VideoEpisodeInfo episodeInfo)
	{
		IMTTVideoPlayer player = VideoPlayerManager.getInstance(context).createVideoPlayer(this, null);
		if(player != null)
		{
			this.player = player;
			this.player.playEpisode(episodeInfo);
		}
	}

	public IH5VideoLoaclProxy getLocalProxy() {
		return localProxy;
	}

}
