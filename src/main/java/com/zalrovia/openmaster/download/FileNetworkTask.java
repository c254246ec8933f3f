/*
 * Runs one HTTP request with up to three attempts and keeps the body of a 200 response for
 * getResponseData. The constructor builds the request once and lets a subclass adjust it in
 * prepareRequest. run reuses that request on each attempt with a fresh requester. cancel can stop
 * the loop between attempts, and observers are notified when run ends.
 */
package com.zalrovia.openmaster.download;

import com.tencent.common.download.RequesterFactory;
import com.tencent.common.http.MttInputStream;
import com.tencent.common.http.MttRequestBase;
import com.tencent.common.http.MttResponse;
import com.tencent.common.task.Task;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.LogUtils;

import java.io.InputStream;

public abstract class FileNetworkTask extends Task{
	private final int maxRetries = 3;
	private final int retryDelayMs = 2000;
	private final int connectTimeoutMs = 20000;
	private final int readTimeoutMs = 20000;
	private byte[] postData;
	private byte requestMethod;
	private byte responseData[];

	public FileNetworkTask(byte[] post, byte method){
		this.postData = null;
		this.requestMethod = 1;
		this.responseData = null;
		this.postData = post;
		this.requestMethod = method;
		initRequest();
	}
	
	private void initRequest(){
		mMttRequest = new MttRequestBase();
		mMttRequest.setUrl(getTaskUrl());
		mMttRequest.setMethod(requestMethod);
		mMttRequest.setPostData(postData);
		mMttRequest.setCustomContentType(true);
		// prepareRequest runs inside this class's constructor, before the subclass constructor
		// body, so subclass fields set there still hold their defaults. mForceNoReferer is set
		// after it, which overrides any change made there.
		prepareRequest();
		mMttRequest.mForceNoReferer = true;
		setConnectionClose();
	}
	
	protected abstract void prepareRequest();
	public byte[] getResponseData() {
		return responseData;
	}

	@Override
	public void cancel() {
		LogUtils.d("FileNetworkTask", "cancel");
		// run checks this flag only between attempts, so a request in progress finishes first. If
		// run is active, it then sets status 6 again and notifies observers a second time.
		mCanceled = true;
		setMttResponse(null);
		mStatus = 6;
		fireObserverEvent();
	}

	@Override
	public void run() {
		long startTime = System.currentTimeMillis();
		mStatus = 5;
		
		int retryTimes;
		// A non-200 status is not treated as an error; it just leads to a pause and another
		// attempt. Responses 500, 500, 200 make three requests with two 2-second pauses and end
		// with status 3. If all attempts fail without a cancel, status stays 5.
		for (retryTimes = 0; (retryTimes < 3) && (!this.mCanceled);retryTimes++) {
			LogUtils.d("FileNetworkTask", "retryTimes"+retryTimes);
			this.mRequester = RequesterFactory.getRequester(1, 0);
			this.mRequester.setIsRemoveHeader(true);
			this.mRequester.setConnectTimeout(20000);
			this.mRequester.setReadTimeout(20000);
			this.mRequester.setCookieEnable(false);
			this.mRequester.setQDebugEnable(false);
			try {
				MttResponse mttResponse = this.mRequester.execute(mMttRequest);
				setMttResponse(mttResponse);
				int responseCode = mttResponse.getStatusCode();
				LogUtils.d("FileNetworkTask", "MttResponse : "+ responseCode);
				if (responseCode == 200) {
					InputStream downStream = null;
					MttInputStream getStream = mttResponse.getInputStream();
					LogUtils.d("FileNetworkTask", "mttResponse.getContentLength():" + mttResponse.getContentLength());
					if (getStream != null) {
						downStream = getStream.getImpl();
					}
					// responseData stays null when the response has no stream.
					if (downStream != null) {
						responseData = FileUtils.toByteArray(downStream);
						LogUtils.d("FileNetworkTask", "rspData.length:" + responseData.length);
					}
					// The elapsed time covers every attempt and pause since run started.
					mWasteTime = (int) (System.currentTimeMillis() - startTime);
					mStatus = 3;
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.d("FileNetworkTask", "type = "+mTaskType);
				setFailedReason(e);
			}catch (OutOfMemoryError e){
				e.printStackTrace();
				LogUtils.d("FileNetworkTask", "type = "+mTaskType);
			}catch (Throwable e){
				LogUtils.e("FileNetworkTask", e);;
			}
			if (this.mCanceled) {
				LogUtils.d("FileNetworkTask", "Check update task canceled!");
				break;
			}

			try {
				Thread.sleep(retryDelayMs);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (this.mCanceled) {
			this.mStatus = 6;
		}
		fireObserverEvent();
	}
}
