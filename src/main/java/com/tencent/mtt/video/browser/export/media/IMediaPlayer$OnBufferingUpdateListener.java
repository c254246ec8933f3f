package com.tencent.mtt.video.browser.export.media;

/**
 * Callback with the reporting player and one integer update value.
 */
public abstract interface IMediaPlayer$OnBufferingUpdateListener
{
  public abstract void onBufferingUpdate(IMediaPlayer paramIMediaPlayer, int paramInt);
}
