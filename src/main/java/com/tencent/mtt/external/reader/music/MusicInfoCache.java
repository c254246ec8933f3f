/*
 * Keeps a process-wide map from file path to parsed track info. getMusicInfo returns a cached
 * entry while its cover bitmap is still usable; otherwise it reads ID3 text frames and picture
 * data, decodes the cover with a default-art fallback and stores the result. clearCache recycles
 * only covers decoded here and then empties the map.
 */
package com.tencent.mtt.external.reader.music;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.FileUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MusicInfoCache
{
  private static MusicInfoCache instance = null;
  /**
   * Keyed by the path passed to getMusicInfo; a null path is stored under the null key but never
   * served from here, since lookups require a non-null path.
   */
  private HashMap cache = new HashMap();

  private MusicInfoCache()
  {
  }

  public static synchronized MusicInfoCache getInstance()
  {
    if (instance == null)
      instance = new MusicInfoCache();
    return instance;
  }

  // Returns true only when the cover was decoded from the given bytes; otherwise falls back to the default album art.
  private boolean decodeCover(byte[] paramArrayOfByte, MusicInfo paramMusicInfo)
  {
    try
    {
      if ((paramArrayOfByte != null) && (paramArrayOfByte.length > 0))
        paramMusicInfo.cover = BitmapFactory.decodeByteArray(paramArrayOfByte, 0, paramArrayOfByte.length);
    }
    catch (Exception localException)
    {
      if ((paramMusicInfo.cover == null) || (paramMusicInfo.cover.isRecycled()))
      {
        BitmapDrawable localBitmapDrawable2 = (BitmapDrawable)TESResources.getDrawable("music_default_album");
        if (localBitmapDrawable2 != null)
          paramMusicInfo.cover = localBitmapDrawable2.getBitmap();
      }
      return false;
    }
    catch (Error localError)
    {
      if ((paramMusicInfo.cover == null) || (paramMusicInfo.cover.isRecycled()))
      {
        BitmapDrawable localBitmapDrawable1 = (BitmapDrawable)TESResources.getDrawable("music_default_album");
        if (localBitmapDrawable1 != null)
          paramMusicInfo.cover = localBitmapDrawable1.getBitmap();
      }
      return false;
    }
    catch (Throwable localThrowable)
    {
      if ((paramMusicInfo.cover == null) || (paramMusicInfo.cover.isRecycled()))
      {
        BitmapDrawable localBitmapDrawable4 = (BitmapDrawable)TESResources.getDrawable("music_default_album");
        if (localBitmapDrawable4 != null)
          paramMusicInfo.cover = localBitmapDrawable4.getBitmap();
      }
      throw localThrowable;
    }
    // Reached after a normal decode, including when the bytes are null or empty; a null decode
    // result also lands in the fallback below, so whenever default art is assigned the method
    // returns false.
    boolean bool = true;
    if ((paramMusicInfo.cover == null) || (paramMusicInfo.cover.isRecycled()))
    {
      BitmapDrawable localBitmapDrawable3 = (BitmapDrawable)TESResources.getDrawable("music_default_album");
      if (localBitmapDrawable3 != null)
        paramMusicInfo.cover = localBitmapDrawable3.getBitmap();
      bool = false;
    }
    return bool;
  }

  /**
   * Takes FileUtils.getFileName of the path and cuts from the last dot, so "song.mp3" gives "song"
   * and ".a.mp3" gives ".a" and then "a"; a bare ".mp3" yields an empty string.
   */
  private String stripExtension(String paramString)
  {
    String str = FileUtils.getFileName(paramString);
    int i = str.lastIndexOf(".");
    if (i != -1)
    {
      str = str.substring(0, i);
      if ((str != null) && (str.startsWith(".")))
        str = str.substring(1);
    }
    return str;
  }

  public MusicInfo getMusicInfo(String paramString)
  {
    // A hit needs a non-null path and a cover that is present and not recycled; an entry whose
    // cover was recycled is read again from the file and replaced.
    if ((paramString != null) && (this.cache.containsKey(paramString)) && (((MusicInfo)this.cache.get(paramString)).cover != null) && (!((MusicInfo)this.cache.get(paramString)).cover.isRecycled()))
      return (MusicInfo)this.cache.get(paramString);
    MusicInfo localMusicInfo = new MusicInfo();
    ID3Reader localID3Reader = new ID3Reader(paramString);
    localID3Reader.read();
    localMusicInfo.title = localID3Reader.getFrameText("TIT2", "UTF-8");
    localMusicInfo.album = localID3Reader.getFrameText("TALB", "UTF-8");
    localMusicInfo.artist = localID3Reader.getFrameText("TPE1", "UTF-8");
    // recyclable is true only for a freshly decoded cover, so clearCache never recycles the
    // default album bitmap.
    localMusicInfo.recyclable = decodeCover(localID3Reader.getPictureData(), localMusicInfo);
    // A missing title falls back to the file name without extension, or to the unknown-song
    // resource string when the path is empty.
    if (TextUtils.isEmpty(localMusicInfo.title))
    {
      if (!TextUtils.isEmpty(paramString))
        localMusicInfo.title = stripExtension(paramString);
      else
        localMusicInfo.title = TESResources.getString("music_play_unknown_song");
    }
    // Album and artist are normalized to empty strings, so callers never see null there.
    if (TextUtils.isEmpty(localMusicInfo.album))
      localMusicInfo.album = "";
    if (TextUtils.isEmpty(localMusicInfo.artist))
      localMusicInfo.artist = "";
    this.cache.put(paramString, localMusicInfo);
    return localMusicInfo;
  }

  public void clearCache()
  {
    if ((this.cache == null) || (this.cache.size() <= 0))
      return;
    for (Map.Entry localEntry : (Set<Map.Entry>)this.cache.entrySet())
    {
      if ((localEntry == null) || (localEntry.getValue() == null) || (((MusicInfo)localEntry.getValue()).cover == null) || (((MusicInfo)localEntry.getValue()).cover.isRecycled()))
        continue;
      Bitmap localBitmap = ((MusicInfo)localEntry.getValue()).cover;
      // Covers flagged recyclable are recycled and detached; default art taken from resources is
      // left untouched.
      if (((MusicInfo)localEntry.getValue()).recyclable)
      {
        localBitmap.recycle();
        ((MusicInfo)localEntry.getValue()).cover = null;
      }
    }
    this.cache.clear();
  }
}
