/*
 * Implements the host callbacks the video engine calls for window, screen, toast, database and
 * playback requests. Much of the behavior branches on VideoPlayerManager.sBrowserHostMode: in that
 * mode the host works directly on the Activity held in hostContext, and otherwise it goes through
 * helpers such as WindowFlagManager. hostContext is set here and later replaced by
 * VideoPlayerManager.updateContext, so each method reads whatever context is current at call time.
 * Play, episode and proxy-switch requests all go to the H5VideoProxyImpl instance returned for
 * hostContext.
 */
package com.tencent.mtt.browser.videohost;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.tencent.common.utils.DBHelper;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.ThreadUtils;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.RotateScreenManager;
import com.tencent.mtt.base.utils.WindowFlagManager;
import com.tencent.mtt.browser.video.H5VideoProxyImpl;
import com.tencent.mtt.browser.video.utils.VideoThumbs;
import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.browser.export.player.ISnifferObserver;
import com.tencent.mtt.video.export.H5VideoInfo;
import com.tencent.mtt.video.export.IH5VideoProxy;
import com.tencent.mtt.video.export.IMTTVideoPlayer;
import com.tencent.mtt.video.export.VideoHostDefault;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;

public class VideoHost extends VideoHostDefault {
    /**
     * Created on the first getDbHelper call and reused after that.
     */
    private DBHelper dbHelper = null;
    /**
     * Package-visible so VideoPlayerManager.updateContext can swap it; several methods cast it to
     * Activity, so those paths need an Activity here.
     */
    Context hostContext = null;

    public VideoHost(Context context) {
        hostContext = context;
    }

