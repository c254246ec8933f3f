/*
 * Told by the client's handler after the player was paused and the notification dropped.
 */
package com.tencent.mtt.external.reader.music;

public abstract interface PlaybackListener
{
  public abstract void onStopped();
}
