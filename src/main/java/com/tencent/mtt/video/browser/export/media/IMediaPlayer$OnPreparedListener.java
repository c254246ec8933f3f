package com.tencent.mtt.video.browser.export.media;

/**
 * Called with the player that finished preparing.
 */
public abstract interface IMediaPlayer$OnPreparedListener
{
  public abstract void onPrepared(IMediaPlayer paramIMediaPlayer);
}
