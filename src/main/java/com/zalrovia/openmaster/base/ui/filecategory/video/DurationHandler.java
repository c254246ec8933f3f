/*
 * Shows a video duration string, computed off the main thread, in an item view's duration label on
 * the looper it was built with. The view is held weakly, so a message that arrives after the view
 * is collected is dropped. Only messages with durationWhat and a non-null payload are applied.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;

class DurationHandler extends Handler {
    /**
     * Weak so that queued messages don't keep a recycled or detached item view alive.
     */
    WeakReference viewRef;

    public DurationHandler(Looper looper, VideoWallItemView view) {
        super(looper);
        viewRef = new WeakReference(view);
    }

    @Override
    public void handleMessage(Message msg) {
        VideoWallItemView view = (VideoWallItemView) viewRef.get();
        String durationString;
        if (view != null) {
            if (msg.what == VideoWallItemView.durationWhat && msg.obj != null) {
                durationString = (String) msg.obj;
                // An empty string leaves the label in the GONE state that initViews gives it.
                if (view.durationView != null && !TextUtils.isEmpty(durationString)) {
                    view.durationView.setText(durationString);
                    view.durationView.setVisibility(View.VISIBLE);
                }
            } else {
                super.handleMessage(msg);
            }
        }
    }
}
