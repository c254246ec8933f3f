/*
 * Sign-in variant of the passcode input view; its initViews runs the base setup and then sets an
 * empty title on both pages.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.util.AttributeSet;

public class SecretPageSignInView extends SecretPageInputView {
    public SecretPageSignInView(Context context) {
        super(context);
    }

    public SecretPageSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecretPageSignInView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override 
    protected void initViews(){
        super.initViews();
        setSecretTitle("");
    }
}
