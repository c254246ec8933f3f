package com.tencent.common.http;

/**
 * What a Requester got back: the status code, the body stream and its declared length (-1 when
 * unknown).
 */
public class MttResponse
{
	private int mStatusCode = -1;
	private MttInputStream mInputStream;
	private long mContentLength = -1;
	private ContentType mContentType;

	public int getStatusCode()
	{
		return mStatusCode;
	}

	public void setStatusCode(int code)
	{
		mStatusCode = code;
	}

	public MttInputStream getInputStream()
	{
		return mInputStream;
	}

	public void setInputStream(MttInputStream stream)
	{
		mInputStream = stream;
	}

	public long getContentLength()
	{
		return mContentLength;
	}

	public void setContentLength(long length)
	{
		mContentLength = length;
	}

	public ContentType getContentType()
	{
		return mContentType;
	}

	public void setContentType(ContentType type)
	{
		mContentType = type;
	}
}
