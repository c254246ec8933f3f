package com.tencent.mtt.video.browser.export.db;

import android.text.TextUtils;

/**
 * Stand-in for the video engine SDK's VideoDbUtils (the engine can't be had): the series id in a
 * file's description key.
 */
public class VideoDbUtils
{
	/**
	 * "n123" or "123" gives 123; no key or no number gives -1.
	 */
	public static long getVideoId(String description)
	{
		if (TextUtils.isEmpty(description))
		{
			return -1;
		}
		if (description.startsWith("n"))
		{
			description = description.substring(1);
		}
		try
		{
			return Long.parseLong(description);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}
}
