/*
 * Closes the secret box setup dialog whenever it reports back. Only onSuccess goes on to start
 * encryption through runItemOperation; onFinish just dismisses the dialog, whatever its flag.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import com.zalrovia.openmaster.base.ui.secret.SecretPageDialog;
import com.zalrovia.openmaster.base.ui.secret.SecretResultListener;

class SecretDialogListener implements SecretResultListener {
    final FileOperationsMenu menu;
    final SecretPageDialog dialog;

    SecretDialogListener(FileOperationsMenu menu, SecretPageDialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
        menu.runItemOperation();
    }

    @Override
    public void onFinish(boolean completed) {
        dialog.dismiss();
    }
}
