package com.zalrovia.openmaster.base.ui.secret;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

/**
 * Result listener for a password reset started from a verify screen: either outcome dismisses both
 * the given dialog and the owner's dialog, and success also shows a toast confirming the reset.
 */
class ResetPasswordCallback implements SecretResultListener {
    final VerifyClickListener owner;
    final SecretPageDialog dialog;
    
    ResetPasswordCallback(VerifyClickListener listener, SecretPageDialog dialog) {
        this.owner = listener;
        this.dialog = dialog;
    }
    
	@Override
	public void onFinish(boolean success) {
       this.dialog.dismiss();
       this.owner.dialog.dismiss();
	}

	@Override
	public void onSuccess() {
		this.dialog.dismiss();
		ColoredTextToast.showText(this.owner.dialog.context, 
		                   MttResources.getString(R.string.string_title_reset_ok), 0);
		this.owner.dialog.dismiss();
	}
}
