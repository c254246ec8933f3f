/*
 * Stores bitmaps as compressed bytes in the shared ImageCacheManager under a string key, and reads
 * them back by key together with a requested width and height. buildCacheKey puts a file's
 * modification time, absolute path and target size into the key, so an edited file or a different
 * size gives a new key. The get, put and contains paths all refuse an empty key.
 */
package com.tencent.mtt.base.imagecache;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.text.TextUtils;

import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.cache.CachedBitmap;
import com.tencent.mtt.base.cache.ImageCacheManager;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class BitmapCache 
{

	public static Bitmap getBitmap(String cacheKey, int width, int height) {
		CachedBitmap cachedBitmap = null;
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(cacheKey)) {
			ImageCacheManager cacheManager = ImageCacheManager.getInstance();
			if (cacheManager != null) {
				cachedBitmap = cacheManager.get(cacheKey.toString(), width, height);
				if (cachedBitmap != null) {
					bitmap = cachedBitmap.getBitmap();
				}
				// A missing entry and an unusable bitmap both end in the null return below.
				if (BitmapUtils.isAvailable(bitmap)) {
					return bitmap;
				}
			}
		}
		return null;
	}

	public static String buildCacheKey(File file, int width, int height) {
		// A null file gives an empty key, which the get and put paths reject. E.g. modified time
		// 1000, path /a.png, 12x3 gives "1000|/a.png|12x3".
		return file == null ? "" : file.lastModified() + "|" + file.getAbsolutePath()
				+ "|" + width + "x" + height;
	}

	public static boolean putBitmap(String cacheKey, Bitmap bitmap,
			CompressFormat format) {
		
		// A null format falls back to PNG, so callers may pass null.
		if (format == null) {
			format = CompressFormat.PNG;
		}
		
		if (!TextUtils.isEmpty(cacheKey) && BitmapUtils.isAvailable(bitmap)) {
			ImageCacheManager cacheManager = ImageCacheManager.getInstance();
			if (cacheManager != null) {
				try {
					ByteArrayOutputStream ops = new ByteArrayOutputStream();
					// The whole image is encoded at quality 100 into memory before storing. Any
					// exception or OutOfMemoryError is swallowed and reported as a false return.
					bitmap.compress(format, 100, ops);
					cacheManager.put(cacheKey, ops.toByteArray());
					return true;
				} catch (Exception e) {
				} catch (OutOfMemoryError oom) {
				}
			}
		}
		return false;
	}

	public static boolean isCached(String cacheKey, int width, int height) 
	{
		boolean isCached = !TextUtils.isEmpty(cacheKey)&&ImageCacheManager.getInstance().contains(cacheKey);
		return isCached;
	}
}
