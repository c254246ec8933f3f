/*
 * Ties one activity to two orientation configs from the same manager: requested is what gets
 * applied, and current holds the one saved beneath it.
 */
package com.tencent.mtt.base.utils;

import android.app.Activity;

public class ActivityOrientationState {
    public Activity activity;
    final RotateScreenManager manager;
    public OrientationConfig requested;
    public OrientationConfig current;
    
    public ActivityOrientationState(RotateScreenManager m, Activity a) {
        this.manager = m;
        this.activity = a;
        this.requested = new OrientationConfig(this.manager);
        this.current = new OrientationConfig(this.manager);
    }
}
