/*
 * Network task that posts a protobuf request body to the sandbox-registration endpoint. Its URL is
 * the configured service base URL with a fixed path appended. The response format byte is passed
 * on to the superclass.
 */
package com.zalrovia.openmaster.base.ui.secret;

import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.download.FileNetworkTask;

class RegisterSandboxRequest extends FileNetworkTask {
    final PasswordTaskHelper owner;

    public RegisterSandboxRequest(PasswordTaskHelper owner, byte[] reqData, byte responseDataformat) {
        super(reqData, responseDataformat);
        this.owner = owner;
    }

    @Override
    protected void prepareRequest() {
        this.mMttRequest.addHeader("Content-Type", "application/x-protobuf");
    }

    @Override
    public String getTaskUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(ServiceConfig.getServiceUrl());
        builder.append("/tfm/registerSandboxV2");
        return builder.toString();
    }

}
