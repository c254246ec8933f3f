package com.zalrovia.openmaster.reader.imageviewer.core;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

/**
 * Gesture callbacks that do nothing, for GestureHelper: the tap/scroll/fling/double-tap ones of
 * GestureDetector plus the pinch ones of ScaleGestureDetector. Subclasses override what they use.
 */
public class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
