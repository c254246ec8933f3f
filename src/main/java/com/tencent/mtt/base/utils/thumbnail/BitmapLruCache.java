/*
 * LRU memory cache that weighs each entry by its bitmap's byte count, so the limit caps total
 * pixel memory rather than the number of entries.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Counting the sum of the memory occupied by bitmap objects. 
 */
class BitmapLruCache extends LruCache {
    final ThumbnailLoader loader;
    
	BitmapLruCache(ThumbnailLoader loader, int maxSize) { 
		super(maxSize); 
		this.loader = loader;
	}

	protected int getBitmapSize(String key, Bitmap v) {
	    // A null value weighs zero; otherwise, for example, 100 rows of 400 bytes count as 40000.
	    if (v == null) return 0;
        return v.getRowBytes() * v.getHeight();
	}
	 
	@Override
	protected int sizeOf(Object key, Object value) {
		return getBitmapSize((String)key, (Bitmap)value);
	}

}
