/*
 * Drives one login round trip: refresh builds a protobuf login request, queues it as a
 * LoginRequest task and observes that task. Task results are posted to a main-looper LoginHandler,
 * so handleLoginResponse and onLoginFailed run on the main thread. Success applies the response
 * and then, 100 ms later, calls onLoginReady; failure calls onLoginFinished and marks the app info
 * cache ready.
 */
package com.zalrovia.openmaster.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.AppFolderProvider;
import com.zalrovia.openmaster.base.api.ApiMarker;
import com.zalrovia.openmaster.base.api.GuidSource;
import com.zalrovia.openmaster.base.api.Refreshable;
import com.zalrovia.openmaster.base.api.UpdateMessageSource;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.common.task.Task;
import com.tencent.common.task.TaskManager;
import com.tencent.common.task.TaskObserver;
import com.tencent.mtt.browser.file.scan.ScanConfig;

public class LoginManager implements Refreshable, TaskObserver {
	
	private LoginRequestBuilder requestBuilder = null;
	
	private LoginResponseHandler responseHandler = null;
	
	/**
	 * Package-visible so DelayedLoginCallback can read it; while null, outcomes are not reported
	 * to anyone.
	 */
	LoginListener listener = null;
	
	private Handler handler = new LoginHandler(this, Looper.getMainLooper());
	
	public LoginManager(Context context, GuidSource guidSource, ApiMarker infoSource, AppFolderProvider updateChecker, UpdateMessageSource messageSource, ScanConfig filterProvider) {
		requestBuilder = new LoginRequestBuilder(context, guidSource, infoSource, updateChecker, filterProvider);
		responseHandler = new LoginResponseHandler(context, guidSource, infoSource, updateChecker, messageSource, filterProvider);
	}
	
	/**
	 * Marks the app info cache ready on failure as well, matching the success path when no folder
	 * update arrives.
	 */
	void onLoginFailed(int errorMsg) {
		if (listener != null) {
			listener.onLoginFinished();
		}
		
		ComponentProvider.getAppInfoCache().setReady();
	}
	
	void handleLoginResponse(ProtoLogin.OpenMasterLoginResponse loginResponse) {	
		responseHandler.handleLoginResponse(loginResponse);
		// The listener is told 100 ms after the response is applied, through the main-looper
		// handler.
		handler.postDelayed(new DelayedLoginCallback(this), 100);
	}
	
	private void sendLoginRequest() {
		byte[] data = requestBuilder.buildLoginRequest().toByteArray();
	
		LoginRequest request = new LoginRequest(data, (byte) 1);
		request.addObserver(this);
		
		TaskManager.getInstance().addTask(request);
	}
	
	@Override
	public void refresh() {
		sendLoginRequest();
	}
	
	@Override
	public void onTaskCreated(Task task) {
		
	}

	@Override
	public void onTaskStarted(Task task) {

	}

	@Override
	public void onTaskCompleted(Task task) {
		// Only LoginRequest tasks are handled; an empty or unparsable body falls through to the
		// failure message, while a parsed response returns early after posting success.
		if (task != null && task instanceof LoginRequest) {
			byte[] data = ((LoginRequest) task).getResponseData();
			if (data != null && data.length > 0) {
				try {
					ProtoLogin.OpenMasterLoginResponse loginResponse = ProtoLogin.OpenMasterLoginResponse.parseFrom(data);
					handler.obtainMessage(LoginHandler.MSG_LOGIN_SUCC, loginResponse).sendToTarget();
					return;
				} catch (InvalidProtocolBufferException e2) {
					e2.printStackTrace();
				}
			}
			handler.obtainMessage(LoginHandler.MSG_LOGIN_FAILED).sendToTarget();
		}
	}

	@Override
	public void onTaskFailed(Task task) {
		handler.obtainMessage(LoginHandler.MSG_LOGIN_FAILED).sendToTarget();
	}

	@Override
	public void onTaskProgress(Task task) {

	}
	
	@Override
	public void onTaskExtEvent(Task task) {

	}
}
