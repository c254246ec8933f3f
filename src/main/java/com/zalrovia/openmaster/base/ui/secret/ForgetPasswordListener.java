/*
 * Notified when the user asks to recover a forgotten secret code.
 */
package com.zalrovia.openmaster.base.ui.secret;

public interface ForgetPasswordListener {
    void onForgotPassword();
}
