/*
 * Offers key code 2 to the window's current page on a back click, and finishes the host activity
 * when no page consumes it.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final FunctionWindow functionWindow;

    BackButtonListener(FunctionWindow functionwindow) {
        functionWindow = functionwindow;
    }

    @Override
    public void onClick(View view) {
        if (!functionWindow.handleKey(2)) {
            functionWindow.activity.finish();
        }
    }
}
