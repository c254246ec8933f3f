package com.tencent.mtt.video.browser.export.media;

/**
 * Called with the player whose playback completed.
 */
public abstract interface IMediaPlayer$OnCompletionListener
{
  public abstract void onCompletion(IMediaPlayer paramIMediaPlayer);
}
