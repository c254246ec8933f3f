/*
 * Receives the outcome of a secret page: success, or finish with a flag.
 */
package com.zalrovia.openmaster.base.ui.secret;

public interface SecretResultListener {

    public void onFinish(boolean success);

    public void onSuccess();


}
