/*
 * Static window-brightness setters that write screenBrightness directly; the two int fields are
 * not read by these methods.
 */
package com.tencent.mtt.base.utils;

import android.view.Window;
import android.view.WindowManager;

public abstract class ScreenBrightness {
    public static int defaultBrightness = -1;
    public static int currentBrightness = -1;

    public static void resetBrightness(Window window) {
        // -1.0f means no override, so the window follows the system brightness.
        setBrightness(window, -1.0f);
    }

    public static void setBrightness(Window window, float brightness) {
        // Zero is ignored entirely, and values above 1 are capped. Negative values pass through
        // unchanged.
        if (brightness != 0.0f) {
            if (brightness > 1.0f) {
                brightness = 1.0f;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = brightness;
            window.setAttributes(lp);
        }
    }
}
