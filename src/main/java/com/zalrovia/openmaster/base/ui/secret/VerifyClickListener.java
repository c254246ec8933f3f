package com.zalrovia.openmaster.base.ui.secret;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

/**
 * Only the OK button is handled. An empty entry, or one SecretCodeUtils.matchesCode rejects, shows an
 * error toast and clears the field for retyping.
 */
class VerifyClickListener implements View.OnClickListener
{
	final UnlockSecretDialog dialog;

	VerifyClickListener(UnlockSecretDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		if(v == dialog.okButton){
			String code = dialog.codeInput.getText().toString();
			// 验证码校验
			if(!TextUtils.isEmpty(code) && SecretCodeUtils.matchesCode(code,dialog.secretCode)){
				// 密码重置
				SecretPageDialog spd = new SecretPageDialog(dialog.context,SecretPageDialog.MODE_FORGET);
				// Keyboard hidden before the reset dialog appears. The callback is told
				// afterwards. This dialog is not dismissed here.
				spd.setResultListener(new ResetPasswordCallback(this, spd));
				dialog.hideKeyboard();
				spd.show();
				if(dialog.callback != null){
					dialog.callback.onInputComplete();
				}
			}else{
				// 验证码错误
				ColoredTextToast.showText(dialog.context,MttResources.getString(R.string.string_title_error_verify_code),Toast.LENGTH_SHORT);
				dialog.codeInput.setText("");
			}
		}
	}
}
