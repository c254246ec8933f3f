/*
 * Turns touch gestures on a TouchImageView into changes to its displayMatrix. Drags and pinches
 * edit the matrix directly, limited by TouchImageView's static clamp helpers. A fling starts the
 * flingScroller and a FlingAnimation, while the end of a pinch and a double tap start a
 * ZoomAnimation. Before using currentScale, the handlers that move the matrix call
 * updateMatrixValues and remap it through mapDimension with matrixValues[1]. The handlers share
 * state stored on the view: the animating flag, transX/transY, and the lastTouchX/lastTouchY focus
 * that onScaleBegin resets and onScale reads and writes.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

class TouchImageGestureListener extends SimpleGestureListener {
    final TouchImageView imageView;

    TouchImageGestureListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Drags are ignored while animating is set; onScaleEnd sets it when it starts a snap-back
        // zoom.
        if (this.imageView.animating) {
            return false;
        }
        // A drag always hides the bars, because toggleTitleBar(true) forces them off rather than
        // flipping them.
        if (this.imageView.parentFragment != null) {
            this.imageView.parentFragment.toggleTitleBar(true);
        }
        this.imageView.updateMatrixValues();
        this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
        float fWidth = this.imageView.imageWidth * this.imageView.currentScale;
        float fHeight = this.imageView.imageHeight * this.imageView.currentScale;
        // GestureDetector reports distance as previous minus current position, so it is negated
        // here; clampToCenter turns that raw move into the shift actually applied, given view
        // size, scaled image size and current offset.
        float horizontalOverscroll = TouchImageView.clampToCenter(this.imageView.getMeasuredWidth(), fWidth, this.imageView.mapX(this.imageView.transX, this.imageView.currentScale, this.imageView.matrixValues[1]), -distanceX);
        float verticalOverscroll = TouchImageView.clampToCenter(this.imageView.getMeasuredHeight(), fHeight, this.imageView.transY, -distanceY);
        this.imageView.displayMatrix.postTranslate(horizontalOverscroll, verticalOverscroll);
        // Clearing the view animation stops a running fling so the finger takes over from it.
        this.imageView.clearAnimation();
        this.imageView.postInvalidateOnAnimation();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return this.imageView.performClick();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (this.imageView.parentFragment != null) {
            this.imageView.parentFragment.toggleTitleBar(false);
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.imageView.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (this.imageView.animating) {
            return false;
        }
        this.imageView.updateMatrixValues();
        this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
        this.imageView.transX = this.imageView.mapX(this.imageView.transX, this.imageView.currentScale, this.imageView.matrixValues[1]);
        float vWidth = this.imageView.getMeasuredWidth();
        float vHeight = this.imageView.getMeasuredHeight();
        // Computes the fling bounds per axis: if the scaled image is narrower than the view, both
        // bounds are the centred offset; otherwise x may run from viewWidth minus scaledWidth up
        // to 0. Example: view 1000, image 500 at scale 3 gives maxX -250, so the range is -500..0;
        // image 400 at scale 1 gives 300..300, pinned to the centre.
        float maxX = (vWidth - (this.imageView.imageWidth * this.imageView.currentScale)) / 2.0f;
        float minX = maxX > 0.0f ? maxX : vWidth - (this.imageView.imageWidth * this.imageView.currentScale);
        float x1 = maxX > 0.0f ? maxX : 0.0f;
        float maxY = (vHeight - (this.imageView.imageHeight * this.imageView.currentScale)) / 2.0f;
        float minY = maxY > 0.0f ? maxY : vHeight - (this.imageView.imageHeight * this.imageView.currentScale);
        float y1 = maxY > 0.0f ? maxY : 0.0f;
        // Gives the scroller the current offset, the fling velocity and the bounds above, all
        // rounded to whole pixels.
        this.imageView.flingScroller.startScroll(Math.round(this.imageView.transX), Math.round(this.imageView.transY), Math.round(velocityX), Math.round(velocityY), Math.round(minX), Math.round(x1), Math.round(minY), Math.round(y1));
        this.imageView.clearAnimation();
        Animation animation = new FlingAnimation(this.imageView);
        // The animation lasts as long as the scroller's fling, and the linear interpolator hands
        // computeScroll the plain elapsed fraction.
        animation.setDuration(this.imageView.flingScroller.getDuration());
        animation.setInterpolator(new LinearInterpolator());
        this.imageView.startAnimation(animation);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        this.imageView.updateMatrixValues();
        this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
        float fWidth = this.imageView.imageWidth * this.imageView.currentScale;
        float fHeight = this.imageView.imageHeight * this.imageView.currentScale;
        this.imageView.transX = this.imageView.mapX(this.imageView.transX, this.imageView.currentScale, this.imageView.matrixValues[1]);
        // The pinch focus is adjusted once here, and the same adjusted point is used both for
        // panning and as the scale pivot.
        float newFocusX = TouchImageView.adjustOverscroll(this.imageView.getMeasuredWidth(), fWidth, this.imageView.transX, scaleDetector.getFocusX());
        float newFocusY = TouchImageView.adjustOverscroll(this.imageView.getMeasuredHeight(), fHeight, this.imageView.transY, scaleDetector.getFocusY());
        // The focus is null on the first onScale after onScaleBegin, so that event only scales.
        // Later events also pan by how far the focus moved, clamped by clampToBounds; for example,
        // a focus moving from 400 to 430 pans 30 before clamping.
        if (!(this.imageView.lastTouchX == null || this.imageView.lastTouchY == null)) {
            float panX = TouchImageView.clampToBounds(this.imageView.getMeasuredWidth(), fWidth, this.imageView.transX, newFocusX - this.imageView.lastTouchX);
            float panY = TouchImageView.clampToBounds(this.imageView.getMeasuredHeight(), fHeight, this.imageView.transY, newFocusY - this.imageView.lastTouchY);
            this.imageView.displayMatrix.postTranslate(panX, panY);
        }
        // clampScale returns the factor actually applied, given getMinScale, maxScale and
        // currentScale, so the result stays within the min and max scale.
        float scaleFactor = TouchImageView.clampScale(this.imageView.getMinScale(), this.imageView.maxScale, this.imageView.currentScale, scaleDetector.getScaleFactor());
        this.imageView.displayMatrix.postScale(scaleFactor, scaleFactor, newFocusX, newFocusY);
        // Saved after this update so the next onScale measures focus movement from this event.
        this.imageView.lastTouchX = newFocusX;
        this.imageView.lastTouchY = newFocusY;
        this.imageView.clearAnimation();
        this.imageView.postInvalidateOnAnimation();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        this.imageView.lastTouchX = null;
        this.imageView.lastTouchY = null;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
        this.imageView.updateMatrixValues();
        this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
        this.imageView.transX = this.imageView.mapX(this.imageView.transX, this.imageView.currentScale, this.imageView.matrixValues[1]);
        float fWidth = this.imageView.imageWidth * this.imageView.currentScale;
        float fHeight = this.imageView.imageHeight * this.imageView.currentScale;
        // With a zero move, clampToCenter returns the correction that brings the current offset
        // back in range. Under one pixel on both axes counts as settled, and no animation starts.
        float diffX = TouchImageView.clampToCenter(this.imageView.getMeasuredWidth(), fWidth, this.imageView.transX, 0.0f);
        float diffY = TouchImageView.clampToCenter(this.imageView.getMeasuredHeight(), fHeight, this.imageView.transY, 0.0f);
        if (Math.abs(diffX) < 1.0f && Math.abs(diffY) < 1.0f) {
            return;
        }
        float finalX = this.imageView.transX + diffX;
        float finalY = this.imageView.transY + diffY;
        this.imageView.clearAnimation();
        // Keeps the current scale and slides the offset to the corrected position; the 0,0 focus
        // is read only by ZoomAnimation's rotated path.
        Animation animation = new ZoomAnimation(this.imageView, this.imageView.currentScale, finalX, finalY, 0.0f, 0.0f);
        animation.setDuration(200);
        this.imageView.startAnimation(animation);
        // Set after starting the snap-back so that onScroll and onFling ignore input while it
        // runs.
        this.imageView.animating = true;
        this.imageView.invalidate();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float finalScale;
        this.imageView.updateMatrixValues();
        float initScale = this.imageView.getMinScale();
        this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
        // Above the minimum scale, a double tap returns to it; at or below the minimum, it zooms
        // to maxScale.
        if (this.imageView.currentScale > initScale) {
            finalScale = initScale;
        } else {
            finalScale = this.imageView.maxScale;
        }
        // When the minimum exceeds maxScale, the tap instead switches between the two values.
        // Example: with min 2 and max 1.5, a current scale of 2 goes to 1.5, and 1.5 goes back to
        // 2.
        if (initScale > this.imageView.maxScale) {
            if (this.imageView.currentScale > this.imageView.maxScale) {
                finalScale = this.imageView.maxScale;
            } else {
                finalScale = initScale;
            }
        }
        float curPosX = this.imageView.mapX(this.imageView.transX, this.imageView.currentScale, this.imageView.matrixValues[1]);
        // Keeps the tapped point still by scaling its distance from the image edge. Example: a tap
        // at x 500 with offset 100, zooming from 1 to 2, gives 500 - 400*2 = -300.
        float finalPosX = e.getX() - ((e.getX() - curPosX) * (finalScale / this.imageView.currentScale));
        float finalPosY = e.getY() - ((e.getY() - this.imageView.transY) * (finalScale / this.imageView.currentScale));
        finalPosX += TouchImageView.clampToCenter(this.imageView.getMeasuredWidth(), this.imageView.imageWidth * finalScale, finalPosX, 0.0f);
        finalPosY += TouchImageView.clampToCenter(this.imageView.getMeasuredHeight(), this.imageView.imageHeight * finalScale, finalPosY, 0.0f);
        // ZoomAnimation's rotated path runs only for rotation 90 and works out its own offsets, so
        // this shifted endX reaches the matrix directly only for 270, through applyZoom.
        if (this.imageView.rotation == 90 || this.imageView.rotation == 270) {
            finalPosX += this.imageView.imageWidth * finalScale;
        }
        this.imageView.clearAnimation();
        // The tap point is passed as the focus, which the rotated path keeps still while it
        // scales.
        Animation zoomAnimation = new ZoomAnimation(this.imageView, finalScale, finalPosX, finalPosY, e.getX(), e.getY());
        zoomAnimation.setDuration(300);
        this.imageView.startAnimation(zoomAnimation);
        return true;
    }
}
