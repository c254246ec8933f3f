/*
 * Builds a folder-style icon from an app icon by drawing layers in order: the top folder artwork,
 * a faint blurred silhouette of the icon, the icon itself, then the bottom artwork over
 * everything. The artwork and icon size load once in the static initializer. The result takes the
 * top bitmap's dimensions, and the icon is scaled to an iconSize square and centred horizontally.
 */
package com.zalrovia.openmaster.appmanager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.LogUtils;
import com.tencent.common.utils.bitmap.BitmapUtils;

public class FolderIconSynthesizer {
    public static Bitmap topBitmap;
    public static Bitmap bottomBitmap;
    public static int iconSize;

    static {
        topBitmap = MttResources.getBitmap(R.drawable.file_app_folder_icon_top);
        bottomBitmap = MttResources.getBitmap(R.drawable.file_app_folder_icon_bottom);
        iconSize = MttResources.getDimensionPixelSize(R.dimen.file_list_item_app_folder_icon_size);
    }

    public static Bitmap synthesizeFolderIcon(Bitmap bitmap) {
        Bitmap bitmap1;
        int i;
        int j;
        bitmap1 = null;
        // A null or recycled source gives null instead of an icon.
        if (bitmap != null && !bitmap.isRecycled()) {
            i = topBitmap.getWidth();
            j = topBitmap.getHeight();
            bitmap = BitmapUtils.createScaleBitmap(bitmap, iconSize, iconSize, 1, false);
            Bitmap bitmap2 = createBlurMask(bitmap);
            bitmap1 = Bitmap.createBitmap(i, j, android.graphics.Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap1);
            canvas.drawBitmap(topBitmap, 0.0F, 0.0F, null);
            Paint paint = new Paint();
            paint.setAlpha(70);
            // The silhouette is drawn at alpha 70 out of 255 at the top edge, and the icon one
            // pixel lower. Example: a 100-pixel-wide top bitmap with iconSize 60 puts both at x =
            // 20.
            canvas.drawBitmap(bitmap2, (i - iconSize) / 2 + 0, 0.0F, paint);
            canvas.drawBitmap(bitmap, (i - iconSize) / 2 + 0, 1.0F, null);
            canvas.drawBitmap(bottomBitmap, 0.0F, 0.0F, null);
            canvas.save(31);
            canvas.restore();
        }
        return bitmap1;
    }

    public static Bitmap synthesizeFromDrawable(Drawable drawable) {
        LogUtils.startTiming("AppFolderIconSynthese");
        if (drawable != null) {
            try {
                // Only a BitmapDrawable is handled; any other Drawable fails the cast, which is
                // caught, printed and turned into null.
                BitmapDrawable bitmapdrawable = (BitmapDrawable) drawable;
                return synthesizeFolderIcon(bitmapdrawable.getBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static Bitmap createBlurMask(Bitmap bitmap) {
        android.graphics.BlurMaskFilter blurmaskfilter = new android.graphics.BlurMaskFilter(1.0F, android.graphics.BlurMaskFilter.Blur.INNER);
        Paint paint = new Paint();
        paint.setAlpha(1);
        paint.setColor(MttResources.getColor(R.color.color_black));
        paint.setMaskFilter(blurmaskfilter);
        // extractAlpha with a blur-mask paint returns an alpha-only blurred silhouette of the
        // icon, copied into a mutable ALPHA_8 bitmap.
        Bitmap bitmap1 = bitmap.extractAlpha(paint, new int[2]);
        return bitmap1.copy(android.graphics.Bitmap.Config.ALPHA_8, true);
    }
}
