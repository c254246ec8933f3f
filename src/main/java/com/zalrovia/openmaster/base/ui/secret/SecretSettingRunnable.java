/*
 * Checks a full setup entry on the handler. The first entry is saved as firstInput and the page is
 * cleared for the repeat. The second entry either stores the hash of the code and reports success,
 * or clears everything and starts over.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.data.PublicSettings;
import com.tencent.common.utils.Md5Utils;

import java.util.ArrayList;
import java.util.List;

class SecretSettingRunnable implements Runnable {
    final SecretSettingController controller;

    SecretSettingRunnable(SecretSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (this.controller.mismatchCount >= 2) {
            if (this.controller.inputList.toString().equals(this.controller.firstInput.toString())) {
                // The hash covers the list's string form, so the digits 1, 2, 3, 4 are hashed as
                // "[1, 2, 3, 4]". Sign-in must build the same string.
                String code = this.controller.inputList.toString();
                ((PublicSettings) ComponentProvider.getSettingsStore(controller.getContext())).setSecretCode(Md5Utils.getMD5(code));
                if (this.controller.listener != null) {
                    this.controller.listener.onSuccess();
                }
            } else {
                this.controller.reset();
                this.controller.inputView.setSecretTitle(R.string.string_title_set_not_corect);
                this.controller.inputView.setDeleteViewVisib(View.INVISIBLE);
                // Back to 0 so that the next full entry counts as a new first entry.
                this.controller.mismatchCount = 0;
            }
        } else {
            // The digits are copied before reset, because reset empties both inputList and
            // firstInput. They are added back afterwards.
            List tmpList = new ArrayList(this.controller.inputList);
            this.controller.reset();
            this.controller.inputView.setSecretTitle(R.string.string_title_reset_secret);
            this.controller.inputView.setDeleteViewVisib(View.INVISIBLE);
            this.controller.firstInput.addAll(tmpList);
        }
    }
}
