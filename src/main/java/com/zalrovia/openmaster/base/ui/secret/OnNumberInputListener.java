/*
 * Receives digit presses and delete presses from a numeric code page.
 */
package com.zalrovia.openmaster.base.ui.secret;

public interface OnNumberInputListener {
    public void onDelete();

    public void onNumberInput(int num);
}
