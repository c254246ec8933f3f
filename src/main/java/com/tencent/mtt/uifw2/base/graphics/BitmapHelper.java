/*
 * Produces recoloured copies of bitmaps and draws bitmaps with optional filtering. tintBitmap
 * draws the source into a fresh ARGB_8888 bitmap through drawBitmap, then paints the tint colour
 * over it in SRC_IN mode, so only the source's visible shape takes the colour.
 * createTintedDrawable wraps that result for use in views. drawBitmap always turns filtering on,
 * while drawBitmapFiltered lets the caller choose, and both skip null or recycled bitmaps.
 */
package com.tencent.mtt.uifw2.base.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Constructor;

public class BitmapHelper {
	private static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private static Constructor cachedConstructor;
    private static Constructor cachedConstructor2;

	/**
	 * 染色 bitmap，生成新的 bitmap
	 * 
	 * @param inBitmap 原 bitmap
	 * @param color 颜色
	 * @return 染色后的新 bitmap
	 */
	public static Bitmap tintBitmap(Bitmap inBitmap, int color) {
		// A null or recycled input yields null rather than an exception.
		if (inBitmap == null || inBitmap.isRecycled()) {
			return null;
		}

		Paint paint = new Paint();
		Bitmap outBitmap = null;

		try {
			outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(outBitmap);

			// Drawing happens in an offscreen layer that restore() composites back into outBitmap.
			canvas.saveLayer(0, 0, inBitmap.getWidth(), inBitmap.getHeight(), null, Canvas.ALL_SAVE_FLAG);

			Rect srcRect = new Rect(0, 0, inBitmap.getWidth(), inBitmap.getHeight());

			drawBitmap(canvas, paint, srcRect, srcRect, inBitmap);

			// SRC_IN keeps the alpha already drawn and replaces the colour, so a pixel at alpha
			// 128 becomes the tint colour at about half opacity, and fully transparent pixels stay
			// transparent.
			paint.setXfermode(srcInXfermode);
			paint.setColor(color);
			canvas.drawRect(srcRect, paint);
			canvas.restore();
		}
		catch (Throwable e) {
			// Any failure, including running out of memory in createBitmap, is reported as a null
			// result.
			outBitmap = null;
		}

		return outBitmap;
	}

    /**
     * 染色 bitmap，生成新的 drawable
     *
     * @param inBitmap 原 bitmap
     * @param color 颜色
     * @return 染色后的新 drawable
     */
    public static Drawable createTintedDrawable(Context context, Bitmap inBitmap, int color) {
        Bitmap tintedBitmap = tintBitmap(inBitmap, color);
        // The context is used only for its application Resources.
        BitmapDrawable drawable = new BitmapDrawable(context.getApplicationContext().getResources(), tintedBitmap);
        return drawable;
    }

	/**
	 * 打开过滤绘制 bitmap
	 */
	public static void drawBitmap(Canvas canvas, Paint paint, Rect dst, Rect src, Bitmap bitmap) {
		boolean filtered = true;
		drawBitmapFiltered(canvas, paint, dst, src, bitmap, filtered);
	}

	/**
	 * 根据 filtered 来决定是否打开过滤
	 */
	public static void drawBitmapFiltered(Canvas canvas, Paint paint, Rect dst, Rect src, Bitmap bitmap, boolean filtered) {
		if (bitmap == null || bitmap.isRecycled()) {
			return;
		}
		
		if (filtered) {
			// Filtering is switched back off afterwards, so a Paint shared by the caller is left
			// unfiltered for later draws.
			paint.setFilterBitmap(true);
			canvas.drawBitmap(bitmap, src, dst, paint);
			paint.setFilterBitmap(false);
		} else {
			canvas.drawBitmap(bitmap, src, dst, paint);
		}
	}
}
