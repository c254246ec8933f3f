/*
 * Notified by MusicManager, through a weak reference, with the new state value each time it
 * changes.
 */
package com.tencent.mtt.external.reader.music;

public abstract interface StateListener
{
  public abstract void onStateChanged(int paramInt);
}
