/*
 * Keeps one process-wide manager that starts the video engine and hands out video and music
 * players from it. Construction initializes VideoEngine with two dex output directories, loads the
 * video dex, gets the QbVideoEngine, installs a VideoHost as its proxy and registers for rotation
 * events. Most later calls go through videoEngine.getQbVideoManager() and skip their work, or
 * return null, while that manager is unavailable. The static sBrowserHostMode flag picks the host
 * mode read by both this class and VideoHost, and updateContext keeps this manager's context and
 * the VideoHost's hostContext the same.
 */
package com.tencent.mtt.browser.videohost;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.common.utils.ThreadUtils;
import com.tencent.mtt.base.utils.RotateListener;
import com.tencent.mtt.base.utils.RotateScreenManager;
import com.tencent.mtt.browser.video.VideoDexLoader;
import com.tencent.mtt.browser.video.resolver.NullVideoWupResolver;
import com.tencent.mtt.browser.video.utils.VideoThumbs;
import com.tencent.mtt.video.browser.export.data.IVideoDataManager;
import com.tencent.mtt.video.browser.export.engine.IQbVideoManager;
import com.tencent.mtt.video.browser.export.engine.QbVideoEngine;
import com.tencent.mtt.video.browser.export.player.IMusicPlayer;
import com.tencent.mtt.video.export.FeatureSupport;
import com.tencent.mtt.video.export.H5VideoInfo;
import com.tencent.mtt.video.export.IH5VideoPlayer;
import com.tencent.mtt.video.export.IH5VideoProxy;
import com.tencent.mtt.video.export.IMTTVideoPlayer;
import com.tencent.mtt.video.export.VideoEngine;
import com.tencent.smtt.export.internal.wonderplayer.IH5VideoPlayerManager;

import java.io.File;

public class VideoPlayerManager implements RotateListener, IH5VideoPlayerManager {

    /**
     * Single instance, created on the first getInstance call and not cleared in this class.
     */
    private static VideoPlayerManager instance = null;
    /**
     * Taken from the engine's video manager by the first initDataManager call that finds one; null
     * until then.
     */
    private IVideoDataManager dataManager;
    QbVideoEngine videoEngine = null;
    /**
     * Created alongside the data manager and set on it on every initDataManager call.
     */
    NullVideoWupResolver wupResolver = null;
    private Context context = null;
    private VideoHost videoHost;

    private VideoPlayerManager(Context context) {
        this.context = context;
        // One path is a videoDexOutput folder inside the app's private x5_share directory, the
        // other a private videoDexOutput directory; getDir creates each directory if it is
        // missing.
        String sharedDexPath = new File(this.context.getDir("x5_share", 
                Context.MODE_PRIVATE), "videoDexOutput").getAbsolutePath();
        String dexOutPutPath = this.context.getDir("videoDexOutput", 
                Context.MODE_PRIVATE).getAbsolutePath();
        // The engine is initialized and the dex loaded before QbVideoEngine.getInstance is called,
        // each with the application context.
        VideoEngine.init(this.context.getApplicationContext(), 
                this.context.getApplicationContext(), sharedDexPath, dexOutPutPath);

        VideoDexLoader.getInstance(this.context.getApplicationContext()).ensureLoaded();
        videoEngine = QbVideoEngine.getInstance(this.context.getApplicationContext());

        // videoHost must exist before updateContext runs, since that method writes its
        // hostContext, and getInstance calls updateContext right after construction.
        videoHost = new VideoHost(context);
        videoEngine.setVideoEngineProxy(videoHost);
        // May leave dataManager null if the engine has no video manager yet; getDataManager
        // retries later.
        this.initDataManager();

        RotateScreenManager.getInstance().addListener(this);
        if (ThreadUtils.isQQBrowserProcess(this.context.getApplicationContext())) {
        }
    }

    /**
     * The first caller's context builds the instance; every call, the first included, then passes
     * its context through updateContext, which may replace the stored one.
     */
    public static synchronized VideoPlayerManager getInstance(Context context) {
        if (instance == null) instance = new VideoPlayerManager(context);
        instance.updateContext(context);
        return instance;
    }

    /**
     * Starts false; VideoHost and createVideoPlayer read it to choose between browser host and
     * normal behavior.
     */
    static boolean sBrowserHostMode = false;

    @Deprecated
    public static boolean isBrowserHost() {
        return sBrowserHostMode;
    }

    public static synchronized boolean hasInstance() {
        return instance != null;
    }

    public IMTTVideoPlayer createVideoPlayer(Context context,
                                             IH5VideoProxy videoProxy, H5VideoInfo videoInfo) {

        return createVideoPlayer(context, videoProxy, videoInfo, null);

    }

