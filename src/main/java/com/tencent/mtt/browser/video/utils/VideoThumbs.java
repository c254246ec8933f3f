/*
 * Video helpers built on the player manager from VideoPlayerManager: a thumbnail from the middle
 * frame, frame preloading, duration lookup, handing a path to an external player, and a host check
 * on URLs. Most helpers catch their own exceptions and fall back to null, 0, false or doing
 * nothing.
 */
package com.tencent.mtt.browser.video.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.browser.videohost.VideoPlayerManager;
import com.tencent.mtt.video.browser.export.engine.IQbVideoManager;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

public class VideoThumbs
{
    /**
     * Returns null when no frame is available, when extraction fails or runs out of memory, or
     * when BitmapUtils.isBlackWhite accepts the frame; in that last case the bitmap is recycled
     * first.
     */
    public static Bitmap createThumbnail(File videoFile, int width, int height, Context context)
    {
        Bitmap thumb = null;
        String path = videoFile.getAbsolutePath();

        try
        {
            thumb = extractFrame(path, height, width, context);
            if (thumb != null && BitmapUtils.isBlackWhite(thumb))
            {
                thumb.recycle();
                thumb = null;
            }
        }
        catch (Exception e)
        {
        }
        catch (OutOfMemoryError oom)
        {
        }

        return thumb;
    }

    /**
     * Takes the frame at half the reported duration, so a duration of 120000 gives time 60000. A
     * frame smaller than the target in either dimension is scaled to width by height, while larger
     * frames are returned unchanged.
     */
    private static Bitmap extractFrame(String path, int height, int width, Context context)
    {
        Bitmap thumb = null;

        try
        {
            VideoPlayerManager vm = VideoPlayerManager.getInstance(context);
            IQbVideoManager qbm = vm.getQbVideoManager();
            if (qbm != null)
            {
                long duration = qbm.getVideoTotalDuration(path);
                int time = (int) (duration / 2);
                thumb = qbm.getFrameAtTime(path, time, null);
            }

            if (thumb != null && (thumb.getHeight() < height || thumb.getWidth() < width))
                thumb = BitmapUtils.createScaleBitmap(thumb, width, height, 0);
        }
        catch (Exception e)
        {
        }
        catch (OutOfMemoryError oom)
        {
        }

        return thumb;
    }

    /**
     * Does nothing when there is no video manager; otherwise it requests one frame at time 0 and
     * ignores any exception. Getting the manager itself happens outside the try.
     */
    public static void preloadFrame(Context context)
    {
        VideoPlayerManager vm = VideoPlayerManager.getInstance(context);

        IQbVideoManager qbm = vm.getQbVideoManager();
        if (qbm != null)
        {
            try
            {
                String test = "";
                qbm.getFrameAtTime(test, 0, null);
            }
            catch (Exception e)
            {
            }
        }
    }

    public static void openInPlayer(Context context, String path)
    {
        try
        {
            Uri uri = Uri.parse(path);
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setDataAndType(uri, "video/*");
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(it);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Returns false for an empty URL, a URL that java.net.URL cannot parse, or one with an empty
     * host.
     */
    public static boolean isHostAllowed(String url)
    {

        if (TextUtils.isEmpty(url))
            return false;

        String host = null;

        try
        {
            host = new URL(url).getHost();
        }
        catch (Exception e)
        {
            return false;
        }

        if (TextUtils.isEmpty(host))
            return false;
        host = host.toLowerCase();
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0, size = list.size(); i < size; ++i)
        {
            String s = list.get(i);
            if (s == null)
                continue;
            if (TextUtils.equals(s, "*"))
                return false;
            if (s.startsWith("*."))
                s = s.substring(1);
            if (s.indexOf(host) != -1)
                return false;
        }
        return true;
    }

    /**
     * Returns 0 when the duration cannot be read, including when there is no video manager,
     * because the resulting exception is caught.
     */
    public static long getDuration(Context context, String path)
    {
        long duration = 0;
        try
        {
            VideoPlayerManager manager = VideoPlayerManager.getInstance(context);
            IQbVideoManager qbVideoManager = manager.getQbVideoManager();
            duration = qbVideoManager.getVideoTotalDuration(path);
        }
        catch (Exception e)
        {
        }
        catch (OutOfMemoryError oom)
        {
        }

        return duration;
    }
}
