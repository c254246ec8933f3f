/*
 * Writes an mp3 file that begins with an ID3v2.3 tag and checks that MusicInfoCache reads its
 * title, artist, album and cover image. The tag holds three text frames in different encodings
 * plus an APIC picture frame carrying a real 7 by 5 PNG. NATIVE graphics mode is needed so the
 * Bitmap actually compresses to PNG and decodes back with its true size.
 */
package com.tencent.mtt.external.reader.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.tencent.common.resources.TESResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicInfoCacheTest {

	@Test
	public void readsTitleArtistAlbumAndCoverFromId3v2Tag() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

		ByteArrayOutputStream frames = new ByteArrayOutputStream();
		// UTF-16 with BOM, UTF-8, ISO-8859-1
		frame(frames, "TIT2", cat(new byte[] {1}, "Song \u00e9".getBytes("UTF-16"), new byte[] {0, 0}));
		frame(frames, "TPE1", cat(new byte[] {3}, "Artist \u4e2d".getBytes("UTF-8")));
		frame(frames, "TALB", cat(new byte[] {0}, "Alb\u00e9".getBytes("ISO-8859-1")));
		// APIC data: encoding 0, MIME type ending in a zero byte, picture type 3 (front cover),
		// description "c" ending in a zero byte, then the PNG bytes.
		frame(frames, "APIC", cat(new byte[] {0}, "image/png\0".getBytes("ISO-8859-1"), new byte[] {3}, "c\0".getBytes("ISO-8859-1"), png.toByteArray()));
		// Sixteen zero bytes of padding follow the frames inside the tag body.
		byte[] body = cat(frames.toByteArray(), new byte[16]);
		int n = body.length;
		// The header is "ID3", version 3.0 and flags 0, then the body size as four syncsafe bytes
		// of 7 bits each. For n = 200 those bytes are 0, 0, 1, 72, because 1*128 + 72 = 200.
		byte[] header = {'I', 'D', '3', 3, 0, 0, (byte) (n >> 21 & 0x7f), (byte) (n >> 14 & 0x7f), (byte) (n >> 7 & 0x7f), (byte) (n & 0x7f)};
		File mp3 = new File(app.getCacheDir(), "tagged.mp3");
		FileOutputStream out = new FileOutputStream(mp3);
		// The four bytes after the tag begin an MPEG audio frame header (sync 0xfffb), so audio
		// data follows the tag.
		out.write(cat(header, body, new byte[] {(byte) 0xff, (byte) 0xfb, (byte) 0x90, 0}));
		out.close();

		MusicInfo info = MusicInfoCache.getInstance().getMusicInfo(mp3.getPath());

		assertEquals("Song \u00e9", info.title);
		assertEquals("Artist \u4e2d", info.artist);
		assertEquals("Alb\u00e9", info.album);
		assertTrue(info.recyclable);
		assertEquals(7, info.cover.getWidth());
		assertEquals(5, info.cover.getHeight());
	}

	/**
	 * Writes one ID3v2.3 frame: a 4-byte id, a 4-byte big-endian size (not syncsafe in this
	 * version), two zero flag bytes, then the data. For data of 300 bytes the size bytes are 0, 0,
	 * 1, 44.
	 */
	private static void frame(ByteArrayOutputStream out, String id, byte[] data) throws Exception {
		out.write(id.getBytes("ISO-8859-1"));
		out.write(new byte[] {(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length, 0, 0});
		out.write(data);
	}

	/**
	 * Joins the parts in argument order into one array.
	 */
	private static byte[] cat(byte[]... parts) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] part : parts) {
			out.write(part);
		}
		return out.toByteArray();
	}
}
