/*
 * Builds small per-category bitmaps, either a filled dot for new files or a tinted storage icon,
 * and keeps them in one static map of soft references so repeat requests reuse them. Each public
 * builder first asks getCachedBitmap for the key formed by combineKey. Only on a miss does it draw
 * or tint a new bitmap, store it and return it. An OutOfMemoryError while building makes it return
 * null and leaves nothing cached. Colors come from two maps filled once in the static block, and
 * the two bar-color getters ignore their category.
 */
package com.zalrovia.openmaster.base.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.ExifBitmapUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class CategoryBitmapCache {

	// high bits of a cache key, combined with the category byte
	private static final byte KEY_STORAGE_SHAPE = 0x20;
	private static final byte KEY_FILE_NEW_INDICATOR = 0x10;
	private static final byte KEY_STORAGE_COLOR = 0x30;
	/**
	 * Both color maps are keyed by boxed Byte categories; a category with no entry makes the
	 * unboxing in the builders throw NullPointerException, which the OutOfMemoryError catches do
	 * not stop.
	 */
	private static HashMap newIndicatorColors = new HashMap(); // 小红点的颜色
	private static HashMap storageColors = new HashMap(); // 存储统计的颜色
	private static int indicatorSize;
	/**
	 * Maps boxed Byte keys from combineKey to a SoftReference of Bitmap, so the garbage collector
	 * may drop bitmaps under memory pressure; a cleared reference simply counts as a miss and the
	 * bitmap is rebuilt.
	 */
	private static HashMap bitmapCache;

	static {
		indicatorSize = MttResources
				.getDimensionPixelSize(R.dimen.file_category_new_indicator_size);
		bitmapCache = new HashMap();
		newIndicatorColors.put((byte) 2,
				MttResources.getColor(R.color.file_new_indicator_color_picture));
		newIndicatorColors.put((byte) 4,
				MttResources.getColor(R.color.file_new_indicator_color_music));
		newIndicatorColors.put((byte) 3,
				MttResources.getColor(R.color.file_new_indicator_color_video));
		newIndicatorColors.put((byte) 5,
				MttResources.getColor(R.color.file_new_indicator_color_document));
		newIndicatorColors.put((byte) 1,
				MttResources.getColor(R.color.file_new_indicator_color_apk));
		newIndicatorColors.put((byte) 6,
				MttResources.getColor(R.color.file_new_indicator_color_zip));
		storageColors.put((byte) 2,
				MttResources.getColor(R.color.storage_category_picture_color));
		storageColors.put((byte) 4,
				MttResources.getColor(R.color.storage_category_music_color));
		storageColors.put((byte) 3,
				MttResources.getColor(R.color.storage_category_video_color));
		storageColors.put((byte) 5,
				MttResources.getColor(R.color.storage_category_document_color));
		storageColors.put((byte) 1,
				MttResources.getColor(R.color.storage_category_apk_color));
		storageColors.put((byte) 6,
				MttResources.getColor(R.color.storage_category_zip_color));
		storageColors.put((byte) 10,
				MttResources.getColor(R.color.storgae_category_other_color));
		storageColors.put((byte) 0,
				MttResources.getColor(R.color.storgae_category_all_color));
	}

	/**
	 * Kind bits sit at 0x10 and 0x20 and the category in the low four bits, so category 3 with
	 * KEY_STORAGE_COLOR gives 0x33; keys stay distinct only while the category is below 16, which
	 * all mapped categories (0 to 6 and 10) are.
	 */
	private static byte combineKey(byte shapeId, byte keyEnum) {
		return (byte) (shapeId | keyEnum);
	}

	/**
	 * On a cache hit the given sourceBitmap is not looked at: the first bitmap tinted for a
	 * category is returned for every later call with that category.
	 */
	public static Bitmap tintBitmap(byte category, Bitmap sourceBitmap) {
		Bitmap resultBitmap = getCachedBitmap(category, KEY_STORAGE_COLOR);
		if (resultBitmap != null)
			return resultBitmap;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		try {
			resultBitmap = ExifBitmapUtils
					.tintBitmap(paint, sourceBitmap, ((Integer) storageColors
							.get(category)).intValue());
			bitmapCache.put(combineKey(category, KEY_STORAGE_COLOR),
					new SoftReference(resultBitmap));
		} catch (OutOfMemoryError e) {
			// do nothing
		}
		return resultBitmap;
	}

	/**
	 * Returns the same resource color for every category.
	 */
	public static Integer getTitleBarColor(byte category) {
		return MttResources.getColor(R.color.title_bar_background_color);
	}

	private static Bitmap getCachedBitmap(byte category, byte keyEnum) {
		byte key = combineKey(category, keyEnum);
		SoftReference softReference = (SoftReference) bitmapCache.get(key);
		Bitmap resultBitmap = null;
		if (softReference != null) {
			resultBitmap = (Bitmap) softReference.get();
			// A recycled bitmap can no longer be drawn, so it is treated as a miss.
			if (resultBitmap != null && resultBitmap.isRecycled()) {
				softReference.clear();
				resultBitmap = null;
				// Removing with Byte.valueOf matches the autoboxed Byte used by put, so the stale
				// entry really leaves the map and the next call rebuilds it.
				bitmapCache.remove(Byte.valueOf(key));
			}
		}
		return resultBitmap;
	}

	public static Integer getStatusBarColor(byte category) {
		return MttResources.getColor(R.color.status_bar_background_color);
	}

	public static Bitmap createIndicatorBitmap(byte category) {
		Bitmap resultBitmap = getCachedBitmap(category, KEY_FILE_NEW_INDICATOR);
		if (resultBitmap != null)
			return resultBitmap;
		try {
			// A square of indicatorSize pixels with an antialiased oval filling it gives a circle
			// in the category's indicator color.
			resultBitmap = Bitmap.createBitmap(indicatorSize, indicatorSize,
					android.graphics.Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(resultBitmap);
			RectF bounds = new RectF(0.0F, 0.0F, indicatorSize, indicatorSize);
			Paint paint = new Paint();
			paint.setColor(((Integer) newIndicatorColors.get(category))
					.intValue());
			paint.setAntiAlias(true);
			canvas.drawOval(bounds, paint);
			bitmapCache.put(combineKey(category, KEY_FILE_NEW_INDICATOR),
					new SoftReference(resultBitmap));
		} catch (OutOfMemoryError e) {
			// do nothing
		}
		return resultBitmap;
	}

	public static Bitmap createStorageIcon(byte category) {
		Bitmap resultBitmap = getCachedBitmap(category, KEY_STORAGE_SHAPE);
		if (resultBitmap != null)
			return resultBitmap;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The shape is loaded afresh on every miss and recycled below once tinting is done,
		// including after an OutOfMemoryError.
		Bitmap storageBitmap = MttResources
				.getBitmap(R.drawable.storage_statistic_icon_shape);
		try {
			resultBitmap = ExifBitmapUtils.tintBitmap(paint, storageBitmap,
					((Integer) storageColors.get(category)).intValue());
			bitmapCache.put(combineKey(category, KEY_STORAGE_SHAPE),
					new SoftReference(resultBitmap));
		} catch (OutOfMemoryError e) {
			// do nothing
		}
		if (storageBitmap != null && !storageBitmap.isRecycled())
			storageBitmap.recycle();
		return resultBitmap;
	}
}
