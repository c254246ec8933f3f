/*
 * Stores app settings in the SharedPreferences file "public_settings", with methods that read or
 * write fixed keys and fall back to a default when a key is unset. The constructor first moves old
 * data into place, then opens the preferences and keeps one editor that most setters share and
 * commit at once; setItems makes its own editors instead. The SettingsStore methods are followed
 * by extra ones for page index, secret box, tips and build number values.
 */
package com.zalrovia.openmaster.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrovia.openmaster.settings.SettingsStore;
import com.tencent.mtt.base.utils.AppFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class PublicSettings implements SettingsStore {

	private SharedPreferences preferences;
	/**
	 * One editor shared by the setters. Each commit on it flushes every value still pending,
	 * including values put by another method.
	 */
	private SharedPreferences.Editor editor;

	public PublicSettings(Context context) {
		File oldFile = new File(context.getDir("userdata",
				Context.MODE_PRIVATE), "public_settings");
		File xmlFile = AppFileUtils.getSharedPrefsFile(context,
				"public_settings.xml");
		// The copy runs only when the old file exists and the XML one does
		// not, so an existing XML file is never replaced. It runs before getSharedPreferences
		// opens the preferences.
		if (xmlFile != null && oldFile != null && !xmlFile.exists()
				&& oldFile.exists()) {
			AppFileUtils.copySharedPrefsFile(context, oldFile, xmlFile);
		}
		this.preferences = context.getSharedPreferences("public_settings",
				Context.MODE_PRIVATE);
		this.editor = this.preferences.edit();
	}

	@Override
	public int getSize() {
		// Reads the start flag under the key ending in 1099, the same key that setMode writes; 0
		// when unset.
		return preferences.getInt("ttv2_key_first_start_flag_1099", 0);
	}

	@Override
	public void setMode(int flags) {
		// If the stored build is 1098, ttv2_key_first_start_flag_1098 is removed and 1099 is
		// recorded. If it is 0, 1099 is just recorded. If it is 1099, the build entry is left
		// alone. The single commit below saves the new flags together with these changes.
		this.editor.putInt("ttv2_key_first_start_flag_1099", flags);
		int lastVersionNo = this.preferences.getInt("ttv2_key_last_version_build_no", 0);
		// drop the start flag kept under the previous build number
		if (lastVersionNo != 0 && 1099 != lastVersionNo ) {
			String preKey = new StringBuilder().append("ttv2_key_first_start_flag_").append(lastVersionNo).toString();
			this.editor.remove(preKey);
			this.editor.putInt("ttv2_key_last_version_build_no", 1099);
		}
		if(lastVersionNo == 0){
			this.editor.putInt("ttv2_key_last_version_build_no", 1099);
		}
		this.editor.commit();
	}

	@Override
	public void setName(String flags) {
		this.editor.putString("key_last_visited_sdcard_path", flags).commit();
	}

	@Override
	public void setItems(ArrayList list) {
		// A null list is saved as the empty string, which getItems then reads back as one empty
		// name.
		if (list == null) {
			preferences.edit().putString("key_last_file_send_app_names", "")
					.commit();
		} else {
			StringBuilder sb = new StringBuilder();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				// Each name is followed by "|", so ["a", "b"] is stored as "a|b|". split in
				// getItems drops the trailing empty piece and returns ["a", "b"].
				sb.append((String) iterator.next()).append("|");
			}
			preferences.edit()
					.putString("key_last_file_send_app_names", sb.toString())
					.commit();
		}
	}

	@Override
	public void setEnabledFlag(boolean mode) {
		editor.putBoolean("key_need_update_tips_dialog", mode).commit();
	}

	@Override
	public void setIndex(int index) {
		// Negative positions are ignored, so the last stored value is kept.
		if (index >= 0) {
			editor.putInt("key_last_sdcard_path_list_postion", index).commit();
		}
	}

	@Override
	public void setPath(String path) {
		editor.putString("file_openmaster_guid", path).commit();
	}

	@Override
	public void setVisible(boolean visible) {
		editor.putBoolean("key_need_update_tips_image", visible).commit();
	}

	@Override
	public void setCount(int count) {
		editor.putInt("key_prev_sdcard_count", count).commit();
	}

	@Override
	public void setChecked(boolean checked) {
		editor.putBoolean("key_file_show_hidden_file", checked).commit();
	}

	@Override
	public boolean isChecked() {
		// Reads the key that setEnabledFlag writes, defaulting to true.
		return preferences.getBoolean("key_need_update_tips_dialog", true);
	}

	@Override
	public void setLimit(int size) {
		editor.putInt("key_newVersion_Code", size).commit();
	}

	@Override
	public boolean isVisible() {
		// Reads the key written by setVisible, defaulting to true.
		return preferences.getBoolean("key_need_update_tips_image", true);
	}

	@Override
	public void setOffset(int offset) {
		editor.putInt("key_pager_current_state", offset).commit();
	}

	@Override
	public boolean isEnabled() {
		// Reads the key written by setChecked, defaulting to false.
		return preferences.getBoolean("key_file_show_hidden_file", false);
	}

	@Override
	public String getPath() {
		// Returns null when setName has never saved a path.
		return preferences.getString("key_last_visited_sdcard_path", null);
	}

	@Override
	public int getMode() {
		// Returns the position written by setIndex, or 0 when unset.
		return preferences.getInt("key_last_sdcard_path_list_postion", 0);
	}

	@Override
	public int getIndex() {
		// Returns the count written by setCount.
		return preferences.getInt("key_prev_sdcard_count", 0);
	}

	@Override
	public int getLimit() {
		// Reads the key written by setLimit, or 190 when unset.
		return preferences.getInt("key_newVersion_Code", 190);
	}

	@Override
	public int getOffset() {
		return preferences.getInt("key_pager_current_state", 0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public ArrayList getItems() {
		ArrayList<String> result = new ArrayList<String>();
		String name = preferences.getString("key_last_file_send_app_names",
				null);
		if (name != null) {
			String names[] = name.split("\\|");
			for (String name2 : names) {
				result.add(name2);
			}
		}
		return result;
	}

	@Override
	public String getName() {
		// Reads the key written by setPath, or an empty string when unset.
		return preferences.getString("file_openmaster_guid", "");
	}

	
	public void setSecretCode(String value) {
		editor.putString("key_secret_code",
				value).commit();
	}

	public int getLastPicPageIndex() {
		return preferences.getInt("key_last_pic_page_index",
				0);
	}

	public void setLastPicPageIndex(int value) {
		// Negative indexes are ignored.
		if (value >= 0) {
			editor.putInt("key_last_pic_page_index",
					value).commit();
		}
	}

	public String getSecretCode() {
		return preferences.getString("key_secret_code",
				"");
	}

	public boolean isHideSecretBox() {
		return preferences.getBoolean("key_hide_secret_box",
				false);
	}

	public void setHideSecretBox(boolean hide) {
		editor.putBoolean("key_hide_secret_box", hide)
				.commit();
	}

	public String getSecretBoxIdCode() {
		return preferences.getString("key_secret_box_id_code", "");
	}

	public void setSecretBoxIdCode(String value) {
		editor.putString("key_secret_box_id_code", value)
				.commit();
	}

	public long getSecretBoxIdTime() {
		return preferences.getLong("key_secret_box_id_code_time", 0);
	}

	public void setSecretBoxIdTime(long time) {
		editor.putLong("key_secret_box_id_code_time", time)
				.commit();
	}

	public String getSecretBoxMailAddr() {
		return preferences.getString("key_secret_box_mail_addr", "");
	}

	public void setSecretBoxMailAddr(String value) {
		editor.putString("key_secret_box_mail_addr", value)
				.commit();
	}

	public long getSecretBoxMailSendInterval() {
		return preferences.getLong(
				"key_secret_box_mail_send_interval", 0);
	}

	public void setSecretBoxMailSendInterval(long time) {
		editor.putLong("key_secret_box_mail_send_interval",
				time).commit();
	}

	public boolean isNeverShowStartUpsTips() {
		// Defaults to true when never set.
		return preferences.getBoolean(
				"key_never_show_start_ups_tips", true);
	}

	public void setNeverShowStartUpsTips(boolean neverShowTips) {
		editor.putBoolean("key_never_show_start_ups_tips",
				neverShowTips).commit();
	}

	public String getExtensionUrl() {
		return this.preferences.getString("key_extension_url_for_android_l", "");
	}

	public void setExtensionUrl(String value) {
		this.editor.putString("key_extension_url_for_android_l", value).commit();
	}

	public int getLastVersionBuildNo() {
		// Same key that setMode records the build number in; 0 when unset.
		return this.preferences.getInt("ttv2_key_last_version_build_no", 0);
	}

	public void setLastVersionBuildNo(int buildNo) {
		this.editor.putInt("ttv2_key_last_version_build_no", buildNo).commit();
	}

	public void setHideHotRecommend(boolean hide) {
		this.editor.putBoolean("key_hide_hot_recommend", hide).commit();
	}
}
