/*
 * Hands the video player the host-side controllers for its optional abilities, one getter per
 * ability. Only the float-window hinter and the episode controller are backed by real objects;
 * every other getter returns null, so the player gets nothing for those abilities. The context
 * given at construction is passed to both real controllers. The episode controller is built once
 * and reused, while a new hinter is made on each request.
 */
package com.tencent.mtt.browser.videohost;

import android.content.Context;

import com.tencent.mtt.browser.episode.EpisodeController;
import com.tencent.mtt.browser.miui.MiuiFloatWndHinter;
import com.tencent.mtt.video.browser.export.player.ILocalFileLister;
import com.tencent.mtt.video.browser.export.player.IPlayConfirmController;
import com.tencent.mtt.video.browser.export.player.IPlayerAccountController;
import com.tencent.mtt.video.browser.export.player.IPlayerDanmuHeadController;
import com.tencent.mtt.video.browser.export.player.OnPlayConfirmListener;
import com.tencent.mtt.video.browser.export.player.ui.IH5VideoMediaController;
import com.tencent.mtt.video.browser.export.player.ui.IH5VideoQbAbilityControllerHolder;
import com.tencent.mtt.video.browser.export.player.ui.IMiUIFloatWndHinter;
import com.tencent.mtt.video.browser.export.player.ui.IMiUISettingListener;
import com.tencent.mtt.video.browser.export.player.ui.IVideoCpInfoController;
import com.tencent.mtt.video.browser.export.player.ui.VideoMediaAbilityControllerBase;

public class VideoAbilityHolder implements IH5VideoQbAbilityControllerHolder {

    /**
     * Set only by the constructor and passed to each controller this holder builds.
     */
    private Context context;
    /**
     * Built lazily by getEpisodeController and kept for the life of this holder.
     */
    private EpisodeController episodeController;

    public VideoAbilityHolder(Context context) {
        this.context = context;
    }
    
    @Override
    public IMiUIFloatWndHinter getMiUIFloatWndHinter(
            IMiUISettingListener listener) {
        // A new hinter is built on every call, unlike the episode controller, so each caller gets
        // its own instance bound to its own listener.
        return new MiuiFloatWndHinter(context, listener);
    }
    
    @Override
    public IPlayerDanmuHeadController getPlayerDanmuHeadController() {
        return null;
    }

    @Override
    public ILocalFileLister getLocalFileLister(String path) {
        return null;
    }

    @Override
    public VideoMediaAbilityControllerBase getCollectController(IH5VideoMediaController videoMediaController) {
        return null;
    }

    @Override
    public VideoMediaAbilityControllerBase getShareController(
            IH5VideoMediaController videoMediaController) {
        return null;
    }

    @Override
    public VideoMediaAbilityControllerBase getEpisodeController(
            IH5VideoMediaController videoMediaController) {
        // Only the first call's videoMediaController is used to build the controller; later calls
        // return the cached one even if they pass a different media controller.
        if (episodeController == null) {
            episodeController = new EpisodeController(context, videoMediaController);
        }
        return episodeController;
    }

    @Override
    public VideoMediaAbilityControllerBase getLiveController(
            IH5VideoMediaController videoMediaController) {
        return null;
    }

    @Override
    public IH5VideoErrorController getErrorController(
            IH5VideoMediaController videoMediaController) {
        return null;
    }

    @Override
    public IVideoCpInfoController getVideoCpInfoController() {
        return null;
    }

    @Override
    public VideoMediaDlnaAbilityController getDLNAController(
            IH5VideoMediaController videoMediaController) {
        return null;
    }

    @Override
    public VideoMediaCacheAbilityController getCacheVideoController(
            IH5VideoMediaController videoMediaController) {
        return null;
    }

    @Override
    public IPlayerAccountController getPlayerAccountController() {
        return null;
    }

    @Override
    public IPlayConfirmController getPlayerConfirmController(
            OnPlayConfirmListener listener) {
        return null;
    }

}
