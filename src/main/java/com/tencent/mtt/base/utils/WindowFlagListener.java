/*
 * Callback given a window and its full flag set after a change.
 */
package com.tencent.mtt.base.utils;

import android.view.Window;

public interface WindowFlagListener {
    void onFlagsChanged(Window window, int flags);
}
