/*
 * Button handler for the help dialog built by showSettingsMenu. The button whose id is -1 opens
 * the settings function page, and every click, on either button, closes the dialog.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.view.View;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;

final class HideSecretHelpClickListener implements View.OnClickListener {
    final Context context;
    final CommonDialog dialog;

    HideSecretHelpClickListener(Context context, CommonDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == -1) {
            FilePageLauncher.openFunctionPage(context, FilePageParams.settingPage(), 4019);
        }

        dialog.dismiss();
    }
}
