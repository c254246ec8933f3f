package com.tencent.common.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils
{
	/**
	 * Scale to the exact size, stretching the whole picture.
	 */
	public static final int CROP_MODE_NONE = 0;

	/**
	 * Scale to the exact size keeping the ratio, cutting what overflows around the centre.
	 */
	public static final int CROP_MODE_NORMAL = 1;

	public static final Xfermode sPorterDuffXfermodeSrcIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

	public static boolean isAvailable(Bitmap bitmap)
	{
		return bitmap != null && !bitmap.isRecycled();
	}

	public static Bitmap decodeBitmap(byte[] data, QImageParams params)
	{
		if (data == null || data.length == 0)
		{
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		if (params != null && params.mWidth > 0 && params.mHeight > 0)
		{
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
			options.inSampleSize = getSampleSize(options.outWidth, options.outHeight, params);
			options.inJustDecodeBounds = false;
		}
		return scale(BitmapFactory.decodeByteArray(data, 0, data.length, options), params);
	}

	public static Bitmap decodeBitmap(File file, QImageParams params)
	{
		if (file == null || !file.isFile())
		{
			return null;
		}
		String path = file.getAbsolutePath();
		BitmapFactory.Options options = new BitmapFactory.Options();
		if (params != null && params.mWidth > 0 && params.mHeight > 0)
		{
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			options.inSampleSize = getSampleSize(options.outWidth, options.outHeight, params);
			options.inJustDecodeBounds = false;
		}
		return scale(BitmapFactory.decodeFile(path, options), params);
	}

	/**
	 * The largest power of two that still leaves the picture covering the wanted size.
	 */
	private static int getSampleSize(int srcWidth, int srcHeight, QImageParams params)
	{
		int sample = 1;
		while (srcWidth / (sample * 2) >= params.mWidth && srcHeight / (sample * 2) >= params.mHeight)
		{
			sample *= 2;
		}
		return sample;
	}

	/**
	 * With keepSrcRatio the picture keeps its ratio and is shrunk (never enlarged) until it just
	 * covers the wanted size; otherwise it is made exactly the wanted size by the crop mode.
	 */
	private static Bitmap scale(Bitmap bitmap, QImageParams params)
	{
		if (bitmap == null || params == null || params.mWidth <= 0 || params.mHeight <= 0)
		{
			return bitmap;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (params.mKeepSrcRatio)
		{
			float ratio = Math.max((float) params.mWidth / width, (float) params.mHeight / height);
			if (ratio >= 1)
			{
				return bitmap;
			}
			int dstWidth = Math.max(1, Math.round(width * ratio));
			int dstHeight = Math.max(1, Math.round(height * ratio));
			return createScaleBitmap(bitmap, dstWidth, dstHeight, CROP_MODE_NONE, true);
		}
		return createScaleBitmap(bitmap, params.mWidth, params.mHeight, params.mCropMode, true);
	}

	public static Bitmap createScaleBitmap(Bitmap src, int width, int height, int cropMode)
	{
		return createScaleBitmap(src, width, height, cropMode, false);
	}

	/**
	 * A width x height copy of src (src itself when it already has that size).
	 *
	 * @param cropMode CROP_MODE_NORMAL keeps the ratio and cuts the overflow around the centre;
	 *                 any other mode stretches the whole picture
	 * @param recycleSrc recycle src once the copy is made
	 */
	public static Bitmap createScaleBitmap(Bitmap src, int width, int height, int cropMode, boolean recycleSrc)
	{
		if (!isAvailable(src) || width <= 0 || height <= 0)
		{
			return src;
		}
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		if (srcWidth == width && srcHeight == height)
		{
			return src;
		}
		Rect from = new Rect(0, 0, srcWidth, srcHeight);
		if (cropMode == CROP_MODE_NORMAL)
		{
			// The largest centred part of src with the wanted ratio.
			if ((long) srcWidth * height > (long) srcHeight * width)
			{
				int cropWidth = (int) ((long) srcHeight * width / height);
				from.left = (srcWidth - cropWidth) / 2;
				from.right = from.left + cropWidth;
			}
			else
			{
				int cropHeight = (int) ((long) srcWidth * height / width);
				from.top = (srcHeight - cropHeight) / 2;
				from.bottom = from.top + cropHeight;
			}
		}
		Bitmap.Config config = src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888;
		Bitmap dst = Bitmap.createBitmap(width, height, config);
		Canvas canvas = new Canvas(dst);
		canvas.drawBitmap(src, from, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
		if (recycleSrc)
		{
			src.recycle();
		}
		return dst;
	}

	/**
	 * True when every sampled pixel is near black, or every one is near white (a blank frame).
	 */
	public static boolean isBlackWhite(Bitmap bitmap)
	{
		if (!isAvailable(bitmap))
		{
			return false;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		boolean allDark = true;
		boolean allLight = true;
		for (int i = 0; i < 16 && (allDark || allLight); i++)
		{
			for (int j = 0; j < 16 && (allDark || allLight); j++)
			{
				int pixel = bitmap.getPixel(width * (2 * i + 1) / 32, height * (2 * j + 1) / 32);
				int luma = (((pixel >> 16) & 0xff) * 299 + ((pixel >> 8) & 0xff) * 587 + (pixel & 0xff) * 114) / 1000;
				allDark &= luma <= 16;
				allLight &= luma >= 239;
			}
		}
		return allDark || allLight;
	}

	private static byte[] readHeader(String path, int length)
	{
		if (path == null)
		{
			return null;
		}
		InputStream in = null;
		try
		{
			in = new FileInputStream(path);
			byte[] header = new byte[length];
			int read = 0;
			while (read < length)
			{
				int n = in.read(header, read, length - read);
				if (n < 0)
				{
					return null;
				}
				read += n;
			}
			return header;
		}
		catch (IOException e)
		{
			return null;
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	private static boolean startsWith(byte[] header, int offset, String ascii)
	{
		for (int i = 0; i < ascii.length(); i++)
		{
			if (header[offset + i] != (byte) ascii.charAt(i))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * By the file's content: the JPEG (FF D8 FF) or PNG signature.
	 */
	public static boolean isJpgOrPng(String path)
	{
		byte[] h = readHeader(path, 8);
		if (h == null)
		{
			return false;
		}
		boolean jpg = (h[0] & 0xff) == 0xff && (h[1] & 0xff) == 0xd8 && (h[2] & 0xff) == 0xff;
		boolean png = (h[0] & 0xff) == 0x89 && startsWith(h, 1, "PNG\r\n\u001a\n");
		return jpg || png;
	}

	/**
	 * By the file's content: "RIFF" then "WEBP" at offset 8.
	 */
	public static boolean isWebP(String path)
	{
		byte[] h = readHeader(path, 12);
		return h != null && startsWith(h, 0, "RIFF") && startsWith(h, 8, "WEBP");
	}

	/**
	 * By the file's content: an ISO media file whose first box is "ftyp".
	 */
	public static boolean isMP4(String path)
	{
		byte[] h = readHeader(path, 8);
		return h != null && startsWith(h, 4, "ftyp");
	}
}
