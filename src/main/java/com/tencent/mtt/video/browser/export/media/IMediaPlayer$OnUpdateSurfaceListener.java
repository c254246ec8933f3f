package com.tencent.mtt.video.browser.export.media;

import com.tencent.common.plugin.QBZipPluginSessionManager$DecodeType;

/**
 * Identifies the engine by PlayerType rather than by the player instance.
 */
public abstract interface IMediaPlayer$OnUpdateSurfaceListener
{
  public abstract void onUpdateSurface(IMediaPlayer$PlayerType paramPlayerType, QBZipPluginSessionManager$DecodeType paramDecodeType, int paramInt);
}
