/*
 * Base for HTTP requesters. Subclasses run, abort and close requests, and this class holds the
 * settings they share, such as timeouts, cookie use, APN, header removal and proxy disabling. It
 * also parses Content-Type header values into ContentType objects.
 */
package com.tencent.common.http;

import android.webkit.MimeTypeMap;

public abstract class Requester
{
	public abstract MttResponse execute(MttRequestBase request);

	public abstract void abort();

	public abstract void close();

	public boolean getCookieEnable()
	{
		return mCookieEnable;
	}

	public MttResponse getResponse()
	{
		return null;
	}

	/**
	 * With no header, guesses the type from the URL's file extension. The result defaults to
	 * text/html.
	 */
	protected ContentType parseContentType(String contenttype, String url)
	{
		if (contenttype == null)
		{
			String extensionName = MimeTypeMap.getFileExtensionFromUrl(url);
			if (extensionName != null)
			{
				contenttype = MttMimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName);
			}
		}

		// Starts as text/html with no encoding. The parsed parts below overwrite only the fields
		// they supply.
		ContentType ct = new ContentType("text", "html", null);

		if (contenttype != null)
		{
			contenttype = contenttype.trim();
			if (!"".equals(contenttype))
			{
				String type = null;
				String charset = null;

				int idx = contenttype.indexOf(';');
				if (idx == -1)
				{
					type = contenttype;
				} 
				else
				{
					type = contenttype.substring(0, idx);
					// Everything after the first ';' is kept as the parameter text, including the
					// leading space in "; charset=utf-8".
					charset = contenttype.substring(idx + 1);
				}

				if (type != null)
				{
					idx = type.indexOf('/');
					if (idx == -1)
					{
						// A type with no slash, such as "text", replaces only the major type.
						ct.setType(type);
					} 
					else
					{
						ct.setType(type.substring(0, idx));
						ct.setTypeValue(type.substring(idx + 1));
					}
				}

				if (charset != null)
				{
					idx = charset.indexOf('=');
					if (idx != -1)
					{
						// For "text/plain; charset=utf-8" this sets the encoding to "utf-8", since
						// only the text after the first '=' is used.
						ct.setEncoding(charset.substring(idx + 1));
					}
				}
			}
		}

		return ct;
	}

	public void setApn(int apn)
	{
		mApn = apn;
	}

	public int getApn()
	{
		return mApn;
	}

	public void setCookieEnable(boolean enable)
	{
		mCookieEnable = enable;
	}

	public void setConnectTimeout(int timeout)
	{
		mConnectTimeout = timeout;
	}

	public void setReadTimeout(int timeout)
	{
		mReadTimeout = timeout;
	}

	public void setIsRemoveHeader(boolean isRemove)
	{
		mIsRemoveHeader = isRemove;
	}

	public void setQDebugEnable(boolean enable)
	{
		Q_DEBUG = enable;
	}

	/**
	 * Default values for subclasses. The setters above change them per requester.
	 */
	protected int mReadTimeout = 30000;
	protected int mConnectTimeout = 20000;
	protected boolean mCookieEnable = true;
	protected boolean Q_DEBUG = true;

	public static final int REQUEST_REMOTE = 1;
	public static final int REQUEST_LOCAL = 2;

	protected boolean mIsRemoveHeader = false;

	protected int mApn;

	protected boolean disableProxy = false;

	public void setDisableProxy(boolean disableProxy)
	{
		this.disableProxy = disableProxy;
	}

	public static final String TAG = "Requester";
}
