/*
 * Plain holder for a loaded bitmap with its file and requested size; immediate tells
 * ThumbnailRequest to show it without the fade animation.
 */
package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;

import com.tencent.mtt.browser.file.FSFileInfo;

public class ThumbnailResult {
    public int width;
    public int height;
    public Bitmap bitmap;
    public boolean immediate;
    public FSFileInfo fileInfo;
    
    public static ThumbnailResult create(Bitmap bitmap, FSFileInfo fileInfo, int w, int h, boolean immediate) {
    	ThumbnailResult r = new ThumbnailResult();
    	r.bitmap = bitmap;
    	r.width = w;
    	r.height = h;
    	r.immediate = immediate;
    	r.fileInfo = fileInfo;
    	return r;
    } 
}
