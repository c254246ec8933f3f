/*
 * Callback that MusicManager invokes from notifyStart and notifyStop.
 */
package com.tencent.mtt.external.reader.music;

public abstract interface PlaybackCallback
{
  public abstract void onStart();

  public abstract void onStop();
}
