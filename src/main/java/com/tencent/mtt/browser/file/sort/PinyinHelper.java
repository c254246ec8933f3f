package com.tencent.mtt.browser.file.sort;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells names in pinyin (pinyin4j) so they sort and group by Latin letters.
 */
public class PinyinHelper
{
	private static PinyinHelper instance = null;

	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private PinyinHelper()
	{
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public static synchronized PinyinHelper getInstance()
	{
		if (instance == null) {
			instance = new PinyinHelper();
		}
		return instance;
	}

	/**
	 * Each Chinese character becomes its first reading without tone; every other character is
	 * kept. For example "微信 2" gives "weixin 2".
	 */
	public String getPinyin(String text)
	{
		StringBuilder result = new StringBuilder();
		if (text != null) {
			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				String[] readings = null;
				try {
					readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
				}
				result.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
			}
		}
		return result.toString();
	}
}
