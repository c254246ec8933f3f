package com.tencent.mtt.video.export;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tencent.common.utils.DBHelper;
import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.browser.export.player.ISnifferObserver;

import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the video engine SDK's VideoHostDefault (the engine can't be had): the callbacks
 * the engine makes into its host app (screen, toast, data base, ...). The host overrides them.
 */
public abstract class VideoHostDefault
{
	public abstract String getAccountInfo();

	public abstract String getCurrentUserName(String url);

	public abstract void reqStatusBar(int reqType);

	public abstract void setCookie(URL url, Map headers, boolean persist);

	public abstract void matchEpisodeInfo(H5VideoInfo videoinfo);

	public abstract void play(H5VideoInfo videoinfo);

	public abstract void switchMttProxy(H5VideoEpisodeInfo videoinfo);

	public abstract DBHelper getDbHelper();

	public abstract Context getCurrentContext();

	public abstract int getMainState();

	public abstract void showToast(String text, int duration);

	public abstract String getUa();

	public abstract String getCookie(String url, boolean persist);

	public abstract boolean handleEnterLiteWnd();

	public abstract void requestScreen(int type, Activity activity);

	public abstract float getStatusBarHeight();

	public abstract boolean handleBackPress();

	public abstract void openUrl(String url, boolean ignoreHistory);

	public abstract boolean reqSwitchProxy(IMTTVideoPlayer controller, H5VideoInfo videoinfo);

	public abstract boolean isCanAttachVideoToWebView(IH5VideoProxy proxy);

	public abstract void activeReadPageIfNeed();

	public abstract boolean isNightMode();

	public abstract boolean isEnableLoadImage();

	public abstract boolean isPlayerInMyVideo(View view);

	public abstract String getLocalIp();

	public abstract String getVideoCacheDir();

	public abstract void sniffHtml5Video(String url, int time, ISnifferObserver listener);

	public abstract boolean isUrlInBackList(String url, String refrenceUrl);

	public abstract boolean checkCanSwitchScreen();

	public abstract void onPlayerFullScreen();

	public abstract boolean isIncognito();

	public abstract boolean isCacheUsing(String path);

	public abstract boolean supportGoToMyVideo();

	public abstract void goToMyVideo(boolean offline, int type);

	public abstract void onNoSpace(boolean showToast);

	/**
	 * The stand-in engine plays inside the host's own window, so there is no task of its own to
	 * bring forward.
	 */
	public boolean reqMoveTaskForeground()
	{
		return false;
	}

	public abstract void reqMoveTaskBackground();

	public abstract int getVideoHostType();

	public abstract void onVideoCanNotSupport(String proxyUrl);
}
