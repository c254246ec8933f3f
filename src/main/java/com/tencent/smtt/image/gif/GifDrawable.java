/*
 * Wraps a decoded GIF handle from libgif as an Android Drawable, filling one ARGB_8888 bitmap with
 * frames and drawing or handing it out. Each constructor opens the GIF from a stream, file name or
 * byte array, keeps the returned handle in gifInfoPtr and sizes mBitmap from the reported
 * dimensions. Animation runs in one of two ways after start(): if isDrawSelf is set, Drawable
 * scheduling of mUpdater invalidates the drawable and draw() renders; otherwise the Handler
 * renders frames itself and passes mBitmap to the registered OnGifCallback. Every timing step
 * waits getDurtion() milliseconds, and free() or finalize() releases the handle.
 */
package com.tencent.smtt.image.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.AnimationUtils;

import com.tencent.mtt.base.utils.AppConfig;

import java.io.FileInputStream;
import java.io.IOException;

public class GifDrawable extends Drawable
{
  static final String TAG = "GifDrawable";

  /**
   * Set only from the SDK version in the static block below; isGif answers false whenever it is
   * false.
   */
  static boolean loadSoSuccess;
  static final int REDRAW_ALWAYS = 1;
  static final int REDRAW_ON_DEMAND = 16;
  static final int READ_FROM_ARRAY = 3840;
  static final int READ_FROM_FILENAME = 15;
  static final int READ_FROM_STREAM = 240;
  OnGifCallback callback;
  boolean isDrawSelf = false;
  /**
   * Starts as REDRAW_ON_DEMAND (16); draw() also handles REDRAW_ALWAYS (1), and any other value
   * makes draw() do nothing.
   */
  int mDrawMethod = 16;
  String mFileName;
  Bitmap mBitmap = null;
  /**
   * Handle returned by libgif's open calls; 0 means opening failed or the handle was freed, and
   * draw() skips rendering in that case.
   */
  int gifInfoPtr = 0;
  Paint mPaint = new Paint();
  boolean mHasAlpha;
  boolean mIsRunning = false;
  long mStartTime;
  Rect mDestRect = new Rect(0, 0, 0, 0);
  /**
   * Holds one of the READ_FROM_* values; only READ_FROM_STREAM (240) makes the cursor, read and
   * close code below touch mFIS.
   */
  int mReadType = 0;
  int mReadOffset = 0;
  FileInputStream mFIS = null;
  final int MODE_ONE_SHOT = 1;
  final int MODE_FULL_SHOT = 0;
  /**
   * Drives frame delivery to the callback when the drawable does not draw itself.
   */
  Handler handler = new Handler()
  {
    @Override
    public void handleMessage(Message message)
    {
      // Message 1 comes from registCallback and delivers a single frame; stop() does not remove
      // it.
      if (message.what == 1)
      {
        if (GifDrawable.this.mBitmap != null)
          libgif.getInstance().renderFrame(GifDrawable.this.mBitmap, GifDrawable.this.gifInfoPtr, true);
        if (GifDrawable.this.callback != null)
          GifDrawable.this.callback.getCurrentFrame(GifDrawable.this.mBitmap);
      }
      else
      {
        long durtion = GifDrawable.this.getDurtion();
        long now = AnimationUtils.currentAnimationTimeMillis();
        GifDrawable.this.mStartTime = now;
        if (GifDrawable.this.mBitmap != null)
          libgif.getInstance().renderFrame(GifDrawable.this.mBitmap, GifDrawable.this.gifInfoPtr, true);
        if (GifDrawable.this.callback != null)
          GifDrawable.this.callback.getCurrentFrame(GifDrawable.this.mBitmap);
        // Re-posting message 0 keeps the loop going every getDurtion() milliseconds until stop()
        // removes pending 0 messages.
        GifDrawable.this.handler.sendEmptyMessageDelayed(0, durtion);
      }
    }
  };
  /**
   * Used when isDrawSelf is set: each run re-schedules itself one duration ahead through the
   * drawable's Callback and invalidates, so draw() renders the next frame.
   */
  final Runnable mUpdater = new Runnable()
  {
    @Override
    public void run()
    {
      long durtion = GifDrawable.this.getDurtion();
      long now = AnimationUtils.currentAnimationTimeMillis();
      GifDrawable.this.mStartTime = now;
      GifDrawable.this.scheduleSelf(GifDrawable.this.mUpdater, durtion + SystemClock.uptimeMillis());
      GifDrawable.this.invalidateSelf();
    }
  };

  static
  {
    // SDK versions of 7 or lower are treated as unable to decode, matching libgif, which only
    // tries to load its library from version 8.
    if (AppConfig.getSdkVersion() <= 7)
    {
      loadSoSuccess = false;
    }
    else
    {
      loadSoSuccess = true;
    }
  }

