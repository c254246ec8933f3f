package com.tencent.common.resources;

/**
 * These are resource names, not ids. Each value equals its field name, for name lookups such as
 * TESResources.getStringArray(name).
 */
public class CommonBaseResource$array
{
	public static final String default_reader_plugin_extstring1 = "default_reader_plugin_extstring1";
	public static final String default_reader_plugin_location = "default_reader_plugin_location";
	public static final String default_reader_plugin_order = "default_reader_plugin_order";
	public static final String default_reader_plugin_packagename = "default_reader_plugin_packagename";
	public static final String default_reader_plugin_size = "default_reader_plugin_size";
	public static final String default_reader_plugin_subtype = "default_reader_plugin_subtype";
	public static final String default_reader_plugin_title = "default_reader_plugin_title";
	public static final String default_reader_plugin_url = "default_reader_plugin_url";
	public static final String default_reader_plugin_version = "default_reader_plugin_version";
}
