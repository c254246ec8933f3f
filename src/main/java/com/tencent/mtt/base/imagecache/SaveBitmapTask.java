/*
 * A queued task that hands its bitmap to BitmapCache.putBitmap, with path as the cache key.
 * Discarding it does nothing.
 */
package com.tencent.mtt.base.imagecache;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

public class SaveBitmapTask implements QueuedTask 
{
	public Bitmap bitmap = null;
	public CompressFormat compressFormat;
	public String path = null;
	
	@Override
	public void execute() 
	{
		// The success flag from putBitmap is dropped, so a failed save goes unreported.
		BitmapCache.putBitmap(path, bitmap, compressFormat);
	}

	@Override
	public void onDiscard() 
	{
	}

}