  /**
   * Keeps the stream in mFIS so that the READ_FROM_STREAM branches of the cursor and read helpers
   * can reach it.
   */
  public GifDrawable(FileInputStream inputStream)
  {
    assert (inputStream != null) && (inputStream.getChannel().isOpen());
    this.mFIS = inputStream;
    this.mReadType = 240;
    int[] info = new int[3];
    this.gifInfoPtr = libgif.getInstance().openStream(info);
    if (this.gifInfoPtr != 0)
    {
      // The info array comes back as width, height and an alpha flag, where 1 means the GIF has
      // transparency.
      this.mHasAlpha = (info[2] == 1);
      try
      {
        // If allocation runs out of memory, mBitmap stays null, so draw() does nothing and both
        // intrinsic sizes report -1.
        this.mBitmap = Bitmap.createBitmap(info[0], info[1], Bitmap.Config.ARGB_8888);
      }
      catch (OutOfMemoryError e)
      {
      }
    }
  }

  public GifDrawable(String fileName)
  {
    this.mReadType = 15;
    int[] info = new int[3];
    SystemClock.elapsedRealtime();
    this.gifInfoPtr = libgif.getInstance().openFile(fileName, info);
    if (this.gifInfoPtr != 0)
    {
      this.mFileName = fileName;
      this.mHasAlpha = (info[2] == 1);
      try
      {
        this.mBitmap = Bitmap.createBitmap(info[0], info[1], Bitmap.Config.ARGB_8888);
      }
      catch (OutOfMemoryError e)
      {
      }
    }
  }

  public GifDrawable(byte[] data)
  {
    this.mReadType = 3840;
    int[] info = new int[3];
    SystemClock.elapsedRealtime();
    // An empty array skips opening entirely, leaving gifInfoPtr at 0.
    if (data.length != 0)
    {
      this.gifInfoPtr = libgif.getInstance().openArray(data, info);
      if (this.gifInfoPtr != 0)
      {
        this.mHasAlpha = (info[2] == 1);
        try
        {
          this.mBitmap = Bitmap.createBitmap(info[0], info[1], Bitmap.Config.ARGB_8888);
        }
        catch (OutOfMemoryError e)
        {
        }
      }
    }
  }

  /**
   * Zeroing the handle after freeing makes draw() stop rendering it.
   */
  private void freeNative()
  {
    libgif.getInstance().free(this.gifInfoPtr);
    this.gifInfoPtr = 0;
  }

  /**
   * Reports the stream position; it returns 0 for other read types or when the position cannot be
   * read.
   */
  private int getCursorJNI()
  {
    int position = 0;
    switch (this.mReadType)
    {
    case 240:
      assert (this.mFIS.getChannel().isOpen());
      try
      {
        position = (int)this.mFIS.getChannel().position();
      }
      catch (IOException e)
      {
      }
      break;
    default:
      break;
    }
    return position;
  }

  // Checks the "GIF" signature at the start of the data.
  public static boolean isGif(byte[] data)
  {
    boolean result = false;
    if ((loadSoSuccess) && (data.length >= 3))
    {
      byte first = data[0];
      byte second = data[1];
      byte third = data[2];
      if ((first == 71) && (second == 73) && (third == 70))
        result = true;
    }
    return result;
  }

  /**
   * Returns -1 if the stream is missing, closed or fails to read, and returns 0 for non-stream
   * read types.
   */
  private int readJNI(int length, byte[] buffer)
  {
    int read = -1;
    assert (buffer.length == length);
    switch (this.mReadType)
    {
    case 240:
      if ((this.mFIS != null) && (this.mFIS.getChannel().isOpen()))
      {
        try
        {
          int position = (int)this.mFIS.getChannel().position();
          this.mFIS.getChannel().position(position);
          read = this.mFIS.read(buffer, 0, length);
        }
        catch (Exception e)
        {
        }
      }
      break;
    default:
      read = 0;
      break;
    }
    return read;
  }

  /**
   * Negative positions are refused, and only an open stream can be repositioned; in every other
   * case the result is false.
   */
  private boolean setCursorJNI(int position)
  {
    boolean result = false;
    if (position >= 0)
    {
      switch (this.mReadType)
      {
      case 240:
        if ((this.mFIS != null) && (this.mFIS.getChannel().isOpen()))
        {
          try
          {
            this.mFIS.getChannel().position(position);
            result = true;
          }
          catch (IOException e)
          {
          }
        }
        break;
      default:
        break;
      }
    }
    return result;
  }

