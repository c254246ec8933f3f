package com.tencent.mtt.video.browser.export.media;

/**
 * Called with the player whose seek has completed.
 */
public abstract interface IMediaPlayer$OnSeekCompleteListener
{
  public abstract void onSeekComplete(IMediaPlayer paramIMediaPlayer);
}
