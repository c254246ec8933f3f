package com.tencent.mtt.video.browser.export.media;

/**
 * Receives the player together with two integer dimension values.
 */
public abstract interface IMediaPlayer$OnVideoSizeChangedListener
{
  public abstract void onVideoSizeChanged(IMediaPlayer paramIMediaPlayer, int paramInt1, int paramInt2);
}
