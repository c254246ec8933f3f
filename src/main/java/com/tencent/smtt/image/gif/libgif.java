/*
 * Exposes the GIF decoder through one lazily built instance whose public methods pass a handle to
 * native gif-jni code once it has loaded. The first getInstance() call tries to load the library
 * and then runs native init, so native calls only happen after a successful load. Without the
 * library, open, render, duration and free calls go to GifFrameDecoder, and stream opening,
 * comments and loop count give fixed values.
 */
package com.tencent.smtt.image.gif;

import android.graphics.Bitmap;

import com.tencent.mtt.base.utils.AppConfig;

/**
 * Every wrapper checks mIsLoadLibSuccess; without the library, file, array, render, duration and
 * free calls go to GifFrameDecoder (the decoder's stand-in) and the others fall back to 0, null or
 * false, so callers never reach an unloaded native method.
 */
public class libgif
{
  private static final String LOGTAG = "qbx5-image";
  private static libgif mInstance = null;
  /**
   * Becomes true only after System.loadLibrary succeeds; load errors are caught and leave it
   * false.
   */
  private static boolean mIsLoadLibSuccess = false;

  /**
   * The instance is built only once, and loading happens before init() so init sees the final
   * library state.
   */
  public static libgif getInstance()
  {
    if (mInstance == null)
    {
      loadGifLibraryIfNeed();
      mInstance = new libgif();
      mInstance.init();
    }
    return mInstance;
  }

  /**
   * Skips loading when already loaded or when the SDK version is below 8; a failed attempt can be
   * retried by a later call.
   */
  public static void loadGifLibraryIfNeed()
  {
    if ((!mIsLoadLibSuccess) && (AppConfig.getSdkVersion() >= 8))
    {
      try
      {
        System.loadLibrary("gif-jni");
        mIsLoadLibSuccess = true;
      }
      catch (UnsatisfiedLinkError e)
      {
      }
      catch (Error e)
      {
      }
    }
  }

  private native void nativeFree(int ptr);

  private native String nativeGetComment(int ptr);

  private native long nativeGetDurtion(int ptr);

  private native int nativeGetLoopCount(int ptr);

  private static native void nativeInit();

  private native int nativeOpenArray(byte[] data, int[] info);

  private native int nativeOpenFile(String fileName, int[] info);

  private native int nativeOpenStream(int[] info);

  private native boolean nativeRenderFrame(Bitmap bitmap, int ptr, boolean force);

  public void free(int ptr)
  {
    if (mIsLoadLibSuccess)
      nativeFree(ptr);
    else
      GifFrameDecoder.free(ptr);
  }

  public String getComment(int ptr)
  {
    if (mIsLoadLibSuccess)
      return nativeGetComment(ptr);
    return null;
  }

  public long getDurtion(int ptr)
  {
    if (mIsLoadLibSuccess)
      return nativeGetDurtion(ptr);
    return GifFrameDecoder.getDurtion(ptr);
  }

  public int getLoopCount(int ptr)
  {
    if (mIsLoadLibSuccess)
      return nativeGetLoopCount(ptr);
    return 0;
  }

  /**
   * Calls the native setup only when the library is loaded.
   */
  public void init()
  {
    if (mIsLoadLibSuccess)
    {
      nativeInit();
    }
  }

  public int openArray(byte[] data, int[] info)
  {
    if (mIsLoadLibSuccess)
      return nativeOpenArray(data, info);
    return GifFrameDecoder.openArray(data, info);
  }

  public int openFile(String fileName, int[] info)
  {
    if (mIsLoadLibSuccess)
      return nativeOpenFile(fileName, info);
    return GifFrameDecoder.openFile(fileName, info);
  }

  /**
   * Without the library there is no fallback, and the 0 result leaves a stream-built GifDrawable
   * without a handle.
   */
  public int openStream(int[] info)
  {
    if (mIsLoadLibSuccess)
      return nativeOpenStream(info);
    return 0;
  }

  /**
   * The force flag is passed unchanged; GifDrawable uses true for timed and on-demand frames, and
   * false in always-redraw mode, where a false result skips drawing.
   */
  public boolean renderFrame(Bitmap bitmap, int ptr, boolean force)
  {
    if (mIsLoadLibSuccess)
      return nativeRenderFrame(bitmap, ptr, force);
    return GifFrameDecoder.renderFrame(bitmap, ptr, force);
  }
}
