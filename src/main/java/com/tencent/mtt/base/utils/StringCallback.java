/*
 * Callback that receives a single string result.
 */
package com.tencent.mtt.base.utils;

public interface StringCallback {
    void onResult(String str);
}
