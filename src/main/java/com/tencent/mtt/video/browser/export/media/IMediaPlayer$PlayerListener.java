package com.tencent.mtt.video.browser.export.media;

/**
 * Signals whether the given player currently has video data.
 */
public abstract interface IMediaPlayer$PlayerListener
{
  public abstract void onHaveVideoData(IMediaPlayer player);

  public abstract void onNoVideoData(IMediaPlayer player);
}
