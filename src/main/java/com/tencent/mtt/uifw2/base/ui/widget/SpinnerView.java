/*
 * Text view that paints a spinning loading image behind its text, reading the bitmap, drawable,
 * size, angle and rotating flag from the owning LoadingTextView. Each draw paints the bitmap
 * rotated about the view centre and the drawable rotated about its own bounds, then lets the text
 * draw on top. While the owner's rotating flag is set, every frame advances the shared angle and
 * schedules the next frame. The animation therefore runs only as long as the view keeps being
 * drawn. Measuring sizes the view to fit the largest loading image.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

class SpinnerView extends JustifyTextView
{
	final LoadingTextView loadingView;
	Paint paint = new Paint();

	  public SpinnerView(LoadingTextView loadingView, Context context)
	  {
	    super(context);
	    this.loadingView = loadingView;
	    // Transparent background, so only the image and the text show.
	    setBackgroundColor(0);
	  }
	  
	  @Override
	  protected void onDraw(Canvas canvas)
	  {
	    if ((this.loadingView.loadingBitmap != null) && (!this.loadingView.loadingBitmap.isRecycled()))
	    {
	      canvas.save();
	      // The bitmap turns about the view centre but is drawn from the top-left corner.
	      canvas.rotate(this.loadingView.rotateDegrees, getWidth() / 2, getHeight() / 2);
	      canvas.drawBitmap(this.loadingView.loadingBitmap, 0.0F, 0.0F, paint);
	      canvas.restore();
	    }
	    int h = 0;
	    int w = 0;
	    if (this.loadingView.loadingDrawable != null)
	    {
	      // An explicit drawableSize overrides the drawable's intrinsic size for its bounds.
	      if (this.loadingView.drawableSize == null) {
	        w = this.loadingView.loadingDrawable.getIntrinsicWidth();
	      } else {
	        w = this.loadingView.drawableSize.width;
	      }
	      if (this.loadingView.drawableSize == null) {
	        h = this.loadingView.loadingDrawable.getIntrinsicHeight();
	      } else {
	        h = this.loadingView.drawableSize.height;
	      }
	      this.loadingView.loadingDrawable.setBounds(0, 0, w, h);
	      canvas.save();
	      canvas.rotate(this.loadingView.rotateDegrees, w / 2, h / 2);
	      this.loadingView.loadingDrawable.draw(canvas);
	      canvas.restore();
	    }
	    if (this.loadingView.rotating)
	    {
	      // Eight degrees per frame, wrapped at 360, so one full turn takes 45 frames; e.g. 356
	      // becomes 364, then 4.
	      this.loadingView.rotateDegrees += 8.0F;
	      this.loadingView.rotateDegrees %= 360.0F;
	      postInvalidateOnAnimation();
	    }
	    super.onDraw(canvas);
	  }
	
	  @Override
	  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	  {
		int h = 0;
		int w = 0;
		
	    if ( loadingView.drawableSize == null) {
	      w = 0;
	    } else {
	      w = this.loadingView.drawableSize.width;
	    }
	    if ( loadingView.drawableSize == null) {
	      h = 0;
	    } else {
	      h = this.loadingView.drawableSize.height;
	    }
	    // A bitmap replaces the drawableSize values outright, while a drawable can only enlarge
	    // them: a 40x40 bitmap with a drawable of intrinsic size 48x32 measures 48x40.
	    if (this.loadingView.loadingBitmap != null)
	    {
	      h = this.loadingView.loadingBitmap.getHeight();
	      w = this.loadingView.loadingBitmap.getWidth();
	    }
	    if (this.loadingView.loadingDrawable != null)
	    {
	      h = Math.max(h, this.loadingView.loadingDrawable.getIntrinsicHeight());
	      w = Math.max(w, this.loadingView.loadingDrawable.getIntrinsicWidth());
	    }
	    // If either side is still zero, normal text measurement is used; otherwise the measure
	    // specs are ignored.
	    if ((h != 0) && (w != 0)) {
	      setMeasuredDimension(w, h);
	    } else {
	      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    }
	  }
}
