/*
 * Sets an image file as the device wallpaper, either directly or through a system crop activity.
 * setWallpaper sizes the target from WallpaperManager's desired minimum and falls back to the
 * screen size. Without cropping, it decodes the file to that size and hands the bitmap to
 * setWallpaperBitmap. With cropping, it records the file in pendingFile and starts a crop activity
 * that writes to a derived output file. setPendingWallpaper applies that output once it exists,
 * with cropping off, and then deletes it. The toasts in setWallpaperBitmap go through the static
 * context that setWallpaper stores, so setWallpaper must have run first.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.LogUtils;
import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.common.utils.bitmap.QImageParams;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;
import java.util.ArrayList;

public class WallpaperUtils {
    /**
     * The file handed to the crop activity; it is cleared once its cropped output has been
     * applied.
     */
    static public File pendingFile = null;
    
    public static Context context;
    public static String cropFileName;

    /**
     * The output path comes from the hash of the input's absolute path, so the same input maps to
     * the same file in external storage; a hash of -45 gives dst_-45.jpg.
     */
    private static File createCropOutputFile(File input) {
        return new File(Environment.getExternalStorageDirectory(), "dst_" + input.getAbsolutePath().hashCode() + ".jpg");
    }

    /**
     * Lists the activities that can resolve the crop action for image data.
     */
    public static ArrayList queryCropActivities(Context activity) {
        return PackageUtils.getResolvableActivities(activity, "com.android.camera.action.CROP", "image/*");
    }

    /**
     * If the crop output does not exist yet, this returns true and keeps pendingFile, so it can be
     * called again later. If the output exists, it is set without cropping, pendingFile is cleared
     * and the output is deleted. A null activity returns false with no toast.
     */
    public static boolean setPendingWallpaper(Activity activity) {
        boolean ret = false;

        if (activity != null) {
            if (pendingFile != null) {
                File output = createCropOutputFile(pendingFile);
                if (!output.exists()) {
                    ret = true;
                } else {
                    ret = setWallpaper(activity, output, false, cropFileName);
                    pendingFile = null;
                    FileUtils.deleteQuietly(output);
                }
            } else {
                ret = false;
            }
            if (!ret) {
                ColoredTextToast.showText(activity, MttResources.getString(R.string.set_wallpapper_failed), Toast.LENGTH_SHORT);
            }
        }
        return ret;
    }

    public static boolean startCropActivity(Activity activity, File file, int wallpaperX, int wallpaperY, String packageName) {
        boolean ret = true;

        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(Uri.fromFile(file), "image/*");

        intent.putExtra("crop", "true");

        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        // Aspect and output both use the wallpaper size, so 1080 by 1920 asks for a 1080:1920 crop
        // scaled to exactly 1080x1920 pixels.
        intent.putExtra("aspectX", wallpaperX);
        intent.putExtra("aspectY", wallpaperY);
        intent.putExtra("outputX", wallpaperX);
        intent.putExtra("outputY", wallpaperY);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        // The crop result goes to the same derived file that setPendingWallpaper later looks for.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(createCropOutputFile(file)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // An empty package lets the system pick any crop activity.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        try {
            // The result comes back to the activity's onActivityResult with request code 201.
            activity.startActivityForResult(intent, 201);
        } catch (Exception e) {
            LogUtils.e("WallPaperUtils", e);
            // Removes any output file for this input, so setPendingWallpaper finds nothing to
            // apply after a failed start.
            FileUtils.deleteQuietly(createCropOutputFile(file));
            ret = false;
        }

        return ret;
    }

    static public boolean setWallpaper(Activity activity, File file, boolean crop, String packageName) {
        boolean ret = false;
        // Stored statically for the toasts in setWallpaperBitmap; cropFileName keeps the package
        // for setPendingWallpaper.
        context = activity.getApplicationContext();
        cropFileName = packageName;

        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        Bitmap bmp = null;
        if (wallpaper != null) {
            int wallpaperX = wallpaper.getDesiredMinimumWidth();
            int wallpaperY = wallpaper.getDesiredMinimumHeight();

            // A desired size of zero or less is replaced by the screen size.
            if (wallpaperX <= 0) {
                wallpaperX = ScreenUtils.getScreenWidth(context);
            }

            if (wallpaperY <= 0) {
                wallpaperY = ScreenUtils.getScreenHeight(context);
            }

            if (crop) {
                pendingFile = file;
                ret = startCropActivity(activity, file, wallpaperX, wallpaperY, packageName);
            } else {
                // Any decode failure, including running out of memory, leaves bmp null, which
                // setWallpaperBitmap turns into false and then the failure toast below.
                try {
                    QImageParams params = new QImageParams(wallpaperX, wallpaperY, false, BitmapUtils.CROP_MODE_NORMAL);
                    bmp = BitmapUtils.decodeBitmap(file, params);
                } catch (OutOfMemoryError oom) {
                    oom.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ret = setWallpaperBitmap(activity, bmp);
            }
        }
        if (!ret) {
            ColoredTextToast.showText(context, MttResources.getString(R.string.set_wallpapper_failed), Toast.LENGTH_SHORT);
        }
        return ret;
    }

    public static boolean setWallpaperBitmap(Context context, Bitmap bitmap) {
        boolean ret = false;

        // A missing or recycled bitmap returns false without any toast.
        if (bitmap == null || bitmap.isRecycled()) {
            return ret;
        }

        WallpaperManager wallpaper = WallpaperManager.getInstance(context);
        if (wallpaper != null) {
            try {
                wallpaper.setBitmap(bitmap);
                ColoredTextToast.showText(WallpaperUtils.context, MttResources.getString(R.string.set_wallpapper_successful), Toast.LENGTH_SHORT);
                ret = true;

            } catch (Exception e) {
                ColoredTextToast.showText(WallpaperUtils.context, MttResources.getString(R.string.set_wallpapper_failed), Toast.LENGTH_SHORT);

                e.printStackTrace();
            }

        }

        return ret;
    }
}