    public IMTTVideoPlayer createVideoPlayer(Context context,
                                             IH5VideoProxy videoProxy, H5VideoInfo videoInfo,
                                             FeatureSupport featureInfo) {

        IMTTVideoPlayer retPlayer = null;

        IQbVideoManager qbVideoManager = videoEngine.getQbVideoManager();
        // Without a video manager no player is built: a proxy whose type is not 1 and that has a
        // video URL is opened through VideoThumbs.openInPlayer instead, and null is returned
        // either way; videoProxy must be non-null here.
        if (qbVideoManager == null) {
            if (videoProxy.getProxyType() != 1 && videoInfo != null &&
                    !TextUtils.isEmpty(videoInfo.mVideoUrl)) {
                VideoThumbs
                        .openInPlayer(context, videoInfo.mVideoUrl);
            }
        } else {
            // A null context falls back to the one stored by getInstance or updateContext, and a
            // RuntimeException is thrown if that is null too.
            if (context == null) {
                context = this.context;
                if (this.context == null)
                    throw new RuntimeException("fuck null pointer again...");
            }

            boolean isCrossed = false;
            // isCrossed is true only when the video info carries an isCrossed extra set to true;
            // mExtraData must be non-null whenever videoInfo is.
            if (videoInfo != null) {
                if (videoInfo.mExtraData.containsKey("isCrossed")) {
                    if (videoInfo.mExtraData.getBoolean("isCrossed")) {
                        isCrossed = true;
                    }
                }
            }

            // Default flags are built only when the caller gave none: one mask in normal mode, a
            // different mask in browser host mode, where flag 64 is also cleared for crossed
            // videos.
            if (featureInfo == null) {
                featureInfo = new FeatureSupport();
                if (!sBrowserHostMode) {
                    // full feature set for the native host
                    featureInfo.setFeatureFlag(1855L);
                } else {
                    // reduced feature set for the browser host
                    featureInfo.setFeatureFlag(962L);
                    if (isCrossed) {
                        featureInfo.clearFeatrueFlag(64L);
                    }
                }
            }

            // Flag 8 is cleared whenever the video has a web URL, including on a FeatureSupport
            // passed in by the caller.
            if (videoInfo != null && !TextUtils.isEmpty(videoInfo.mWebUrl))
                featureInfo.clearFeatrueFlag(8L);

            // The cast requires the engine's player to also implement IMTTVideoPlayer.
            retPlayer = (IMTTVideoPlayer) qbVideoManager.createVideoPlayer(
                    context, videoProxy, videoInfo, featureInfo);

            // Crossed videos get no VideoAbilityHolder, so they lack the episode controller and
            // float-window hinter it supplies.
            if (!isCrossed) {
                retPlayer.setQbAbilityHolder(new VideoAbilityHolder(context));
            }
        }
        return retPlayer;
    }

    public IMTTVideoPlayer createVideoPlayer(IH5VideoProxy videoProxy,
                                             H5VideoInfo videoInfo) {
        return createVideoPlayer(null, videoProxy, videoInfo, null);
    }

    public void enterFullscreen(String url) {
        IQbVideoManager qbVideoManager = videoEngine.getQbVideoManager();
        if (qbVideoManager != null) {
            qbVideoManager.requestFullscreen(url);
        }
    }

    public void updateContext(Context context) {
        // An Activity context is never replaced by an Application context, and passing the stored
        // object again does nothing. Otherwise a non-null context replaces both this manager's
        // context and the VideoHost's hostContext, and a null that differs from the stored context
        // throws a RuntimeException.
        if ((this.context instanceof Activity) && (context instanceof Application))
            return;
        if (this.context == context) return;
        if (context != null) {
            this.context = context;
            videoHost.hostContext = context;
        } else {
            throw new RuntimeException("fuck null:" + this.context);
        }
    }

    public IMusicPlayer createMusicPlayer(Context context) {
        IMusicPlayer ret = null;

        IQbVideoManager qbVideoManager = videoEngine.getQbVideoManager();
        if (qbVideoManager != null) {
            ret = qbVideoManager.createMusicPlayer(context);
        }
        return ret;
    }

    public void shutdown() {
        IQbVideoManager qbVideoManager = videoEngine.getQbVideoManager();
        if (qbVideoManager != null) {
            qbVideoManager.shutdown();
        }
    }

    public void destroyLitePlayers() {
        IQbVideoManager qbVideoManager = videoEngine.getQbVideoManager();
        if (qbVideoManager != null) {
            qbVideoManager.destroyLitePlayers();
        }
    }

    public void onAppExit() {
        IQbVideoManager qbVideoManager = videoEngine.getQbVideoManager();
        if (qbVideoManager != null) {
            qbVideoManager.onAppExit();
        }
    }

    public IVideoDataManager getDataManager() {
        // Retries initialization on each call, so this returns null until the engine's video
        // manager is available.
        this.initDataManager();
        return dataManager;
    }


    public IQbVideoManager getQbVideoManager() {
        return videoEngine.getQbVideoManager();
    }

    protected void initDataManager() {
        // Both objects are created at most once, but the resolver is set on the data manager every
        // time this runs with a manager present.
        IQbVideoManager qbVideoManager = videoEngine.getQbVideoManager();
        if (qbVideoManager != null) {
            if (dataManager == null)
                dataManager = qbVideoManager.getDataManager();
            if (wupResolver == null)
                wupResolver = new NullVideoWupResolver();
            dataManager.setWupResolver(wupResolver);
        }
    }

    @Override
    public IH5VideoPlayer getVideoPlayer(Context context, IH5VideoProxy videoProxy, H5VideoInfo videoInfo) {
        // Goes through the three-argument overload, which passes null features so the default
        // flags are built.
        return createVideoPlayer(context, videoProxy, videoInfo);
    }

    @Override
    public void requestActive(IH5VideoPlayer videoPlayer) {
    }
}
