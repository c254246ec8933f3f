package com.zalrovia.openmaster.reader.imageviewer.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * One touch entry for a view: feeds each event to a GestureDetector (taps, scroll, fling, double
 * tap) and a ScaleGestureDetector (pinch), both reporting to the same SimpleGestureListener.
 */
public class GestureHelper {

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public GestureHelper(Context context, SimpleGestureListener listener) {
        gestureDetector = new GestureDetector(context, listener);
        scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public void setLongPressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    public void setDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Both see every event, so neither loses track of the pointers.
        boolean handled = scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || handled;
    }
}
