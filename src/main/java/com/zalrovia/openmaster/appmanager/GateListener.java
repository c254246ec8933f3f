/*
 * Callback that ActionGate calls once, after both ready and started are set.
 */
package com.zalrovia.openmaster.appmanager;

public interface GateListener {
    public abstract void onReady();
}
