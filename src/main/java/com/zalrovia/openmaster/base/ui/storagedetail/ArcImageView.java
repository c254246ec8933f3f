/*
 * Draws a circular progress image: the mask bitmap is painted whole as a background, and a
 * pie-shaped wedge of the source bitmap is painted over it. The wedge starts at startAngle and
 * sweeps percent of a full turn, both set through setters that clamp their input and request a
 * redraw. setBitmaps must supply both bitmaps, not null and not recycled, or onDraw draws nothing.
 * onMeasure sizes the view from the two bitmaps when the layout does not fix the size.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.view.View;

import com.tencent.common.utils.bitmap.BitmapUtils;

public class ArcImageView extends View {
    private Bitmap sourceBitmap;
    private Bitmap maskBitmap;
    /**
     * SRC_IN keeps the incoming pixels only where the destination already has alpha, so the target
     * shows only inside the drawn wedge.
     */
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private Rect bounds = new Rect();
    private Paint paint = new Paint();
    /**
     * Fraction of a full circle from 0 to 1; setPercent keeps it in that range.
     */
    private float percent = 0.0f;
    /**
     * Degrees in 0..359, measured the same way as Canvas.drawArc: 0 points right and angles grow
     * clockwise.
     */
    private int startAngle = 0;

    public ArcImageView(Context context) {
        super(context);
    }

    /**
     * Returns a new bitmap the size of boundsInput that is transparent except for a filled wedge
     * from angle i sweeping i2 degrees, which shows the target scaled to the full bounds.
     */
    private Bitmap drawArcMask(Bitmap target, Rect boundsInput, int i, int i2) {
        Bitmap b = Bitmap.createBitmap(boundsInput.width(), boundsInput.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        RectF arcMaskBounds = new RectF(boundsInput);
        RectF bitmapBounds = new RectF(boundsInput);
        canvas.drawARGB(0, 0, 0, 0);
        // The paint is shared with onDraw, so it is reset here, and it is left holding the SRC_IN
        // mode when this method returns.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);
        // useCenter is true, so the arc is closed through the center as a pie slice rather than
        // drawn as a thin ring.
        canvas.drawArc(arcMaskBounds, i, i2, true, paint);
        paint.setXfermode(xfermode);
        canvas.drawBitmap(target, null, bitmapBounds, paint);
        return b;
    }

    public void setBitmaps(Bitmap target, Bitmap mask) {
        sourceBitmap = target;
        maskBitmap = mask;
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                int measuredWidth = getMeasuredWidth();
                int measuredHeight = getMeasuredHeight();
                paint.setAntiAlias(true);
                // The results of BitmapUtils.createScaleBitmap at the measured size replace both
                // fields, so each later draw starts from those results.
                sourceBitmap = BitmapUtils.createScaleBitmap(sourceBitmap, measuredWidth, measuredHeight, 1);
                maskBitmap = BitmapUtils.createScaleBitmap(maskBitmap, measuredWidth, measuredHeight, 1);
                canvas.drawBitmap(maskBitmap, 0, 0, paint);
                bounds.left = 0;
                bounds.right = measuredWidth;
                bounds.top = 0;
                bounds.bottom = measuredHeight;
                // The sweep is truncated to whole degrees, so a percent of 0.25 gives 90 and a
                // percent of 0.999 gives 359.
                int i = (int) (360.0f * percent);
                Bitmap drawArcMask = drawArcMask(sourceBitmap, bounds, startAngle, i);
                // Clears the SRC_IN mode that drawArcMask left on the shared paint, so the wedge
                // bitmap is drawn normally over the background.
                paint.reset();
                paint.setAntiAlias(true);
                canvas.drawBitmap(drawArcMask, 0, 0, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i2;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED (0) takes the larger bitmap width. For AT_MOST the smaller bitmap width is used if it fits
        // the spec size, e.g. AT_MOST 500 with bitmaps 400 and 600 wide gives 400. A missing
        // bitmap counts as 0, and EXACTLY keeps the spec size.
        switch (mode) {
        case 0:
            size = Math.max(maskBitmap == null ? 0 : maskBitmap.getWidth(), sourceBitmap == null ? 0 : sourceBitmap
                    .getWidth());
            break;
        case Integer.MIN_VALUE:
            i2 = Math.min(maskBitmap == null ? 0 : maskBitmap.getWidth(), sourceBitmap == null ? 0
                    : sourceBitmap.getWidth());
            if (i2 <= size) {
                size = i2;
            }
            break;
        case 1073741824:
            break;
        default:
            size = 0;
            break;
        }
        // The height follows the same rules as the width, using the bitmap heights.
        switch (mode2) {
        case 0:
            size2 = Math.max(maskBitmap == null ? 0 : maskBitmap.getHeight(), sourceBitmap == null ? 0 : sourceBitmap
                    .getHeight());
            break;
        case Integer.MIN_VALUE:
            i2 = Math.min(maskBitmap == null ? 0 : maskBitmap.getHeight(), sourceBitmap == null ? 0 : sourceBitmap
                    .getHeight());
            if (i2 <= size2) {
                size2 = i2;
            }
            break;
        case 1073741824:
            break;
        default:
            size2 = 0;
            break;
        }
        setMeasuredDimension(size, size2);
    }

    /**
     * Values outside 0..1 are clamped, so 1.5 is stored as 1.0 and -0.2 as 0.0.
     */
    public void setPercent(float per) {
        if (per < 0.0f) {
            percent = 0.0f;
        } else if (per > 1.0f) {
            percent = 1.0f;
        } else {
            percent = per;
        }
        this.postInvalidate();
    }

    public void setStartAngle(int startAngle) {
        // Negative angles are made positive before wrapping, so -450 becomes 450 and then 90.
        this.startAngle = Math.abs(startAngle) % 360;
        this.postInvalidate();
    }
}
