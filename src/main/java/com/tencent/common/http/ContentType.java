/*
 * Holds the three parts of a Content-Type exactly as given; nothing here parses or checks them,
 * and any part is null if the caller passes null.
 */
package com.tencent.common.http;

/**
 * A parsed Content-Type: "text/html; charset=utf-8" has type "text", typeValue "html" and encoding
 * "utf-8".
 */
public class ContentType
{
	private String mType;
	private String mTypeValue;
	private String mEncoding;

	/**
	 * Stores the arguments unchanged; the setters can replace each part later.
	 */
	public ContentType(String type, String typeValue, String encoding)
	{
		mType = type;
		mTypeValue = typeValue;
		mEncoding = encoding;
	}

	public String getType()
	{
		return mType;
	}

	public void setType(String type)
	{
		mType = type;
	}

	public String getTypeValue()
	{
		return mTypeValue;
	}

	public void setTypeValue(String typeValue)
	{
		mTypeValue = typeValue;
	}

	public String getEncoding()
	{
		return mEncoding;
	}

	public void setEncoding(String encoding)
	{
		mEncoding = encoding;
	}
}
