/*
 * Draws up to two extra bitmaps as thin layered strips above a main bitmap on a new transparent
 * ARGB canvas, with a white line under each strip. The body is returned unchanged when neither
 * extra bitmap is given, or when allocation or drawing fails.
 */
package com.tencent.mtt.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.tencent.common.resources.MttResources;

public class BitmapCompositor {
    /**
     * Holds 4dp in pixels, computed once when the class loads. compose takes its margin as a
     * parameter, so callers pass this value in.
     */
    public static int dipMargin = MttResources.dip2px(4);

    public static Bitmap compose(Bitmap body, Bitmap dir, Bitmap archive, int width, int height, int margin) {
        // A missing or recycled body yields null, unlike the other failure paths, which hand back
        // the body itself.
        if (body == null || body.isRecycled()) {
            return null;
        }
        if (dir != null || archive != null) {
            try {
                Bitmap newbitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(-1);
                Canvas dst = new Canvas(newbitmap);
                dst.drawColor(0);
                if (archive != null && !archive.isRecycled()) {
                    // With margin 4 and width 100, the archive strip spans x 8..92 from the top to
                    // its own height, and its line sits at y 4.
                    dst.drawBitmap(archive, (Rect) null, new Rect(margin * 2, 0, width - (margin * 2), archive.getHeight()), (Paint) null);
                    dst.drawLine(margin * 2, margin, width - (margin * 2), margin, paint);
                }
                if (dir != null && !dir.isRecycled()) {
                    // The dir strip is inset by one margin, so x 4..96, starting at y 5; its line
                    // sits at y 9.
                    dst.drawBitmap(dir, (Rect) null, new Rect(margin * 1, margin + 1, width - (margin * 1), dir.getHeight()), (Paint) null);
                    dst.drawLine(margin * 1, (margin * 2) + 1, width - (margin * 1), (margin * 2) + 1, paint);
                }
                // The body is drawn last, from y 10 with margin 4, so it covers whatever part of
                // the strips lies below that.
                dst.drawBitmap(body, (Rect) null, new Rect(0, (margin * 2) + 2, width, height), (Paint) null);
                return newbitmap;
            } catch (Error err) {
                return body;
            } catch (Exception e) {
                return body;
            }
        }
        return body;
    }
}
