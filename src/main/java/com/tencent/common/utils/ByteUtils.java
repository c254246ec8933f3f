package com.tencent.common.utils;

public class ByteUtils
{
	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * Two lower-case hex digits per byte. Stored PIN hashes and cache file names depend on this
	 * form, so it must not change.
	 */
	public static String byteToHexString(byte[] bytes)
	{
		if (bytes == null)
		{
			return null;
		}
		char[] out = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++)
		{
			out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
			out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
		}
		return new String(out);
	}
}
