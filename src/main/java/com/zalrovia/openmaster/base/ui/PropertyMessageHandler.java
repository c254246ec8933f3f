/*
 * Applies results that SizeCalcTask posts to FilePropertyView. What 0 carries the formatted size
 * in obj, and what 1 carries the image width and height in arg1 and arg2. Both cases hide the
 * loading image and remove its spacing before setting text; other codes are ignored.
 */
package com.zalrovia.openmaster.base.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PropertyMessageHandler extends Handler {
    final FilePropertyView view;

    PropertyMessageHandler(FilePropertyView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                view.sizeView.setImageVisibility(View.GONE);
                view.sizeView.setSpaceBetween(0);
                // A null obj would show as "null" through string concatenation.
                view.sizeView.setText(msg.obj + "");
                break;
            case 1:
                view.resolutionView.setImageVisibility(View.GONE);
                view.resolutionView.setSpaceBetween(0);
                // For example, arg1 1920 and arg2 1080 give "1920 * 1080".
                view.resolutionView.setText(msg.arg1 + " * " + msg.arg2);
                break;
        }
    }
}
