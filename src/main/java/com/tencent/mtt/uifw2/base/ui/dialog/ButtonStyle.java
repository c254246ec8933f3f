/*
 * Lists the three text colours a dialog button can be styled with.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

public enum ButtonStyle {
    RED, BLUE, GREY
}
