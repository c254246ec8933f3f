/*
 * Main-looper handler that turns the two login outcome messages posted by LoginManager into calls
 * back on it, on the main thread. A success message carrying a null response is treated as a
 * failure, and both failure paths pass -1.
 */
package com.zalrovia.openmaster.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.utils.LogUtils;

class LoginHandler extends Handler {
	
	static final int MSG_LOGIN_SUCC = 10002;
	
	static final int MSG_LOGIN_FAILED = 10003;
	
	final LoginManager manager;
	
	LoginHandler(LoginManager manager, Looper looper) {
		super(looper);
		this.manager = manager;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_LOGIN_SUCC: {
				LogUtils.d("FileUserLogin", "login succ !!!");
				ProtoLogin.OpenMasterLoginResponse loginResponse = (ProtoLogin.OpenMasterLoginResponse) msg.obj;
				if (loginResponse != null) {
					manager.handleLoginResponse(loginResponse);
				} else {
					manager.onLoginFailed(-1);
				}
				break;
			}
			case MSG_LOGIN_FAILED: {
				LogUtils.d("FileUserLogin", "login failed !!!");
				manager.onLoginFailed(-1);
				break;
			}
			// Other message codes are ignored.
			default: {
				break;
			}
		}
	}
}
