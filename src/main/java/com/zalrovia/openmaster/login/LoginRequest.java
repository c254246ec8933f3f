/*
 * Network task that sends serialized login bytes to the service login endpoint, declaring protobuf
 * for both the request body and the expected response.
 */
package com.zalrovia.openmaster.login;

import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.download.FileNetworkTask;

public class LoginRequest extends FileNetworkTask {
	
	public LoginRequest(byte[] data, byte priority) {
		super(data, priority);
	}
	
	@Override
	protected void prepareRequest() {
		mMttRequest.addHeader("Accept", "application/x-protobuf");
		mMttRequest.addHeader("Content-Type", "application/x-protobuf");
	}

	@Override
	public String getTaskUrl() {
		return ServiceConfig.getServiceUrl() + "/tfm/login";
	}
}
