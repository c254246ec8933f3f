/*
 * Builds post-data buffers and turns content: or file: URI strings into a file name or a MIME type
 * for an upload. For a content: URI both answers come from the context's ContentResolver, and for
 * a file: URI they come from the path or from FileUtils.
 */
package com.tencent.common.http;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.tencent.common.utils.FileUtils;

public class PostDataBuilder
{
	public static IPostDataBuf create()
	{
		return new PostDataBuf();
	}

	/**
	 * Returns "" for a null context or URI, for any other scheme, or for a content: URI whose MIME
	 * type is unknown.
	 */
	public static String getUriFileName(Context context, String uriStr)
	{
		int index;
		if (context != null && uriStr != null)
		{
			// Only the last path segment is decoded, after the scheme check and the last-slash split.
			if (uriStr.toLowerCase().startsWith("content:"))
			{
				//filename
				ContentResolver cr = context.getContentResolver();
				String mime = cr.getType(Uri.parse(uriStr));
				if (mime == null)
					return "";

				index = uriStr.lastIndexOf("/");
				index++;

				String filename = Uri.decode(uriStr.substring(index));

				index = mime.lastIndexOf("/");
				index++;

				filename += "." + mime.substring(index);

				return filename;
			} 
			else if (uriStr.toLowerCase().startsWith("file:"))
			{
				index = uriStr.lastIndexOf("/");
				index++;
				return Uri.decode(uriStr.substring(index));
			}
		}
		return "";
	}

	public static String getUriType(Context context, String uriStr)
	{
		if(context != null && uriStr != null)
		{
			if(uriStr.toLowerCase().startsWith("content:"))
			{
				ContentResolver cr = context.getContentResolver();
				String type = cr.getType(Uri.parse(uriStr));
				// ContentResolver.getType may return null here, and that null is passed straight
				// to the caller.
				return type;
			}
			else
			{
				if(uriStr.toLowerCase().startsWith("file:") == true)
				{
					ContentType ct = FileUtils.getContentType(uriStr);
					// Joins the major type and the value part, as in "text/plain".
					return ct.getType() +"/"+ct.getTypeValue();
				}
			}
		}
		return "application/octet-stream";
	}
}
