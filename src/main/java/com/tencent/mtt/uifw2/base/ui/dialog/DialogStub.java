/*
 * Declares an empty class with no fields or methods.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

public class DialogStub {
}
