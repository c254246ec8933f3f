/*
 * Posted by UnlockSecretDialog.setSecretCode to pass the dialog's context and code to
 * PasswordTaskHelper.sendForgotPwIfDue.
 */
package com.zalrovia.openmaster.base.ui.secret;

class DelayedShowVerifyTask implements Runnable
{
	final UnlockSecretDialog dialog;
	DelayedShowVerifyTask(UnlockSecretDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void run()
	{
		new PasswordTaskHelper(dialog.context, dialog.secretCode).sendForgotPwIfDue();
	}
}
