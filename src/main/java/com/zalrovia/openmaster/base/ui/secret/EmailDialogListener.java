/*
 * Callbacks fired by the email prompt when an address is saved or the prompt is cancelled.
 */
package com.zalrovia.openmaster.base.ui.secret;

public interface EmailDialogListener {
    public void onConfirm();
    public void onCancel();
}
