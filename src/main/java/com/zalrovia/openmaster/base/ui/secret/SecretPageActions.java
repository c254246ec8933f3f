package com.zalrovia.openmaster.base.ui.secret;

/**
 * Callback interface with one method, called when input on a secret page is complete.
 */
public abstract interface SecretPageActions {
    public abstract void onInputComplete();
}
