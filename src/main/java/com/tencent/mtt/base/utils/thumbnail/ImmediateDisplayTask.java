package com.tencent.mtt.base.utils.thumbnail;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Show the bitmap as soon as possible, without
 * animation or anything
 */
public class ImmediateDisplayTask extends ImageDisplayTask
{
    public ImmediateDisplayTask(ImageView view, Bitmap bitmap)
    {
        super(view, bitmap);
    }

    /**
     * Used for memory-cache hits and for results flagged immediate. No animation.
     */
    @Override
    protected void show(ImageView view, Bitmap bitmap)
    {
        resetBackground();
        view.setImageBitmap(bitmap);
    }

}
