package com.tencent.common.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request as a Requester sends it: URL, method (1 = POST with the post data, else GET),
 * body and extra headers.
 */
public class MttRequestBase
{
	public static final byte REQUEST_METHOD_GET = 0;
	public static final byte REQUEST_METHOD_POST = 1;

	private String mUrl;
	private byte mMethod = REQUEST_METHOD_GET;
	private byte[] mPostData;
	private boolean mCustomContentType = false;
	private final Map<String, String> mHeaders = new LinkedHashMap<String, String>();

	/**
	 * When set, the request carries no Referer header.
	 */
	public boolean mForceNoReferer = false;

	public void setUrl(String url)
	{
		mUrl = url;
	}

	public String getUrl()
	{
		return mUrl;
	}

	public void setMethod(byte method)
	{
		mMethod = method;
	}

	public byte getMethod()
	{
		return mMethod;
	}

	public void setPostData(byte[] data)
	{
		mPostData = data;
	}

	public byte[] getPostData()
	{
		return mPostData;
	}

	/**
	 * True when the caller gives the Content-Type in its own headers; otherwise a POST body is sent
	 * as a form.
	 */
	public void setCustomContentType(boolean custom)
	{
		mCustomContentType = custom;
	}

	public boolean isCustomContentType()
	{
		return mCustomContentType;
	}

	public void addHeader(String name, String value)
	{
		mHeaders.put(name, value);
	}

	public Map<String, String> getHeaders()
	{
		return mHeaders;
	}
}
