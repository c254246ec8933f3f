package com.tencent.common.resources;

/**
 * These are resource entry names, not ids. Each value must match the entry exactly, including
 * spellings such as error_not_supprot_resume; TESResources.loadIdentifierResource throws
 * NullPointerException for a name with no entry.
 */
public class CommonBaseResource$string
{
	public static final String dialog_select_type = "dialog_select_type";
	public static final String dialog_type_audio = "dialog_type_audio";
	public static final String dialog_type_image = "dialog_type_image";
	public static final String dialog_type_text = "dialog_type_text";
	public static final String dialog_type_video = "dialog_type_video";
	public static final String error_code_file_deleted = "error_code_file_deleted";
	public static final String error_code_merge_update_file_error = "error_code_merge_update_file_error";
	public static final String error_code_more_302 = "error_code_more_302";
	public static final String error_code_network_error = "error_code_network_error";
	public static final String error_code_no_sdcard = "error_code_no_sdcard";
	public static final String error_code_no_space = "error_code_no_space";
	public static final String error_code_response_error = "error_code_response_error";
	public static final String error_code_unknown = "error_code_unknown";
	public static final String error_code_upload_file_too_big = "error_code_upload_file_too_big";
	public static final String error_code_write_exception = "error_code_write_exception";
	public static final String error_not_supprot_resume = "error_not_supprot_resume";
	public static final String file_sdcard_chooser_title_external = "file_sdcard_chooser_title_external";
	public static final String file_sdcard_chooser_title_internal = "file_sdcard_chooser_title_internal";
	public static final String file_subview_title_sdcard = "file_subview_title_sdcard";
	public static final String file_to_open_not_exist = "file_to_open_not_exist";
	public static final String today = "today";
	public static final String unknown_error = "unknown_error";
	public static final String yesterday = "yesterday";
	public static final String yesterday_before = "yesterday_before";
}