  @Override
  public void draw(Canvas canvas)
  {
    // Drawing needs self-drawing mode, a live handle and a bitmap; without all three the canvas is
    // left untouched.
    if ((this.isDrawSelf) && (this.gifInfoPtr != 0) && (this.mBitmap != null))
    {
      if (this.mDrawMethod == 16)
      {
        libgif.getInstance().renderFrame(this.mBitmap, this.gifInfoPtr, true);
        int j = this.mDestRect.width();
        int k = this.mDestRect.height();
        Rect destRect;
        Rect srcRect;
        // A 0x0 destination means drawing at natural size, so source and destination are the same
        // bitmap bounds; with a 100x50 bitmap and a 200x100 destination, the frame is scaled twice
        // as large. A rect with only one zero side still takes the scaled path.
        if ((j == 0) && (k == 0))
        {
          destRect = new Rect(0, 0, this.mBitmap.getWidth(), this.mBitmap.getHeight());
          srcRect = destRect;
        }
        else
        {
          srcRect = new Rect(0, 0, this.mBitmap.getWidth(), this.mBitmap.getHeight());
          destRect = this.mDestRect;
        }
        canvas.drawBitmap(this.mBitmap, srcRect, destRect, this.mPaint);
      }
      else if (this.mDrawMethod == 1)
      {
        SystemClock.elapsedRealtime();
        // Rendering without force draws only when the library returns true.
        if (libgif.getInstance().renderFrame(this.mBitmap, this.gifInfoPtr, false))
        {
          int i = this.mDestRect.width();
          int j = this.mDestRect.height();
          if ((i == 0) && (j == 0))
          {
            canvas.drawBitmap(this.mBitmap, 0.0F, 0.0F, this.mPaint);
          }
          else
          {
            Rect srcRect = new Rect(0, 0, this.mBitmap.getWidth(), this.mBitmap.getHeight());
            Rect destRect = this.mDestRect;
            canvas.drawBitmap(this.mBitmap, srcRect, destRect, this.mPaint);
          }
        }
        // Invalidating on every draw keeps this mode redrawing continuously, with no timer.
        invalidateSelf();
      }
    }
  }

  @Override
  protected void finalize()
    throws Throwable
  {
    // Only stream-backed drawables own an open stream to close; the native handle is released for
    // every read type.
    switch (this.mReadType)
    {
    case 240:
      if (this.mFIS != null)
        this.mFIS.close();
      break;
    default:
      break;
    }
    freeNative();
    super.finalize();
  }

  public void free()
  {
    freeNative();
  }

  public String getComment()
  {
    return libgif.getInstance().getComment(this.gifInfoPtr);
  }

  public long getDurtion()
  {
    return libgif.getInstance().getDurtion(this.gifInfoPtr);
  }

  @Override
  public int getIntrinsicHeight()
  {
    if (this.mBitmap != null)
      return this.mBitmap.getHeight();
    return -1;
  }

  @Override
  public int getIntrinsicWidth()
  {
    if (this.mBitmap != null)
      return this.mBitmap.getWidth();
    return -1;
  }

  public int getLoopCount()
  {
    return libgif.getInstance().getLoopCount(this.gifInfoPtr);
  }

  @Override
  public int getOpacity()
  {
    // -3 and -1 are PixelFormat.TRANSLUCENT and PixelFormat.OPAQUE.
    if (this.mHasAlpha)
      return -3;
    return -1;
  }

  public boolean isRunning()
  {
    return this.mIsRunning;
  }

  /**
   * Posts message 1, so the new callback gets the current frame at once, even if the animation is
   * not running.
   */
  public void registCallback(OnGifCallback callback)
  {
    this.callback = callback;
    Message message = this.handler.obtainMessage(1);
    this.handler.sendMessage(message);
  }

  @Override
  public void setAlpha(int alpha)
  {
    this.mPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter)
  {
    this.mPaint.setColorFilter(colorFilter);
  }

  /**
   * Stores the caller's Rect itself, so later changes to it affect drawing.
   */
  public void setDestRect(Rect destRect)
  {
    this.mDestRect = destRect;
  }

  /**
   * The mIsRunning check keeps a second start() from adding a second timing loop; self-drawing
   * mode also invalidates straight away so the first frame appears before the first delay ends.
   */
  public void start()
  {
    if (!isRunning())
    {
      this.mIsRunning = true;
      this.mStartTime = AnimationUtils.currentAnimationTimeMillis();
      if (this.isDrawSelf)
      {
        long durtion = getDurtion();
        scheduleSelf(this.mUpdater, durtion + SystemClock.uptimeMillis());
        invalidateSelf();
      }
      else
      {
        this.handler.sendEmptyMessage(0);
      }
    }
  }

  /**
   * Cancels whichever timing path start() chose, using the same isDrawSelf test, so that flag
   * should not change while the animation runs.
   */
  public void stop()
  {
    if (isRunning())
    {
      if (this.isDrawSelf)
        unscheduleSelf(this.mUpdater);
      else
        this.handler.removeMessages(0);
      this.mIsRunning = false;
    }
  }

  public void unregistCallback()
  {
    this.callback = null;
  }

  /**
   * Receives mBitmap after the Handler renders into it; the same bitmap object is reused for every
   * frame.
   */
  public static abstract interface OnGifCallback
  {
    public abstract void getCurrentFrame(Bitmap bitmap);
  }
}
