package com.tencent.mtt.video.browser.export.player.ui;

import com.tencent.mtt.video.browser.export.player.ILocalFileLister;
import com.tencent.mtt.video.browser.export.player.IPlayConfirmController;
import com.tencent.mtt.video.browser.export.player.IPlayerAccountController;
import com.tencent.mtt.video.browser.export.player.IPlayerDanmuHeadController;
import com.tencent.mtt.video.browser.export.player.OnPlayConfirmListener;

/**
 * Stand-in for the video engine SDK's IH5VideoQbAbilityControllerHolder (the engine can't be
 * had): the abilities a host lends a player; null = not supplied.
 */
public interface IH5VideoQbAbilityControllerHolder
{
	/** Error page ability (none supplied by the host). */
	interface IH5VideoErrorController
	{
	}

	/** DLNA cast ability (none supplied by the host). */
	abstract class VideoMediaDlnaAbilityController extends VideoMediaAbilityControllerBase
	{
		public VideoMediaDlnaAbilityController(android.content.Context context, IH5VideoMediaController controller)
		{
			super(context, controller);
		}
	}

	/** Offline cache ability (none supplied by the host). */
	abstract class VideoMediaCacheAbilityController extends VideoMediaAbilityControllerBase
	{
		public VideoMediaCacheAbilityController(android.content.Context context, IH5VideoMediaController controller)
		{
			super(context, controller);
		}
	}

	IMiUIFloatWndHinter getMiUIFloatWndHinter(IMiUISettingListener listener);

	IPlayerDanmuHeadController getPlayerDanmuHeadController();

	ILocalFileLister getLocalFileLister(String path);

	VideoMediaAbilityControllerBase getCollectController(IH5VideoMediaController controller);

	VideoMediaAbilityControllerBase getShareController(IH5VideoMediaController controller);

	VideoMediaAbilityControllerBase getEpisodeController(IH5VideoMediaController controller);

	VideoMediaAbilityControllerBase getLiveController(IH5VideoMediaController controller);

	IH5VideoErrorController getErrorController(IH5VideoMediaController controller);

	IVideoCpInfoController getVideoCpInfoController();

	VideoMediaDlnaAbilityController getDLNAController(IH5VideoMediaController controller);

	VideoMediaCacheAbilityController getCacheVideoController(IH5VideoMediaController controller);

	IPlayerAccountController getPlayerAccountController();

	IPlayConfirmController getPlayerConfirmController(OnPlayConfirmListener listener);
}