    /**
     * Returns the source page URL recorded in the first line of a saved .mht file, or an empty
     * string when the path is empty, does not end in .mht, has no "From: <" header, or cannot be
     * read.
     */
    public static String getMhtSourceUrl(String path) {
        String url = "";
        if (!TextUtils.isEmpty(path) && path.endsWith(".mht")) {
            if (path.startsWith("file:///")) {
                path = path.replace("file://", "");
            } else if (path.startsWith("FILE:///")) {
                path = path.replace("FILE://", "");
            }
            FileInputStream file = null;
            try {
                file = FileUtils.openInputStream(path);
                DataInputStream in = new DataInputStream(file);
                // Only the first line is read; readLine returns null on an empty file, which the
                // isEmpty check treats like a missing header.
                String firstLine = in.readLine();
                if (!TextUtils.isEmpty(firstLine) && firstLine.startsWith("From: <")) {
                    url = firstLine.replace("From: <", "");
                    url = url.replace(">", "").trim();
                }
            } catch (IOException e) {
            } finally {
                // Read errors fall through to return the empty url; the stream is closed here
                // whether or not reading succeeded, and errors from close are ignored.
                if (file != null) {
                    try {
                        file.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return url;
    }

    @Override
    public String getAccountInfo() {
        return "";
    }

    @Override
    public String getCurrentUserName(String url) {
        return null;
    }

    @Override
    public void reqStatusBar(int reqType) {
        // reqType 1 leaves fullscreen so the status bar shows and 2 enters fullscreen; any other
        // value does nothing. In browser host mode hostContext is cast to Activity before its
        // window flags change; otherwise the change goes through WindowFlagManager with flag id 1.
        if (reqType == 1) {
            if (VideoPlayerManager.sBrowserHostMode) {
                Activity activity = (Activity) hostContext;
                if (activity != null)
                    activity.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                WindowFlagManager.getInstance().removeFlag(hostContext, null, 1);
            }
        }
        if (reqType == 2) {
            if (VideoPlayerManager.sBrowserHostMode) {
                Activity activity = (Activity) hostContext;
                if (activity != null)
                    activity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                WindowFlagManager.getInstance().addFlag(hostContext, null, 1);
            }

        }
        return;
    }

    @Override
    public void setCookie(java.net.URL arg, Map arg1, boolean arg2) {
    }

    /**
     * True whenever the browser host mode flag is off; several callbacks key on this rather than
     * reading the flag.
     */
    protected boolean isNormalMode() {
        return !VideoPlayerManager.sBrowserHostMode;
    }

    @Override
    public void matchEpisodeInfo(H5VideoInfo videoinfo) {
    }

    /**
     * Sends the whole task, not just the activity, to the back; hostContext must be an Activity,
     * and a null context is skipped.
     */
    public void moveToBackground() {
        Activity activity = (Activity) hostContext;
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }

    @Override
    public void play(H5VideoInfo videoinfo) {
        // Playback is delegated to the H5VideoProxyImpl instance for hostContext.
        H5VideoProxyImpl proxy = H5VideoProxyImpl.getInstance(hostContext);
        proxy.playVideo(videoinfo);
    }

    @Override
    public void switchMttProxy(H5VideoEpisodeInfo videoinfo) {
        H5VideoProxyImpl proxy = H5VideoProxyImpl.getInstance(hostContext);
        proxy.playEpisode(videoinfo);
    }

    @Override
    public DBHelper getDbHelper() {
        // Built once with a fixed database name and version; a later context change does not
        // rebuild it, so it keeps the first hostContext.
        if (dbHelper == null) {
            dbHelper = new DBHelper(hostContext, "database", 37);
        }
        return dbHelper;
    }

    @Override
    public Context getCurrentContext() {
        Context toastContext = hostContext;
        if (hostContext == null
            || (hostContext instanceof Activity && ((Activity) hostContext)
            .isFinishing())) {
            // fall back to the current activity when the host context is unusable
            Context activity = ThreadUtils.getCurrentActivity();
            // If ThreadUtils finds no current activity, hostContext is returned unchanged, which
            // can itself be null.
            if (activity != null)
                toastContext = activity;

        }

        return toastContext;
    }

    @Override
    public int getMainState() {
        // Yields 0 when the current context is in the foreground and 1 when ThreadUtils reports it
        // in the background.
        boolean onBack = ThreadUtils.isBackground(getCurrentContext());
        if (!onBack)
            return 0;
        else
            return 1;

    }

    @Override
    public void showToast(String text, int duration) {
        // Uses hostContext directly rather than the fallback from getCurrentContext.
        Toast.makeText(hostContext, text, duration).show();
        return;
    }

    @Override
    public String getUa() {
        return "";
    }

    @Override
    public String getCookie(String arg0, boolean arg1) {
        return "";
    }

    @Override
    public boolean handleEnterLiteWnd() {
        // In browser host mode entering the small window is handled by sending the task to the
        // back and returning true; in normal mode false leaves it to the caller.
        if (!isNormalMode()) {
            moveToBackground();
            return true;
        }
        return false;
    }

    @Override
    public void requestScreen(int type, Activity activity) {
        // type 2 asks RotateScreenManager for sensor-driven orientation and type 1 releases it
        // with the same arguments; other types are ignored.
        if (type == 2)
            RotateScreenManager.getInstance().requestOrientation(activity,
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR, 2);
        if (type == 1) {
            RotateScreenManager.getInstance().releaseOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_SENSOR, 2);
        }

    }

    @Override
    public float getStatusBarHeight() {
        return ScreenUtils.getStatusBarHeight(hostContext);
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void openUrl(String url, boolean ignoreHistory) {
        if (isNormalMode()) {


        }

    }

    @Override
    public boolean reqSwitchProxy(IMTTVideoPlayer controller,
                                  H5VideoInfo videoinfo) {
        // The player and video info are bound to the proxy before the proxy is handed to the
        // player, so the player receives one already set up; controller must not be null. The
        // switch is always reported as done.
        H5VideoProxyImpl proxy = H5VideoProxyImpl.getInstance(hostContext);
        proxy.setVideoPlayer(controller);
        proxy.setVideoInfo(videoinfo);
        controller.setVideoProxy(proxy);
        return true;
    }

    @Override
    public boolean isCanAttachVideoToWebView(IH5VideoProxy proxy) {
        boolean ret = false;
        // Attaching is allowed only in normal mode, only for a proxy whose context is the same
        // object as hostContext, and then only if that proxy is active.
        if (!VideoPlayerManager.sBrowserHostMode
            && proxy.getContext() == hostContext) {
            ret = proxy.isActive();
        }
        return ret;
    }

    @Override
    public void activeReadPageIfNeed() {
        return;
    }

    @Override
    public boolean isNightMode() {
        return false;
    }

    @Override
    public boolean isEnableLoadImage() {
        return true;
    }

    @Override
    public boolean isPlayerInMyVideo(View view) {
        return false;
    }

    @Override
    public String getLocalIp() {
        // Returns an empty string in normal mode and null in browser host mode, so callers must
        // handle both.
        if (!VideoPlayerManager.sBrowserHostMode) {
            return "";
        }
        return null;
    }

    @Override
    public String getVideoCacheDir() {
        return AppFileUtils.getVideoDirPath();
    }

    @Override
    public void sniffHtml5Video(String url, int time,
                                ISnifferObserver listenter) {

    }

    @Override
    public boolean isUrlInBackList(String url, String refrenceUrl) {
        if (VideoPlayerManager.sBrowserHostMode)
            return true;
        else {
            String tempurl = null;
            if (com.tencent.common.utils.FileUtils.isLocalFile(url)) {
                tempurl = URLDecoder.decode(url);
                url = getMhtSourceUrl(tempurl);
            } else if (TextUtils.isEmpty(url)
                    || url.toLowerCase().startsWith("qb://")) {
                url = refrenceUrl;
            }
            return VideoThumbs.isHostAllowed(url);
        }
    }

    @Override
    public boolean checkCanSwitchScreen() {
        if (isNormalMode()) {


        }
        return true;
    }

    @Override
    public void onPlayerFullScreen() {
        if (!VideoPlayerManager.sBrowserHostMode) {
            if (isNormalMode()) {


            }

            if (isNormalMode()) {

            }
        }
        return;
    }

    @Override
    public boolean isIncognito() {
        return false;
    }

    @Override
    public boolean isCacheUsing(String path) {
        return false;
    }

    @Override
    public boolean supportGoToMyVideo() {
        // The my-video entry is offered only in normal mode.
        return isNormalMode();
    }

    @Override
    public void goToMyVideo(boolean offline, int type) {
    }

    @Override
    public void onNoSpace(boolean showToast) {

    }

    @Override
    public boolean reqMoveTaskForeground() {
        return super.reqMoveTaskForeground();
    }

    @Override
    public void reqMoveTaskBackground() {
        // Background requests move the whole task to the back, as in handleEnterLiteWnd.
        moveToBackground();
    }

    @Override
    public int getVideoHostType() {
        // 2 in browser host mode, 1 otherwise.
        if (VideoPlayerManager.sBrowserHostMode) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onVideoCanNotSupport(String proxyUrl) {

    }
}
