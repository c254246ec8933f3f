/*
 * Opens one HttpURLConnection per execute, applies the timeouts and headers, sends a POST body
 * when asked, and fills an MttResponse with the status, length, content type and body stream. The
 * connection and the last response stay on the object so that abort and close can end them in a
 * later call.
 */
package com.tencent.common.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

/**
 * Requester over java.net.HttpURLConnection. I/O failures are thrown unchecked, wrapped in a
 * RuntimeException, since execute declares none.
 */
public class HttpRequester extends Requester
{
	private HttpURLConnection mConnection;
	private MttResponse mResponse;

	@Override
	public MttResponse execute(MttRequestBase request)
	{
		try
		{
			URL url = new URL(request.getUrl());
			// Proxy.NO_PROXY connects directly, skipping any system proxy.
			mConnection = (HttpURLConnection) (disableProxy ? url.openConnection(Proxy.NO_PROXY) : url.openConnection());
			mConnection.setConnectTimeout(mConnectTimeout);
			mConnection.setReadTimeout(mReadTimeout);
			mConnection.setUseCaches(false);
			for (Map.Entry<String, String> header : request.getHeaders().entrySet())
			{
				mConnection.setRequestProperty(header.getKey(), header.getValue());
			}
			byte[] body = request.getPostData();
			// Any method value other than POST leaves the connection at its default GET and sends
			// no body.
			if (request.getMethod() == MttRequestBase.REQUEST_METHOD_POST)
			{
				mConnection.setRequestMethod("POST");
				mConnection.setDoOutput(true);
				if (!request.isCustomContentType())
				{
					mConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				}
				if (body == null)
				{
					body = new byte[0];
				}
				// Fixed-length mode sends a Content-Length and streams the body without buffering
				// it; an empty array gives length 0.
				mConnection.setFixedLengthStreamingMode(body.length);
				OutputStream out = mConnection.getOutputStream();
				try
				{
					out.write(body);
				}
				finally
				{
					out.close();
				}
			}

			MttResponse response = new MttResponse();
			int code = mConnection.getResponseCode();
			response.setStatusCode(code);
			response.setContentLength(mConnection.getContentLength());
			response.setContentType(parseContentType(mConnection.getContentType(), request.getUrl()));
			// For status 400 and above getInputStream throws, so the error stream is read instead.
			// It can be null, and then the response has no body stream.
			InputStream in = code < 400 ? mConnection.getInputStream() : mConnection.getErrorStream();
			if (in != null)
			{
				response.setInputStream(new MttInputStream(in));
			}
			mResponse = response;
			return response;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public MttResponse getResponse()
	{
		return mResponse;
	}

	@Override
	public void abort()
	{
		if (mConnection != null)
		{
			mConnection.disconnect();
		}
	}

	@Override
	public void close()
	{
		if (mResponse != null && mResponse.getInputStream() != null)
		{
			try
			{
				mResponse.getInputStream().close();
			}
			catch (IOException e)
			{
			}
		}
		// The body stream is closed first, then the connection is disconnected.
		abort();
	}
}
