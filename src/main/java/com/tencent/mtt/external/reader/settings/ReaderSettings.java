/*
 * Keeps the reader's brightness, follow-system flag, skin id, page-turn type and font-size level
 * in a private SharedPreferences file named reader_settings, one key per value. Every setter
 * writes with commit, so a getter called right after it sees the new value. Getters return a fixed
 * default when a key is absent.
 */
package com.tencent.mtt.external.reader.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class ReaderSettings {
	private SharedPreferences prefs;

	public ReaderSettings(Context context) {
		prefs = context.getSharedPreferences("reader_settings", Context.MODE_PRIVATE);
	}
	
	public int getLightValue() {
		return prefs.getInt("key_novel_light_value", -255);
	}
	
	public void setLightValue(int value) {
		prefs.edit().putInt("key_novel_light_value", value).commit();
	}
	
	public void setContentLightEnable(boolean enable) {
		prefs.edit().putBoolean("key_novel_content_light_enable", enable).commit();
	}
	
	public void setSkin(int skin) {
		prefs.edit().putInt("key_novel_skin", skin).commit();
	}
	
	public boolean isContentLightEnable() {
		return prefs.getBoolean("key_novel_content_light_enable", false);
	}
	
	public int getSkin() {
		// 0x7E4 is 2020, the id of the default skin button in ReaderSettingPanel.
		return prefs.getInt("key_novel_skin", 0x7E4);
	}
	
	public void setPageType(int type) {
		prefs.edit().putInt("key_novel_page_type", type).commit();
	}
	
	public int getPageType() {
		return prefs.getInt("key_novel_page_type", 5);
	}
	
	public void setContentPageFontSize(int size) {
		prefs.edit().putInt("key_novel_content_page_font_size", size).commit();
	}
	
	public int getContentPageFontSize() {
		return prefs.getInt("key_novel_content_page_font_size", 3);
	}
}
