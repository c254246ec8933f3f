package com.tencent.common.utils;

import android.system.ErrnoException;
import android.system.Os;

/**
 * Stand-in for the native "LinuxTools" JNI library, which can't be had: chmod is done through
 * android.system.Os, so it is always available.
 */
public class LinuxToolsJni
{
	public static boolean gJniloaded = true;

	/**
	 * @param mode the permission bits in octal, e.g. "755"
	 * @return 0 on success, else the errno (or -1 for a mode that is not octal)
	 */
	public int Chmod(String path, String mode)
	{
		try
		{
			Os.chmod(path, Integer.parseInt(mode, 8));
			return 0;
		}
		catch (ErrnoException e)
		{
			return e.errno;
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}
}
