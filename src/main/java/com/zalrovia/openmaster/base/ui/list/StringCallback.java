/*
 * Callback that passes a single String value to its receiver.
 */
package com.zalrovia.openmaster.base.ui.list;

public interface StringCallback {
    public void onString(String value);
}
