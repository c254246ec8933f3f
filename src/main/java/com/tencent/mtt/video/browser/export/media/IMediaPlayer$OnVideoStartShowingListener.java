package com.tencent.mtt.video.browser.export.media;

/**
 * Called with the player once its video begins showing.
 */
public abstract interface IMediaPlayer$OnVideoStartShowingListener
{
  public abstract void onVideoStartShowing(IMediaPlayer paramIMediaPlayer);
}
