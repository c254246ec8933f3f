/*
 * Draws a horizontal seek bar by hand: a centred track, a progress fill from the track start to
 * the thumb centre, an optional pressed thumb while dragging, and the thumb on top. onTouchEvent
 * filters events and turns finger motion into dragDelta, then handleTouch moves the thumb by it
 * and derives progress from the thumb position. Outside a drag the thumb is rebuilt from progress
 * and max on each draw, and setProgressAndMax is ignored while dragging. One SeekBarListener can
 * be set, and it hears the start, progress and stop of a drag.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class QBSeekBar extends View {
	private Drawable thumbDrawable = null;
	private Drawable pressedThumbDrawable = null;
	private Drawable progressDrawable = null;
	private Drawable backgroundDrawable = null;
	protected int progressHeight;
	protected int thumbWidth;
	protected int thumbHeight;
	/**
	 * Inset at each end of the track; the thumb centre ranges from thumbPadding to width minus
	 * thumbPadding.
	 */
	protected int thumbPadding;
	protected int pressedWidth;
	protected int pressedHeight;
	protected float thumbCenter;
	protected float thumbLeft;
	private int progress;
	private int max;

	protected float zoomFactor = 2.0f;
	protected float dragDelta = 0f;
	/**
	 * Last accepted action, or -1 when no gesture is in progress.
	 */
	public int touchAction = -1;
	protected boolean zoomEnabled = false;

	protected int lastTouchX;
	protected int lastTouchY;
	protected boolean dragging = false;

	private SeekBarListener listener = null;

	private Rect progressRect = null;

	public QBSeekBar(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
	}

	public QBSeekBar(final Context context) {
		super(context);
	}

	public QBSeekBar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	private float computeScale(final int y) {
		if (zoomEnabled) {
			final int mid = getTop() + getHeight() / 2;
			final int distance = Math.abs(y - mid);

			// Integer quotient of distance over half height: height 40, top 0 and y 50 give mid 20
			// and distance 30, so 30/20 = 1 and scale 2.0, which halves drag speed.
			return 1.0f + (distance / (getHeight() / 2));
		} else
			return 1.0f;
	}

	private void updateThumbPosition() {
		final int width = getWidth() - thumbPadding * 2;

		if (max > 0)
			thumbLeft = thumbPadding + (width * progress / max) - thumbWidth
					/ 2;
		else
			thumbLeft = thumbPadding - thumbWidth / 2;

		clampThumb();

		thumbCenter = thumbLeft + thumbWidth / 2;
	}

	protected void clampThumb() {
		// Keeps the centre between the track ends, then never lets the left edge go below 0.
		if (thumbLeft < thumbPadding - thumbWidth / 2)
			thumbLeft = thumbPadding - thumbWidth / 2;
		else if (thumbLeft > getWidth() - thumbPadding - thumbWidth / 2)
			thumbLeft = getWidth() - thumbPadding - thumbWidth / 2;

		if (thumbLeft < 0)
			thumbLeft = 0;
	}

	public void setProgressAndMax(int progress, int max) {

		// Skipped during a drag so outside updates don't move the thumb under the finger.
		if (dragging)
			return;

		this.progress = progress;
		this.max = max;

		updateThumbPosition();

		invalidate();
	}

	public void handleTouch(final int x, final int y, final int touchAction) {

		// touch DOWN
		if (touchAction == MotionEvent.ACTION_DOWN) {
			if (!dragging) {
				// The hit area spans half a thumb beyond each side of the thumb and the full view
				// height.
				final boolean inArea = (((thumbLeft - thumbWidth / 2 < x) && (x < thumbLeft
						+ thumbWidth * 3 / 2)) && ((y > 0) && (y < getHeight())));

				if (inArea) {
					dragging = true;

					if (listener != null)
						listener.onStartTrackingTouch(this);
				}
			}
		}
		// touch DRAG, UP or CANCEL
		else if ((touchAction == MotionEvent.ACTION_MOVE)
				|| (touchAction == MotionEvent.ACTION_UP)
				|| (touchAction == MotionEvent.ACTION_CANCEL)) {
			if (dragging) {
				// Near either end the thumb snaps to the limit instead of adding the delta.
				if ((thumbLeft + dragDelta > getWidth() - thumbPadding)
						&& (x < getWidth() - thumbPadding + thumbWidth / 2))
					thumbLeft = getWidth() - thumbPadding - thumbWidth / 2;
				else if (thumbLeft + dragDelta < thumbPadding - thumbWidth / 2)
					thumbLeft = thumbPadding - thumbWidth / 2;
				else
					thumbLeft += dragDelta;

				clampThumb();

				thumbCenter = thumbLeft + thumbWidth / 2;

				invalidate();

				final int width = getWidth() - thumbPadding * 2;
				// Inverse of updateThumbPosition: centre 70, padding 10, track 200 and max 100
				// give round(0.3 * 100) = 30.
				progress = Math.round(((thumbCenter - thumbPadding) / width)
						* getMax());

				if (listener != null)
					listener.onProgressChanged(this, progress);

				// UP and CANCEL first report the final progress, then end the drag.
				if ((touchAction == MotionEvent.ACTION_UP)
						|| (touchAction == MotionEvent.ACTION_CANCEL)) {
					dragging = false;

					if (listener != null)
						listener.onStopTrackingTouch(this);
				}
			}
		}
	}

	public void setDrawables(final Drawable thumb, final int thumbSize,
			final Drawable pressedThumb, final int pressedThumbSize,
			final Drawable progress, final Drawable background,
			final int thumbPadding)
	{
		this.thumbDrawable = thumb;
		this.pressedThumbDrawable = pressedThumb;
		this.progressDrawable = progress;
		this.backgroundDrawable = background;

		this.thumbPadding = thumbPadding;

		// A missing drawable gets size zero, so the bounds and hit maths ignore it.
		this.thumbWidth = (thumbDrawable != null) ? thumbSize : 0;
		this.thumbHeight = (thumbDrawable == null) ? 0 : thumbSize;
		this.pressedWidth = (pressedThumbDrawable != null) ? pressedThumbSize
				: 0;
		this.pressedHeight = (pressedThumbDrawable == null) ? 0
				: pressedThumbSize;
	}

	public boolean isInBounds(final int x, final int y, final int width,
			final int height) {
		return x >= thumbPadding - thumbWidth / 2
				&& x < width - thumbPadding + thumbWidth / 2 && y >= 0
				&& y < height;
	}

	public boolean setListener(final SeekBarListener listener) {
		// Only the first listener is accepted; later calls return false.
		if (this.listener != null)
			return false;

		this.listener = listener;

		return true;
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		super.dispatchDraw(canvas);

		// Position is rebuilt from progress on every draw outside a drag, so a released thumb ends
		// up at the spot its rounded progress gives.
		if (!dragging)
			updateThumbPosition();

		if (backgroundDrawable != null) {
			// The track is centred vertically with height progressHeight and inset by thumbPadding
			// at both ends.
			progressRect = new Rect(thumbPadding, (getHeight() - progressHeight)/2,
					getWidth() - thumbPadding, (getHeight()+progressHeight)/2);

			backgroundDrawable.setBounds(progressRect);

			canvas.save();
			canvas.clipRect(progressRect);
			backgroundDrawable.draw(canvas);
			canvas.restore();
		}

		if (progressDrawable != null) {
			final Rect progressRect = new Rect(thumbPadding, (getHeight() - progressHeight)/2, (int)thumbCenter,
					(getHeight()+progressHeight)/2);

			progressDrawable.setBounds(progressRect);

			canvas.save();
			canvas.clipRect(progressRect);
			progressDrawable.draw(canvas);
			canvas.restore();
		}

		if (dragging && (pressedThumbDrawable != null)) {
			// Centres the larger pressed thumb on the thumb: pressed width 30 and thumb width 20
			// start it 5 left of thumbLeft.
			final int x = (int) (thumbLeft - (pressedWidth - thumbWidth) / 2);

			pressedThumbDrawable.setBounds(x, (getHeight() - pressedHeight) / 2,
					x + pressedWidth, (getHeight() + pressedHeight) / 2);

			pressedThumbDrawable.draw(canvas);
		}

		if (thumbDrawable != null) {
			thumbDrawable.setBounds((int) thumbLeft, (getHeight() - thumbHeight) / 2,
					(int) (thumbLeft + thumbWidth), (getHeight() + thumbHeight) / 2);

			thumbDrawable.draw(canvas);
		}
	}

	public int getMax() {
		return max;
	}

	public int getProgress() {
		return progress;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {

		boolean ret = true;

		final int globalX = (int) event.getX() + getLeft();
		final int globalY = (int) event.getY() + getTop();

		final int x = (int) event.getX();
		final int y = (int) event.getY();

		// A gesture must start with DOWN inside bounds; once touchAction is set, later events are
		// taken even outside. Anything else returns false.
		if (isEnabled()
				&& (isInBounds(x, y, getWidth(), getHeight()) || (touchAction != -1))
				&& (!(isInBounds(x, y, getWidth(), getHeight())
						&& (touchAction == -1) && (event.getAction() != MotionEvent.ACTION_DOWN)))) {
			zoomFactor = computeScale(globalY);
			// Delta since the previous accepted event; DOWN ignores it in handleTouch but sets
			// lastTouchX, so the first MOVE measures from the DOWN point.
			dragDelta = (float) (globalX - lastTouchX) / zoomFactor;

			lastTouchX = globalX;
			lastTouchY = globalY;

			final int action = event.getAction();

			touchAction = action;

			switch (action) {
			case MotionEvent.ACTION_DOWN:
				handleTouch(x, y, action);
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handleTouch(x, y, action);
				// Resets gesture state so the next gesture needs a new DOWN inside bounds.
				touchAction = -1;
				dragDelta = 0f;
				zoomFactor = 1.0f;
				break;

			case MotionEvent.ACTION_MOVE:
				handleTouch(x, y, action);
				break;

			default:
				ret = super.onTouchEvent(event);
			}
		} else
			ret = false;

		return ret;
	}

	/**
	 * Track thickness used by dispatchDraw; no redraw is requested here.
	 */
	public void setProgressHight(int progressHeight) {
		this.progressHeight = progressHeight;
	}
}
