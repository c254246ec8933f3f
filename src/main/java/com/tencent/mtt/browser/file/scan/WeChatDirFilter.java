/*
 * Accepts names that do not begin with a dot and are longer than WeChatFileScanner.minNameLength,
 * which is initialized to 31, so at least 32 characters.
 */
package com.tencent.mtt.browser.file.scan;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

class WeChatDirFilter
	implements FilenameFilter
{
	final WeChatFileScanner owner;
	
	WeChatDirFilter(WeChatFileScanner weChatFileScanner)
	{
		owner = weChatFileScanner;
	}

	@Override
	public boolean accept(File file, String s)
	{
		boolean flag;
		if(s != null && s.length() != 0 && s.charAt(0) != '.' && !TextUtils.isEmpty(s) && s.length() > WeChatFileScanner.minNameLength)
			flag = true;
		else
			flag = false;
		return flag;
	}
}
