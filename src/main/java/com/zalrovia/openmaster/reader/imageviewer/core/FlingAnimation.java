/*
 * Runs a fling one frame at a time. Each tick advances the view's flingScroller to the animation's
 * interpolated time and refreshes the view's scale and x offset. It then shifts displayMatrix by
 * the gap between the scroller's position and the view's current translation, and asks for a
 * redraw.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class FlingAnimation extends Animation {
    final TouchImageView imageView;

    FlingAnimation(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        this.imageView.flingScroller.computeScroll(interpolatedTime);
        this.imageView.updateMatrixValues();
        this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
        this.imageView.transX = this.imageView.mapX(this.imageView.transX, this.imageView.currentScale, this.imageView.matrixValues[1]);
        // Using the gap with postTranslate moves only the translation entries, so the matrix's
        // scale is left as it is.
        float deltaX = this.imageView.flingScroller.getCurrentX() - this.imageView.transX;
        float deltaY = this.imageView.flingScroller.getCurrentY() - this.imageView.transY;
        this.imageView.displayMatrix.postTranslate(deltaX, deltaY);
        this.imageView.postInvalidateOnAnimation();
    }
}
