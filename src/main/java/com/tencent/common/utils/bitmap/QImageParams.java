package com.tencent.common.utils.bitmap;

/**
 * The size a picture is decoded to, and how (see BitmapUtils.decodeBitmap).
 */
public class QImageParams
{
	public int mWidth;
	public int mHeight;
	public boolean mKeepSrcRatio;
	public int mCropMode;

	public QImageParams(int width, int height, boolean keepSrcRatio, int cropMode)
	{
		mWidth = width;
		mHeight = height;
		mKeepSrcRatio = keepSrcRatio;
		mCropMode = cropMode;
	}
}
