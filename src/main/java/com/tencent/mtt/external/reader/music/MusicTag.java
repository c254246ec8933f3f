/*
 * Plain holder for a track's duration, title and cover bytes, tied to the ID3Reader it was built
 * from.
 */
package com.tencent.mtt.external.reader.music;

public class MusicTag
{
  final ID3Reader source;
  public int duration;
  public String title;
  public byte[] cover;
  public byte[] rawCover;

  public MusicTag(ID3Reader paramID3Reader)
  {
    this.source = paramID3Reader;
    this.rawCover = null;
  }
}
