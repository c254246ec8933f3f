package com.tencent.mtt.video.browser.export.media;

/**
 * Receives the player and two integers, and returns a boolean result.
 */
public abstract interface IMediaPlayer$OnInfoListener
{
  public abstract boolean onInfo(IMediaPlayer paramIMediaPlayer, int paramInt1, int paramInt2);
}
