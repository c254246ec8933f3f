package com.tencent.mtt.base.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.utils.AppFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CachedBitmapTest {

	// A cached thumbnail must still cover the requested size (ThumbnailLoadTask refuses smaller
	// ones) while keeping the picture's ratio.
	@Test
	public void decodedThumbnailCoversRequestedSize() {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

		Bitmap thumb = new CachedBitmap(png.toByteArray(), 100, 100).getBitmap();

		assertEquals(100, thumb.getHeight());
		assertEquals(200, thumb.getWidth());
		// Counted at its real 4 bytes per pixel against the memory cache's budget.
		assertEquals(200 * 100 * 4, new CachedBitmap(png.toByteArray(), 100, 100).getMemorySize());
	}

	// A thumbnail kept in memory for one size must stay drawable after a lookup at another size
	// finds the disk copy gone (the cache folder was cleaned).
	@Test
	public void memoryCopySurvivesADiskMissAtAnotherSize() {
		Context context = RuntimeEnvironment.getApplication();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		ImageCache cache = CacheFactory.getCache(context, "thumbs");
		cache.put("photo", png.toByteArray());
		assertNotNull(cache.get("photo", 100, 100, true, BitmapUtils.CROP_MODE_NORMAL));
		for (File file : new File(AppFileUtils.getCacheRoot(context), "thumbs").listFiles()) {
			file.delete();
		}

		cache.get("photo", 50, 50, true, BitmapUtils.CROP_MODE_NORMAL);
		CachedBitmap again = cache.get("photo", 100, 100, true, BitmapUtils.CROP_MODE_NORMAL);

		assertTrue("a recycled bitmap came back", again == null || (again.getBitmap() != null && !again.getBitmap().isRecycled()));
	}
}
