/*
 * Receives toolbar button clicks and operating-state changes from FileBrowserPageController.
 */
package com.zalrovia.openmaster.base.ui;

import android.view.View;

public interface  ToolbarItemClickListener {
    void onToolbarItemClick(View toolbarItemView);
    void onOperatingChanged(boolean operating);
}
