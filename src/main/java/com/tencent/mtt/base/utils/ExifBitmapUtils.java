/*
 * Bitmap helpers: reading the EXIF orientation tag as degrees, tinting a bitmap by drawing a color
 * over it through BitmapUtils' shared xfermode, and decoding a scaled bitmap that is then turned
 * upright. decodeScaledBitmap chains the decode with rotateBitmapByExif, which calls
 * getExifRotation, so the file is read twice: once for pixels and once for its EXIF header.
 * Failures give null or 0 instead of throwing.
 */
package com.tencent.mtt.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.media.ExifInterface;

import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.common.utils.bitmap.QImageParams;

import java.io.File;
import java.io.IOException;

public class ExifBitmapUtils {
	
	/**
	 * 获取ExifRotation
	 * @param path 图片路径
	 * @return 0或者是90或者是180或者是270
	 */
    public static int getExifRotation(String path) {
        int ExifRotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int exifInt = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations match no case and give 0, as does a missing
            // tag, which defaults to normal.
            switch (exifInt) {
            case ExifInterface.ORIENTATION_NORMAL:
            	ExifRotation = 0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
            	ExifRotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
            	ExifRotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
            	ExifRotation = 270;
                break;
            }
        } catch (IOException e) {
        }
        // An unreadable file also ends here with 0, because the IOException is caught.
        return ExifRotation;
    }
    
    /**
	 * 根据Paint来TintBitmap
	 */
    public static Bitmap tintBitmap(Paint paint, Bitmap sourceBitmap,
            int destColor) {
        Bitmap resultBitmap = null;
        // Null or recycled input returns null before any allocation.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return null;
        }
        try {
            // The result is always ARGB_8888 at the source size, whatever the source config.
            resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            // The offscreen layer limits the second draw to compositing with the source pixels
            // just drawn; restore() then writes the layer into resultBitmap.
            int sc = canvas.saveLayer(0, 0, sourceBitmap.getWidth(), 
                    sourceBitmap.getHeight(), null, 
                    Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                    | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                    | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            
            Rect destRect = new Rect(0, 0, sourceBitmap.getWidth(),
                    sourceBitmap.getHeight());
            canvas.drawBitmap(sourceBitmap, null, destRect, paint);

            // The caller's paint color and xfermode are saved here and put back after drawing, so
            // a shared paint keeps its settings.
            int oldColor = paint.getColor();
            Xfermode oldXfermode = paint.getXfermode();
            paint.setXfermode(BitmapUtils.sPorterDuffXfermodeSrcIn);
            paint.setColor(destColor);
            canvas.drawRect(destRect, paint);
            canvas.restore();
            paint.setXfermode(oldXfermode);
            paint.setColor(oldColor);
        } catch (Throwable e) {
            // Any Throwable, including OutOfMemoryError from createBitmap, gives null.
            resultBitmap = null;
        }
        return resultBitmap;
    }
    

    /** 
     * 解码图片, 朝指定分辨率缩放, 并根据exif信息旋转
     * @param file 文件对象 
     * @return Bitmap, 解码失败时为null
     */  
    public static Bitmap decodeScaledBitmap(File file, int desMaxSize, int desMinSize) { 
        Bitmap bitmap = null; 
  
        try { 
        	// OutOfMemoryError is caught on its own because it is an Error, not an Exception, so
        	// an oversized decode returns null.
        	bitmap = BitmapUtils.decodeBitmap(file, new QImageParams(desMaxSize, desMinSize, true, 1)); 
        } catch (OutOfMemoryError e) { 
        } catch (Exception e) { 
        } 
  
        if (bitmap != null) { 
            // Rotation runs only on a successful decode and reads the EXIF tag from the same file
            // path.
            bitmap = rotateBitmapByExif(file.getAbsolutePath(), bitmap); 
        } 
  
        return bitmap; 
    } 
    
    /** 
     * @param filePath  图片路径 
     * @param bitmap    待旋转的Bitmap 
     * @return bitmap   根据exif信息，显示图片方向恢复正常 
     */  
    public static Bitmap rotateBitmapByExif(String filePath, Bitmap bitmap) { 
  
        int rotation = ExifBitmapUtils.getExifRotation(filePath); 
        // Zero rotation returns the very same bitmap object.
        if (rotation != 0 ) { 
            Matrix matrix = new Matrix(); 
            matrix.postRotate(rotation); 
            // A new bitmap is returned with width and height swapped for 90 and 270 degrees; for
            // example, 400x300 becomes 300x400. The input bitmap is not recycled.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),  
                    bitmap.getHeight(), matrix, true); 
        } 
  
        return bitmap; 
    } 
}
