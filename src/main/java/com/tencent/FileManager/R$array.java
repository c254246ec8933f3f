/*
 * Lists IDs for array resources, one public static final int per array, with no methods. All
 * nineteen IDs share the upper half 0x7f08. Their low half runs from 0x0000 to 0x0012 in name
 * order, so names with a shared prefix sit next to each other.
 */
package com.tencent.FileManager;

public final class R$array
{

	public static final int current_version_detail = 0x7f080000;

	/**
	 * The default_reader_plugin_ IDs run from 0x01 to 0x09, which is 0x09 - 0x01 + 1 = 9
	 * consecutive entries.
	 */
	public static final int default_reader_plugin_extstring1 = 0x7f080001;

	public static final int default_reader_plugin_location = 0x7f080002;

	public static final int default_reader_plugin_order = 0x7f080003;

	public static final int default_reader_plugin_packagename = 0x7f080004;

	public static final int default_reader_plugin_size = 0x7f080005;

	public static final int default_reader_plugin_subtype = 0x7f080006;

	public static final int default_reader_plugin_title = 0x7f080007;

	public static final int default_reader_plugin_url = 0x7f080008;

	public static final int default_reader_plugin_version = 0x7f080009;

	public static final int filter_apk = 0x7f08000a;

	public static final int filter_archive = 0x7f08000b;

	public static final int filter_doc = 0x7f08000c;

	public static final int ringtone_setting_types = 0x7f08000d;

	public static final int video_hd_items_list = 0x7f08000e;

	public static final int video_series_dir = 0x7f08000f;

	public static final int video_series_id = 0x7f080010;

	public static final int video_series_pkgname = 0x7f080011;
	
	public static final int video_series_title = 0x7f080012;
}
