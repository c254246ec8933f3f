/*
 * Verifies a full sign-in entry by hashing the list's string form of the digits, the same way
 * setup stored it. A match reports success. A miss clears the entry, shows the error title and
 * shakes the dots.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.data.PublicSettings;
import com.tencent.common.utils.Md5Utils;

class SecretSignInRunnable implements Runnable {
    final SecretSignInController controller;

    SecretSignInRunnable(SecretSignInController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        String checkCode = this.controller.inputList.toString();
        String secretCode = ((PublicSettings) ComponentProvider.getSettingsStore(controller.getContext())).getSecretCode();
        // When no code is stored, comparing against null gives false, so the entry is treated as
        // wrong.
        if (Md5Utils.getMD5(checkCode).equals(secretCode)) {
            if (this.controller.listener != null) {
                this.controller.listener.onSuccess();
            }
        } else {
            this.controller.reset();
            this.controller.inputView.setSecretTitle(R.string.string_title_secret_error);
            this.controller.inputView.setDeleteViewVisib(View.INVISIBLE);
            this.controller.inputView.shakeDots();
        }
    }
}
