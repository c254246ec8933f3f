package com.tencent.common.utils;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The CPU family of the device, from its preferred ABI (and /proc/cpuinfo on 32-bit ARM).
 */
public class CpuInfoUtils
{
	public static final int CPU_TYPE_UNKNOWN = 0;
	public static final int CPU_TYPE_V6 = -2;
	public static final int CPU_TYPE_V7 = 5;
	public static final int CPU_TYPE_X86 = 6;
	public static final int CPU_TYPE_V7VFP = 9;
	public static final int CPU_TYPE_NEON = 17;
	public static final int CPU_TYPE_V5 = 33;

	private static int sCpuType = Integer.MIN_VALUE;

	public static synchronized int getCPUType()
	{
		if (sCpuType == Integer.MIN_VALUE)
		{
			sCpuType = readCPUType();
		}
		return sCpuType;
	}

	/**
	 * ARMv7 or later (arm64 included) and x86 (x86_64 included).
	 */
	public static boolean isSupportedCPU()
	{
		int type = getCPUType();
		return type == CPU_TYPE_NEON || type == CPU_TYPE_V7VFP || type == CPU_TYPE_V7 || type == CPU_TYPE_X86;
	}

	private static int readCPUType()
	{
		String[] abis = Build.SUPPORTED_ABIS;
		String abi = abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
		if (abi == null)
		{
			return CPU_TYPE_UNKNOWN;
		}
		if (abi.startsWith("x86"))
		{
			return CPU_TYPE_X86;
		}
		if (abi.startsWith("arm64"))
		{
			// NEON (Advanced SIMD) is part of every ARMv8-A core.
			return CPU_TYPE_NEON;
		}
		if (abi.equals("armeabi-v7a"))
		{
			String features = readCpuInfo();
			if (features.contains("neon"))
			{
				return CPU_TYPE_NEON;
			}
			if (features.contains("vfp"))
			{
				return CPU_TYPE_V7VFP;
			}
			return CPU_TYPE_V7;
		}
		if (abi.equals("armeabi"))
		{
			return readCpuInfo().contains("v6") ? CPU_TYPE_V6 : CPU_TYPE_V5;
		}
		return CPU_TYPE_UNKNOWN;
	}

	/**
	 * The "Features" and "Processor" lines of /proc/cpuinfo in lower case, or "" if it can't be read.
	 */
	private static String readCpuInfo()
	{
		StringBuilder sb = new StringBuilder();
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
			String line;
			while ((line = reader.readLine()) != null)
			{
				String lower = line.toLowerCase();
				if (lower.startsWith("features") || lower.startsWith("processor") || lower.startsWith("model name"))
				{
					sb.append(lower).append('\n');
				}
			}
		}
		catch (IOException e)
		{
		}
		finally
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return sb.toString();
	}
}
