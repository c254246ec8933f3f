package com.tencent.mtt.uifw2.base.ui.dialog;

/**
 * Converted to Android input flags by InputDialogBuilder.resolveInputType.
 */
public enum InputType {
    TEXT, // text input
    NUMBER, // number input
    PASSWORD // password
}
