/*
 * Stand-in for the native GIF decoder gif-jni (outside code: a native library) that libgif binds.
 * When the library can't be loaded, libgif hands its file, array, render and free calls here. It
 * decodes only the first frame (android.graphics.BitmapFactory) and shows it for the whole
 * animation, each "frame" lasting 100 ms.
 */
package com.tencent.smtt.image.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.HashMap;

final class GifFrameDecoder {
	private static final HashMap<Integer, Bitmap> frames = new HashMap<Integer, Bitmap>();
	private static int nextHandle = 1;

	/**
	 * info gets width, height and 1 when the frame has alpha; 0 when nothing could be decoded.
	 */
	private static synchronized int open(Bitmap frame, int[] info) {
		if (frame == null) {
			return 0;
		}
		info[0] = frame.getWidth();
		info[1] = frame.getHeight();
		info[2] = frame.hasAlpha() ? 1 : 0;
		frames.put(nextHandle, frame);
		return nextHandle++;
	}

	static int openFile(String fileName, int[] info) {
		return open(BitmapFactory.decodeFile(fileName), info);
	}

	static int openArray(byte[] data, int[] info) {
		return open(BitmapFactory.decodeByteArray(data, 0, data.length), info);
	}

	static synchronized boolean renderFrame(Bitmap bitmap, int handle, boolean force) {
		Bitmap frame = frames.get(handle);
		if (frame == null || bitmap == null) {
			return false;
		}
		new Canvas(bitmap).drawBitmap(frame, 0, 0, null);
		return true;
	}

	static long getDurtion(int handle) {
		return 100L;
	}

	static synchronized void free(int handle) {
		frames.remove(handle);
	}
}
