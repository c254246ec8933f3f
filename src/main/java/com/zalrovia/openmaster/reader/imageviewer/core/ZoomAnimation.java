/*
 * Animates the view's displayMatrix from the scale and offset it has at construction to a target,
 * interpolating linearly in interpolatedTime. Each frame refreshes matrixValues and picks a path.
 * Rotation 90 uses applyRotatedZoom, which rescales and recomputes the offset around the focus
 * point; other rotations use applyZoom, which rescales and moves toward the interpolated
 * endX/endY. On the last frame applyZoom writes the target values outright, while applyRotatedZoom
 * scales to endScale and restores the translation it had before.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ZoomAnimation extends Animation {
    private float endScale;
    private float endX;
    private float endY;
    private float focusX;
    private float focusY;
    final TouchImageView imageView;
    private float startScale;
    private float startX;
    private float startY;

    /**
     * Start scale and offset are read once here, and every frame interpolates from these values
     * rather than from the matrix at start time.
     */
    ZoomAnimation(TouchImageView imageView, float endScale, float endX, float endY, float focusX, float focusY) {
        this.imageView = imageView;
        imageView.updateMatrixValues();
        this.startScale = imageView.mapDimension(imageView.currentScale, imageView.matrixValues[1]);
        this.startX = imageView.mapX(imageView.transX, this.startScale, imageView.matrixValues[1]);
        this.startY = imageView.transY;
        this.endScale = endScale;
        this.endX = endX;
        this.endY = endY;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    private void applyRotatedZoom(float interpolatedTime) {
        if (interpolatedTime >= 1.0f) {
            this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
            float tempTransX = this.imageView.transX;
            float tempTransY = this.imageView.transY;
            // postScale without a pivot scales about the origin, which also scales the
            // translation, so the offset saved just before is written back afterwards.
            this.imageView.displayMatrix.postScale(this.endScale / this.imageView.currentScale, this.endScale / this.imageView.currentScale);
            this.imageView.updateMatrixValues();
            this.imageView.matrixValues[2] = tempTransX;
            this.imageView.matrixValues[5] = tempTransY;
            this.imageView.displayMatrix.setValues(this.imageView.matrixValues);
            return;
        }
        this.imageView.currentScale = this.imageView.mapDimension(this.imageView.currentScale, this.imageView.matrixValues[1]);
        // Linear scale at this time. Example: start 1, end 3 at time 0.5 gives 2, which then
        // becomes a factor relative to the current scale.
        float interCurrentScale = this.startScale + ((this.endScale - this.startScale) * interpolatedTime);
        float scaleFactor = interCurrentScale / this.imageView.currentScale;
        interCurrentScale = this.imageView.currentScale * scaleFactor;
        float rotatedCurrentX = this.imageView.mapX(this.imageView.transX, this.imageView.currentScale, this.imageView.matrixValues[1]);
        float rotatedCurrentY = this.imageView.matrixValues[5];
        // Keeps the focus point still, the same way onDoubleTap computes its target.
        float rotatedFinalX = this.focusX - ((this.focusX - rotatedCurrentX) * (interCurrentScale / this.imageView.currentScale));
        float rotatedFinalY = this.focusY - ((this.focusY - rotatedCurrentY) * (interCurrentScale / this.imageView.currentScale));
        rotatedFinalX += TouchImageView.clampToCenter(this.imageView.getMeasuredWidth(), this.imageView.imageWidth * interCurrentScale, rotatedFinalX, 0.0f);
        rotatedFinalY += TouchImageView.clampToCenter(this.imageView.getMeasuredHeight(), this.imageView.imageHeight * interCurrentScale, rotatedFinalY, 0.0f);
        if (this.imageView.rotation == 90) {
            rotatedFinalX += this.imageView.imageWidth * interCurrentScale;
        }
        this.imageView.displayMatrix.postScale(interCurrentScale / this.imageView.currentScale, interCurrentScale / this.imageView.currentScale);
        this.imageView.updateMatrixValues();
        // Per android.graphics.Matrix, index 2 is the x translation and index 5 the y translation.
        this.imageView.matrixValues[2] = rotatedFinalX;
        this.imageView.matrixValues[5] = rotatedFinalY;
        this.imageView.displayMatrix.setValues(this.imageView.matrixValues);
    }

    private void applyZoom(float interpolatedTime) {
        if (interpolatedTime >= 1.0f) {
            this.imageView.displayMatrix.getValues(this.imageView.matrixValues);
            // Indices 0 and 4 are the x and y scale; setting them and the translation directly
            // lands the frame exactly on the target.
            this.imageView.matrixValues[0] = this.endScale;
            this.imageView.matrixValues[4] = this.endScale;
            this.imageView.matrixValues[2] = this.endX;
            this.imageView.matrixValues[5] = this.endY;
            this.imageView.displayMatrix.setValues(this.imageView.matrixValues);
            return;
        }
        float interCurrentScale = this.startScale + ((this.endScale - this.startScale) * interpolatedTime);
        // The factor is relative to the view's recorded currentScale, which this path does not
        // refresh.
        float scaleFactor = interCurrentScale / this.imageView.currentScale;
        this.imageView.displayMatrix.postScale(scaleFactor, scaleFactor);
        // Scaling about the origin has also moved the translation, so the offset is read back and
        // a translation brings it to the interpolated point. Example: startX 0, endX -300 at time
        // 0.5 gives -150.
        this.imageView.displayMatrix.getValues(this.imageView.matrixValues);
        float currentX = this.imageView.matrixValues[2];
        float currentY = this.imageView.matrixValues[5];
        float interCurrentX = this.startX + ((this.endX - this.startX) * interpolatedTime);
        float interCurrentY = this.startY + ((this.endY - this.startY) * interpolatedTime);
        float transX = interCurrentX - currentX;
        float transY = interCurrentY - currentY;
        this.imageView.displayMatrix.postTranslate(transX, transY);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Refreshed first so both paths start from the matrix as it stands.
        this.imageView.updateMatrixValues();
        if (this.imageView.rotation == 90) {
            applyRotatedZoom(interpolatedTime);
        } else {
            applyZoom(interpolatedTime);
        }
        this.imageView.postInvalidateOnAnimation();
    }
}
