/*
 * Holds a track's text and cover; recyclable marks covers decoded from tag bytes, which the cache
 * recycles when cleared.
 */
package com.tencent.mtt.external.reader.music;

import android.graphics.Bitmap;

public class MusicInfo
{
  public String title = "";
  public String artist = "";
  public String album = "";
  public Bitmap cover = null;
  public boolean recyclable = false;
}
