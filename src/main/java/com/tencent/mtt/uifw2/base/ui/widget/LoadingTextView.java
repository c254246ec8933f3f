package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tencent.mtt.base.utils.Point;

/**
 * A turning loading image (SpinnerView, which may show a percentage over it) beside or above a
 * line of text.
 */
public class LoadingTextView extends BaseLinearLayout
{
	/** Size the spinner draws its drawable at, instead of the drawable's own size. */
	static class Size
	{
		final int width;
		final int height;

		Size(int width, int height)
		{
			this.width = width;
			this.height = height;
		}
	}

	Bitmap loadingBitmap;
	Drawable loadingDrawable;
	Size drawableSize;
	float rotateDegrees;
	boolean rotating;

	private final SpinnerView spinnerView;
	private final JustifyTextView textView;
	private final boolean showProgress;
	private final boolean vertical;

	/**
	 * @param showProgress whether setProgress shows its percentage over the spinner
	 */
	public LoadingTextView(Context context, ImageTextLayout layout, boolean showProgress)
	{
		super(context);
		this.showProgress = showProgress;
		vertical = layout == ImageTextLayout.ImageTopTextBottom;
		setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER);
		spinnerView = new SpinnerView(this, context);
		spinnerView.setGravity(Gravity.CENTER);
		textView = new JustifyTextView(context);
		textView.setGravity(Gravity.CENTER);
		addView(spinnerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setLoadingDrawable(Drawable drawable)
	{
		loadingDrawable = drawable;
		spinnerView.requestLayout();
		spinnerView.invalidate();
	}

	public void startLoading()
	{
		rotating = true;
		spinnerView.invalidate();
	}

	public void stopLoading()
	{
		rotating = false;
		spinnerView.invalidate();
	}

	/** Stops turning and clears the angle and percentage, ready for the next load. */
	public void finishLoading()
	{
		stopLoading();
		rotateDegrees = 0;
		spinnerView.setText("");
	}

	public void setProgress(int percent)
	{
		if (showProgress)
		{
			spinnerView.setText(percent + "%");
		}
	}

	public void setProgressTextColor(int color)
	{
		spinnerView.setTextColor(color);
	}

	public void setText(CharSequence text)
	{
		textView.setText(text);
	}

	public void setTextColor(int color)
	{
		textView.setTextColor(color);
	}

	/** In pixels. */
	public void setTextSize(int size)
	{
		textView.setTextSize(size);
	}

	public void setImageSize(Point size)
	{
		drawableSize = new Size(size.x, size.y);
		spinnerView.requestLayout();
	}

	public void setImageVisibility(int visibility)
	{
		spinnerView.setVisibility(visibility);
	}

	/** The gap between the spinner and the text. */
	public void setSpaceBetween(int space)
	{
		LayoutParams params = (LayoutParams) spinnerView.getLayoutParams();
		if (vertical)
		{
			params.bottomMargin = space;
		}
		else
		{
			params.rightMargin = space;
		}
		spinnerView.setLayoutParams(params);
	}
}
