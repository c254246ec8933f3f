package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.view.View;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;

final class HideSecretHelpClickListener implements View.OnClickListener {
    final Context context;
    final com.tencent.mtt.uifw2.base.ui.a.c dialog;

    HideSecretHelpClickListener(Context context, com.tencent.mtt.uifw2.base.ui.a.c dialog) {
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
