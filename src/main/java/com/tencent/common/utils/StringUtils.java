package com.tencent.common.utils;

import android.util.Patterns;

import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils
{
	private static final String[] SIZE_UNITS = { "B", "KB", "MB", "GB", "TB" };

	private static final Collator sCollator = Collator.getInstance(Locale.CHINA);

	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	/**
	 * Null-safe: two nulls are equal.
	 */
	public static boolean isStringEqual(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}

	public static boolean isStringEqualsIgnoreCase(String a, String b)
	{
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/**
	 * Name order: Chinese by pinyin, Latin letters alphabetically; null sorts first.
	 */
	public static int compareString(String a, String b)
	{
		if (a == null || b == null)
		{
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		synchronized (sCollator)
		{
			return sCollator.compare(a, b);
		}
	}

	public static boolean isChineseLanuage()
	{
		return "zh".equals(Locale.getDefault().getLanguage());
	}

	/**
	 * True if the text holds a CJK ideograph.
	 */
	public static boolean haveChineseChar(String s)
	{
		if (s == null)
		{
			return false;
		}
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c >= '\u4e00' && c <= '\u9fff')
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * True for a non-empty string of ASCII digits.
	 */
	public static boolean isNumeric(String s)
	{
		if (isEmpty(s))
		{
			return false;
		}
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c < '0' || c > '9')
			{
				return false;
			}
		}
		return true;
	}

	public static boolean isEmailAddress(String s)
	{
		return s != null && Patterns.EMAIL_ADDRESS.matcher(s).matches();
	}

	/**
	 * A byte count in the largest unit (1024 steps) that keeps the number at least 1, with at most
	 * precision decimals: 1536 with 1 gives "1.5KB", 512 gives "512B".
	 */
	public static String getSizeStringByPrecision(long size, int precision)
	{
		if (size < 0)
		{
			size = 0;
		}
		double value = size;
		int unit = 0;
		while (value >= 1024 && unit < SIZE_UNITS.length - 1)
		{
			value /= 1024;
			unit++;
		}
		StringBuilder pattern = new StringBuilder("0");
		if (precision > 0 && unit > 0)
		{
			pattern.append('.');
			for (int i = 0; i < precision; i++)
			{
				pattern.append('#');
			}
		}
		DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
		return format.format(value) + SIZE_UNITS[unit];
	}

	public static String getSizeString(long size)
	{
		return getSizeStringByPrecision(size, 2);
	}

	public static String getFileSizeString(long size)
	{
		return getSizeStringByPrecision(size, 2);
	}
}
