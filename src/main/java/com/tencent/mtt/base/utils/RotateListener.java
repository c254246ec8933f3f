/*
 * A method-less marker type; RotateScreenManager stores registered instances without duplicates.
 */
package com.tencent.mtt.base.utils;

public interface RotateListener {
}
