/*
 * Controls the sign-in page. Once the digits fill the secret size, a SecretSignInRunnable is
 * posted to compare them with the stored code. A click on the forget view is passed to the
 * forgot-password listener.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

import com.filemanager.guru.R;

import java.util.List;

public class SecretSignInController extends SecretPageController implements View.OnClickListener {
    private ForgetPasswordListener forgetListener;

    public SecretSignInController(SecretPageInputView pageView) {
        super(pageView);
        pageView.setPageTitle(pageView.getContext().getString(R.string.sting_title_secret_space_sign));
    }

    private void postCheck() {
        handler.post(new SecretSignInRunnable(this));
    }

    @Override
    protected void updateInputList(int count, int num, List inputList, boolean inputOrDelete) {
        super.updateInputList(count, num, inputList, inputOrDelete);
        // After a delete the list is below the secret size, so only a new digit can trigger a
        // check.
        if (this.inputList.size() >= inputView.getSecretSize()) {
            postCheck();
        }
    }

    public void setForgetListener(ForgetPasswordListener listener) {
        this.forgetListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored, and so is the forget click when no listener is
        // set.
        if (v.getId() == R.id.secret_page_sigin_view_id_forget) {
            if (this.inputView != null) {
                if (this.forgetListener != null) {
                    this.forgetListener.onForgotPassword();
                }
            }
        }
    }
}
