/*
 * Holds one orientation request as a mode plus a priority, where mode 0 means no request.
 * RotateScreenManager keeps two of these per activity and moves values between them with copyFrom
 * and reset.
 */
package com.tencent.mtt.base.utils;

public class OrientationConfig {
    final RotateScreenManager owner;
    
    public int mode = 0;
    public int priority = 0;
    
    public OrientationConfig(RotateScreenManager m) {
        this.owner = m;
        this.mode = 0;
        this.priority = 0;
    }
    
    public void reset() {
        this.mode = 0;
        this.priority = 0;
    }
    
    public void setState(int mode, int aPriority) {
        this.mode = mode;
        this.priority = aPriority;
    }
    
    public void copyFrom(OrientationConfig cfg) {
        this.mode = cfg.mode;
        this.priority = cfg.priority;
    }
}
