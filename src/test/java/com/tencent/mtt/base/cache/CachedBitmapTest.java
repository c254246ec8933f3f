package com.tencent.mtt.base.cache;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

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
}
