/*
 * Resolves skin-specific resources for the reader. Each method maps skin ids 2021 to 2024 to the
 * night, eyeshield, parchment and ebook variants, and falls back to the default variant for 2020
 * or any other id. These are the same ids that ReaderSettingPanel stores and uses as skin button
 * ids.
 */
package com.tencent.mtt.external.reader.toolbar;

import android.graphics.Bitmap;

import com.tencent.common.resources.TESResources;

public class ReaderThemeResources {
	/**
	 * Every branch assigns textColor, so the result is always one of the five topbar colour keys,
	 * even for a stray skin value.
	 */
	public static int getTopbarTextColor(int skin) {
		int textColor;
		switch (skin) {
			case 2021:
				textColor = TESResources
				        .getColor("novel_topbar_text_color_night");
				break;
			case 2022:
				textColor = TESResources
				        .getColor("novel_topbar_text_color_eyeshield");
				break;
			case 2023:
				textColor = TESResources
				        .getColor("novel_topbar_text_color_parchment");
				break;
			case 2024:
				textColor = TESResources
				        .getColor("novel_topbar_text_color_ebook");
				break;
			default:
				textColor = TESResources
				        .getColor("novel_topbar_text_color_default");
				break;
		}
		return textColor;
	}

	public static int getContentTextColor(int skin) {
		int textColor;
		switch (skin) {
			case 2021:
				textColor = TESResources
				        .getColor("novel_content_text_color_night");
				break;
			case 2022:
				textColor = TESResources
				        .getColor("novel_content_text_color_eyeshield");
				break;
			case 2023:
				textColor = TESResources
				        .getColor("novel_content_text_color_parchment");
				break;
			case 2024:
				textColor = TESResources
				        .getColor("novel_content_text_color_ebook");
				break;
			default:
				textColor = TESResources
				        .getColor("novel_content_text_color_default");
				break;
		}
		return textColor;
	}

	public static int getBackgroundColor(int skin) {
		int bgId;
		switch (skin) {
			case 2021:
				bgId = TESResources.getColor("novel_bg_color_night");
				break;
			case 2022:
				bgId = TESResources.getColor("novel_bg_color_eyeshield");
				break;
			case 2023:
				bgId = TESResources.getColor("novel_bg_color_parchment");
				break;
			case 2024:
				bgId = TESResources.getColor("novel_bg_color_ebook");
				break;
			default:
				bgId = TESResources.getColor("novel_bg_color_default");
				break;
		}
		return bgId;
	}

	/**
	 * Returns whatever TESResources.getBitmap gives for the chosen key; no other key is tried if
	 * that lookup yields nothing.
	 */
	public static Bitmap getBatteryBitmap(int skin) {
		Bitmap bitmap = null;
		switch (skin) {
			case 2021:
				bitmap = TESResources.getBitmap("novel_battery_night");
				break;
			case 2022:
				bitmap = TESResources.getBitmap("novel_battery_eyeshield");
				break;
			case 2023:
				bitmap = TESResources.getBitmap("novel_battery_parchment");
				break;
			case 2024:
				bitmap = TESResources.getBitmap("novel_battery_ebook");
				break;
			default:
				bitmap = TESResources.getBitmap("novel_battery_default");
				break;
		}
		return bitmap;
	}

	/**
	 * For 2020 or unknown ids this returns the default background colour rather than an
	 * animation-specific one.
	 */
	public static int getAnimationColor(int skin) {
		int animationColor = 0;
		switch (skin) {
			case 2021:
				animationColor = TESResources
				        .getColor("novel_animation_color_night");
				break;
			case 2022:
				animationColor = TESResources
				        .getColor("novel_animation_color_eyeshield");
				break;
			case 2023:
				animationColor = TESResources
				        .getColor("novel_animation_color_parchment");
				break;
			case 2024:
				animationColor = TESResources
				        .getColor("novel_animation_color_eBook");
				break;
			default:
				animationColor = TESResources
				        .getColor("novel_bg_color_default");
				break;
		}
		return animationColor;
	}
}
