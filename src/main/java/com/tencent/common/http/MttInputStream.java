/*
 * Wraps a body InputStream for MttResponse; getImpl returns it for reading, and close does nothing
 * when it is null.
 */
package com.tencent.common.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * The body stream of an MttResponse.
 */
public class MttInputStream
{
	private final InputStream mImpl;

	public MttInputStream(InputStream impl)
	{
		mImpl = impl;
	}

	public InputStream getImpl()
	{
		return mImpl;
	}

	public void close() throws IOException
	{
		if (mImpl != null)
		{
			mImpl.close();
		}
	}
}
