/*
 * Network task that posts the serialized feedback protobuf to the feedback path under the
 * configured service URL, marking the request body as protobuf content.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.download.FileNetworkTask;

class FeedbackTask extends FileNetworkTask {
	final FeedbackPage page;
	public FeedbackTask(FeedbackPage page, byte[] data, byte method) {
		super(data, method);
		this.page = page;
	}

	@Override
	protected void prepareRequest() {
		mMttRequest.addHeader("Content-Type", "application/x-protobuf");
	}

	@Override
	public String getTaskUrl() {
		return ServiceConfig.getServiceUrl() + "/tfm/feedback";
	}
}
