package com.tencent.mtt.base.utils;

import android.graphics.Bitmap;

/**
 * One entry of the share/open-with chooser. type 0 entries hold the ResolveInfo to start in
 * target; others hold an action of their own (a Runnable), run by launch.
 */
class ShareTarget {
    final byte type;
    final String label;
    final Bitmap icon;
    final Object target;
    final int position;
    final String packageName;

    ShareTarget(byte type, String label, Bitmap icon, Object target, int position, String packageName) {
        this.type = type;
        this.label = label;
        this.icon = icon;
        this.target = target;
        this.position = position;
        this.packageName = packageName;
    }

    void launch(String[] filePaths) {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
