package com.tencent.common.http;

import android.webkit.MimeTypeMap;

/**
 * The platform's extension-to-MIME-type map; extensions are looked up in lower case.
 */
public class MttMimeTypeMap
{
	private static final MttMimeTypeMap sInstance = new MttMimeTypeMap();

	public static MttMimeTypeMap getSingleton()
	{
		return sInstance;
	}

	public String getMimeTypeFromExtension(String extension)
	{
		if (extension == null || extension.length() == 0)
		{
			return null;
		}
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
	}
}
