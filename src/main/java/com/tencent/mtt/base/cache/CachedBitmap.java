/*
 * Decodes image bytes into a Bitmap once, at construction, through BitmapUtils.decodeBitmap. It
 * keeps the decode parameters so callers can tell which size and crop mode the bitmap was decoded
 * for. The shorter constructors pass 0x0, keep-ratio true and normal crop mode.
 */
package com.tencent.mtt.base.cache;

import android.graphics.Bitmap;

import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.common.utils.bitmap.QImageParams;

public class CachedBitmap
{
	private Bitmap bitmap;
	private QImageParams params;	//有可能为空
	
    public CachedBitmap(byte[] data)
    {
        this(data, 0, 0);
    }
    
    public CachedBitmap(byte[] data, int dstWidth, int dstHeight)
    {
        this(data, dstWidth, dstHeight, true);
    }
    
    public CachedBitmap(byte[] data, int dstWidth, int dstHeight, boolean keepSrcRatio)
    {
        this(data, dstWidth, dstHeight, keepSrcRatio, BitmapUtils.CROP_MODE_NORMAL);
    }
    
    public CachedBitmap(byte[] data, int dstWidth, int dstHeight, boolean keepSrcRatio, int cropMode)
    {
    	// Params stay null unless both target dimensions are positive. A null params later lets
    	// TwoLevelImageCache reuse this bitmap for any requested size.
    	if(dstWidth > 0 && dstHeight > 0)
    		this.params = new QImageParams(dstWidth, dstHeight, keepSrcRatio, cropMode);
        bitmap = BitmapUtils.decodeBitmap(data, params);
    }
    
    public Bitmap getBitmap()
    {
        return bitmap;
    }
    
    public QImageParams getParams(){
    	return params;
    }
    
    /**
     * The bytes the pixels take: a 100x200 ARGB_8888 bitmap counts as 80,000 bytes.
     */
    public int getMemorySize(){
    	if(bitmap != null)
    		return bitmap.getRowBytes() * bitmap.getHeight();
    	else
    		return 0;
    }
    
    /**
     * Nulls the field after recycling, so a second call does nothing and getMemorySize then
     * returns 0.
     */
    public void recycle(){
    	if(bitmap != null){
    		bitmap.recycle();
    		bitmap = null;
    	}
    }
}
