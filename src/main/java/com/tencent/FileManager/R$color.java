/*
 * Maps each color name to an int resource ID, one public static final field per color, with
 * nothing else in the class. Every value keeps the upper half 0x7f09, and the low half runs
 * without gaps from 0x0000 to 0x0100 in the ASCII order of the names. A field holds an ID that is
 * passed to an Android resource lookup, not an ARGB value; the color itself comes from that
 * lookup. These are compile-time constants, so javac copies the numbers into each class that reads
 * them, and a changed value only reaches callers that are recompiled.
 */
package com.tencent.FileManager;

public final class R$color
{

	/**
	 * The first entry takes low half 0x0000, so 0x7f090000 is the smallest ID here, and every
	 * later ID equals this value plus its position.
	 */
	public static final int apk_install_btn_text_color = 0x7f090000;

	public static final int apk_viewer_text_color = 0x7f090001;

	public static final int apk_viewer_version_text_color = 0x7f090002;

	public static final int app_detail_seperator_line_color = 0x7f090003;

	/**
	 * This is position 4, since 0x7f090004 - 0x7f090000 = 4, which matches the four fields listed
	 * before it.
	 */
	public static final int black = 0x7f090004;

	public static final int color_bg_light_blue = 0x7f090005;

	/**
	 * These three share the color_ prefix and stay adjacent at 0x06, 0x07 and 0x08 because names
	 * with a common prefix are neighbours in name order.
	 */
	public static final int color_black = 0x7f090006;

	public static final int color_transparent = 0x7f090007;

	public static final int color_white = 0x7f090008;

	/**
	 * The uppercase T does not decide this field's place: detail_ already precedes diec_ at the
	 * second letter, because 'e' (101) comes before 'i' (105).
	 */
	public static final int detail_TextColor_in_about_page = 0x7f090009;

	public static final int dialog_alert_message_text_color = 0x7f09000a;

	/**
	 * The pressed color at 0x0b sits before the three text colors at 0x0c to 0x0e because 'p'
	 * sorts before 't'. Code that needs a button's pressed and text colors must name each ID
	 * rather than step from one to the next.
	 */
	public static final int dialog_button_pressed_color = 0x7f09000b;

	public static final int dialog_button_text_color_blue = 0x7f09000c;

	public static final int dialog_button_text_color_gray = 0x7f09000d;

	public static final int dialog_button_text_color_red = 0x7f09000e;

	public static final int dialog_input_hint_text_color = 0x7f09000f;

	public static final int dialog_input_underline_color = 0x7f090010;

	public static final int dialog_list_divider_line_color = 0x7f090011;

	/**
	 * The normal and pressed list item backgrounds are neighbours at 0x12 and 0x13 only because
	 * their names differ in the last word alone.
	 */
	public static final int dialog_list_item_bg_color_normal = 0x7f090012;

	public static final int dialog_list_item_bg_color_pressed = 0x7f090013;

	public static final int dialog_list_item_text_color = 0x7f090014;

	public static final int dialog_loading_text_color = 0x7f090015;

	public static final int dialog_property_path_pressed = 0x7f090016;

	public static final int dialog_wallpaper_ring_text_color = 0x7f090017;

	public static final int diec_TextColor_in_about_page = 0x7f090018;

	public static final int feedback_page_main_hint_text_color = 0x7f090019;

	public static final int feedback_page_second_hint_text_color = 0x7f09001a;

	public static final int file_app_button_text_color = 0x7f09001b;

	public static final int file_app_list_item_button_text_color_normal = 0x7f09001c;

	public static final int file_app_list_item_button_text_color_pressed = 0x7f09001d;

	public static final int file_app_right_btn_bg_color = 0x7f09001e;

	public static final int file_app_text_bg_color_pressed = 0x7f09001f;

	public static final int file_app_text_color_black = 0x7f090020;

	public static final int file_app_text_color_blue = 0x7f090021;

	public static final int file_app_text_color_gray = 0x7f090022;

	/**
	 * The nine category title colors take 0x23 through 0x2b: 0x2b - 0x23 + 1 = 9 entries, one
	 * separate ID per category.
	 */
	public static final int file_category_apk_title_color = 0x7f090023;

	public static final int file_category_app_title_color = 0x7f090024;

	public static final int file_category_document_title_color = 0x7f090025;

	public static final int file_category_favroite_title_color = 0x7f090026;

	public static final int file_category_music_title_color = 0x7f090027;

	public static final int file_category_picture_title_color = 0x7f090028;

	public static final int file_category_secret_title_color = 0x7f090029;

	public static final int file_category_video_title_color = 0x7f09002a;

	public static final int file_category_zip_title_color = 0x7f09002b;

	public static final int file_divider_line_color = 0x7f09002c;

	public static final int file_edit_mode_title_bg_color = 0x7f09002d;

	public static final int file_file_number_text = 0x7f09002e;

	public static final int file_grid_bg_pressed_color = 0x7f09002f;

	public static final int file_group_title_bg_color = 0x7f090030;

	public static final int file_group_title_text_color = 0x7f090031;

	public static final int file_indicator_bg_color = 0x7f090032;

	public static final int file_item_main_text = 0x7f090033;

	public static final int file_item_music_playing_title = 0x7f090034;

	public static final int file_list_item_apk_install_state_text_color_gray = 0x7f090035;

	public static final int file_list_item_apk_install_state_text_color_green = 0x7f090036;

	public static final int file_list_item_main_text_color = 0x7f090037;

	public static final int file_list_item_pressed_color = 0x7f090038;

	public static final int file_list_item_subtitle_text_color = 0x7f090039;

	public static final int file_list_seperator_item_color = 0x7f09003a;

	public static final int file_list_seperator_line_color = 0x7f09003b;

	public static final int file_list_thumbnail_bg_color = 0x7f09003c;

	public static final int file_list_toolbar_indicator_colcor = 0x7f09003d;

	/**
	 * The base, pressed and status bar variants occupy 0x3e to 0x40. The pressed one follows the
	 * base name because a longer name with the same start sorts after it.
	 */
	public static final int file_master_main_color = 0x7f09003e;

	public static final int file_master_main_color_pressed = 0x7f09003f;

	public static final int file_master_main_status_bar_color = 0x7f090040;

	public static final int file_music_pannel_bg_color = 0x7f090041;

	public static final int file_music_pannel_seperator_color = 0x7f090042;

	/**
	 * Six indicator colors run from 0x43 to 0x48, one per suffix, in the order apk, document,
	 * music, picture, video, zip.
	 */
	public static final int file_new_indicator_color_apk = 0x7f090043;

	public static final int file_new_indicator_color_document = 0x7f090044;

	public static final int file_new_indicator_color_music = 0x7f090045;

	public static final int file_new_indicator_color_picture = 0x7f090046;

	public static final int file_new_indicator_color_video = 0x7f090047;

	public static final int file_new_indicator_color_zip = 0x7f090048;

	public static final int file_picwall_header_bg_color = 0x7f090049;

	public static final int file_picwall_header_text_color = 0x7f09004a;

	public static final int file_picwall_pic_bg_color = 0x7f09004b;

	public static final int file_picwall_pic_pressed_mask = 0x7f09004c;

	/**
	 * The four _Bar_ entries at 0x4d to 0x50 come before file_setting_page_bg_color at 0x51
	 * because uppercase B (ASCII 66) sorts before lowercase p (112).
	 */
	public static final int file_setting_Bar_SeperateLine_color1 = 0x7f09004d;

	public static final int file_setting_Bar_SeperateLine_color2 = 0x7f09004e;

	public static final int file_setting_Bar_item_bg_color = 0x7f09004f;

	public static final int file_setting_Bar_item_pressed_color = 0x7f090050;

	public static final int file_setting_page_bg_color = 0x7f090051;

	public static final int file_side_bar_font_color = 0x7f090052;

	public static final int file_side_bar_font_color_pressed = 0x7f090053;

	public static final int file_side_bar_popmenu_gb = 0x7f090054;

	public static final int file_storage_bar_pressed_bg_color = 0x7f090055;

	public static final int file_storage_bar_text_color = 0x7f090056;

	public static final int file_tool_bar_separator_color = 0x7f090057;

	public static final int file_toolbar_root_text_normal_color = 0x7f090058;

	public static final int file_toolbar_text_normal_color = 0x7f090059;

	public static final int file_video_icon_bg_color = 0x7f09005a;

	/**
	 * The low half is 0x5b = 91, so this is the 92nd color counted from one.
	 */
	public static final int file_water_mark_text_colcor = 0x7f09005b;

	public static final int filter_tab_host_bg_color = 0x7f09005c;

	public static final int filter_tab_host_seperator_line_color = 0x7f09005d;

	public static final int filter_tab_host_text_color = 0x7f09005e;

	public static final int folder_create_dialog_title_text_color = 0x7f09005f;

	public static final int function_window_bg_color = 0x7f090060;

	/**
	 * The eight button text colors from 0x61 to 0x68 form four normal/pressed pairs. In each pair
	 * the normal one comes first, since 'n' sorts before 'p'.
	 */
	public static final int functionwindow_bar_button_text_alert_normal = 0x7f090061;

	public static final int functionwindow_bar_button_text_alert_pressed = 0x7f090062;

	public static final int functionwindow_bar_button_text_black_normal = 0x7f090063;

	public static final int functionwindow_bar_button_text_black_pressed = 0x7f090064;

	public static final int functionwindow_bar_button_text_blue_normal = 0x7f090065;

	public static final int functionwindow_bar_button_text_blue_pressed = 0x7f090066;

	public static final int functionwindow_bar_button_text_white_normal = 0x7f090067;

	public static final int functionwindow_bar_button_text_white_pressed = 0x7f090068;

	public static final int functionwindow_bar_item_pressed_bk = 0x7f090069;

	public static final int functionwindow_title_text_color = 0x7f09006a;

	public static final int functionwindow_titlebar_bg_color = 0x7f09006b;

	public static final int funning_page_window_shade = 0x7f09006c;

	public static final int imageviewer_toolbar_bkg = 0x7f09006d;

	public static final int main_menu_item_pressed_color = 0x7f09006e;

	public static final int music_player_author_color = 0x7f09006f;

	public static final int music_player_bg_color = 0x7f090070;

	public static final int music_player_btn_bg_normal = 0x7f090071;

	public static final int music_player_btn_bg_pressed = 0x7f090072;

	public static final int music_player_cover_bg_color = 0x7f090073;

	public static final int music_player_loading_color = 0x7f090074;

	public static final int music_player_loadingbar_bg_color = 0x7f090075;

	public static final int music_player_loadingbar_cache_color = 0x7f090076;

	public static final int music_player_loadingbar_progress_color = 0x7f090077;

	public static final int music_player_pasttime_color = 0x7f090078;

	public static final int music_player_seek_progress_color = 0x7f090079;

	public static final int music_player_title_color = 0x7f09007a;

	public static final int music_player_totaltime_color = 0x7f09007b;

	public static final int notification_title_color_android_5 = 0x7f09007c;

	public static final int notification_title_vivo_s7 = 0x7f09007d;

	public static final int notify_text_white = 0x7f09007e;

	/**
	 * The animation colors from 0x7f to 0x82 cover four suffixes. eBook sorts before eyeshield
	 * because uppercase B (66) is below y (121).
	 */
	public static final int novel_animation_color_eBook = 0x7f09007f;

	public static final int novel_animation_color_eyeshield = 0x7f090080;

	public static final int novel_animation_color_night = 0x7f090081;

	public static final int novel_animation_color_parchment = 0x7f090082;

	/**
	 * The background colors from 0x83 to 0x87 use five suffixes, with default first. The content
	 * text group (0x88 to 0x8c) and the top bar group (0x90 to 0x94) use the same five suffixes in
	 * the same order, so each suffix sits at the same offset inside its group.
	 */
	public static final int novel_bg_color_default = 0x7f090083;

	public static final int novel_bg_color_ebook = 0x7f090084;

	public static final int novel_bg_color_eyeshield = 0x7f090085;

	public static final int novel_bg_color_night = 0x7f090086;

	public static final int novel_bg_color_parchment = 0x7f090087;

	public static final int novel_content_text_color_default = 0x7f090088;

	public static final int novel_content_text_color_ebook = 0x7f090089;

	public static final int novel_content_text_color_eyeshield = 0x7f09008a;

	public static final int novel_content_text_color_night = 0x7f09008b;

	public static final int novel_content_text_color_parchment = 0x7f09008c;

	public static final int novel_nav_content_item_line = 0x7f09008d;

	public static final int novel_select_region_nightmode = 0x7f09008e;

	public static final int novel_select_region_normal = 0x7f09008f;

	public static final int novel_topbar_text_color_default = 0x7f090090;

	public static final int novel_topbar_text_color_ebook = 0x7f090091;

	public static final int novel_topbar_text_color_eyeshield = 0x7f090092;

	public static final int novel_topbar_text_color_night = 0x7f090093;

	public static final int novel_topbar_text_color_parchment = 0x7f090094;

	public static final int picture_tab_host_container_color = 0x7f090095;

	public static final int popup_item_pressed_color = 0x7f090096;

	public static final int read_pic_toolbar_pressed_color = 0x7f090097;

	public static final int read_pic_toolbar_text_normal_color = 0x7f090098;

	public static final int read_pic_toolbar_text_pressed_color = 0x7f090099;

	public static final int read_pic_top_bar_text = 0x7f09009a;

	/**
	 * The four reader_ colors take 0x9b to 0x9e and sit just after the read_pic_ group, because
	 * "read_" sorts before "reade".
	 */
	public static final int reader_bg_color = 0x7f09009b;

	public static final int reader_content_view_bkg_color = 0x7f09009c;

	public static final int reader_font_color = 0x7f09009d;

	public static final int reader_select_color = 0x7f09009e;

	public static final int search_function_window_shade = 0x7f09009f;

	public static final int seperateLine_in_about_page = 0x7f0900a0;

	public static final int setting_page_text_color = 0x7f0900a1;

	/**
	 * The statusBar_ entries run from 0xa2 to 0xab, then status_bar_background_color follows at
	 * 0xac and statusbar_secret_page_color at 0xad. After "status", 'B' (66) sorts before '_'
	 * (95), which sorts before 'b' (98).
	 */
	public static final int statusBar_apk_page_color = 0x7f0900a2;

	public static final int statusBar_app_page_color = 0x7f0900a3;

	public static final int statusBar_archive_page_color = 0x7f0900a4;

	public static final int statusBar_default_page_color = 0x7f0900a5;

	public static final int statusBar_doc_page_color = 0x7f0900a6;

	public static final int statusBar_edit_page_color = 0x7f0900a7;

	public static final int statusBar_fav_page_color = 0x7f0900a8;

	public static final int statusBar_music_page_color = 0x7f0900a9;

	public static final int statusBar_pic_page_color = 0x7f0900aa;

	public static final int statusBar_video_page_color = 0x7f0900ab;

	public static final int status_bar_background_color = 0x7f0900ac;

	public static final int statusbar_secret_page_color = 0x7f0900ad;

	/**
	 * The six storage_category_ colors take 0xae to 0xb3, and the two storage_circle_ colors
	 * follow at 0xb4 and 0xb5.
	 */
	public static final int storage_category_apk_color = 0x7f0900ae;

	public static final int storage_category_document_color = 0x7f0900af;

	public static final int storage_category_music_color = 0x7f0900b0;

	public static final int storage_category_picture_color = 0x7f0900b1;

	public static final int storage_category_video_color = 0x7f0900b2;

	public static final int storage_category_zip_color = 0x7f0900b3;

	public static final int storage_circle_precent_text_color = 0x7f0900b4;

	public static final int storage_circle_space_usage_text_color = 0x7f0900b5;

	/**
	 * The storgae_ pair lands at 0xb6 and 0xb7, after every storage_ name, because at the fifth
	 * letter 'g' comes after 'a'.
	 */
	public static final int storgae_category_all_color = 0x7f0900b6;

	public static final int storgae_category_other_color = 0x7f0900b7;

	/**
	 * The six tab host colors run from 0xb8 to 0xbd: 0xbd - 0xb8 + 1 = 6.
	 */
	public static final int tab_host_container_color = 0x7f0900b8;

	public static final int tab_host_divide_line_color = 0x7f0900b9;

	public static final int tab_host_menu_color = 0x7f0900ba;

	public static final int tab_host_menu_press_color = 0x7f0900bb;

	public static final int tab_host_scrollbar_color = 0x7f0900bc;

	public static final int tab_host_title_color = 0x7f0900bd;

	/**
	 * The theme_ group covers 0xbe to 0xc5, which is eight entries.
	 */
	public static final int theme_common_color_a4 = 0x7f0900be;

	public static final int theme_common_color_b1 = 0x7f0900bf;

	public static final int theme_dialog_title_text = 0x7f0900c0;

	public static final int theme_func_content_bkg_normal = 0x7f0900c1;

	public static final int theme_history_url_text_normal = 0x7f0900c2;

	public static final int theme_list_dialog_title_bg = 0x7f0900c3;

	public static final int theme_menu_item_text_pressed = 0x7f0900c4;

	public static final int theme_toolbar_item_pressed = 0x7f0900c5;

	public static final int title_bar_background_color = 0x7f0900c6;

	/**
	 * The three toast text colors take 0xc7 to 0xc9 in the order blue, red, white.
	 */
	public static final int toast_text_blue = 0x7f0900c7;

	public static final int toast_text_red = 0x7f0900c8;

	public static final int toast_text_white = 0x7f0900c9;

	public static final int toolbar_bkg_color = 0x7f0900ca;

	public static final int toolbar_item_pressed_color = 0x7f0900cb;

	public static final int toolbar_text_color_normal = 0x7f0900cc;

	public static final int toolbar_text_color_pressed = 0x7f0900cd;

	/**
	 * This is position 0xce = 206, the last non-video_ entry.
	 */
	public static final int transparent = 0x7f0900ce;

	/**
	 * The video_ entries start here at 0xcf and run to the end at 0x100, which is 0x100 - 0xcf + 1
	 * = 50 entries.
	 */
	public static final int video_bar_bg = 0x7f0900cf;

	public static final int video_battery_color = 0x7f0900d0;

	public static final int video_bottom_text_time_normal = 0x7f0900d1;

	public static final int video_btn_pressed = 0x7f0900d2;

	public static final int video_controller_view_bg = 0x7f0900d3;

	public static final int video_detector_videobg_color = 0x7f0900d4;

	public static final int video_discover_location_info_color = 0x7f0900d5;

	public static final int video_discover_more_link = 0x7f0900d6;

	public static final int video_discover_video_bg_color = 0x7f0900d7;

	public static final int video_dlna_bg_color = 0x7f0900d8;

	public static final int video_episode_group_label = 0x7f0900d9;

	public static final int video_episode_list_item_text_playing = 0x7f0900da;

	public static final int video_episode_lite_item_line = 0x7f0900db;

	public static final int video_episode_title = 0x7f0900dc;

	public static final int video_info_bar_bg = 0x7f0900dd;

	public static final int video_live_bg_color = 0x7f0900de;

	public static final int video_live_group_item_bg_color = 0x7f0900df;

	public static final int video_live_group_item_title_color = 0x7f0900e0;

	public static final int video_loading_error_tips_four_text_normal = 0x7f0900e1;

	public static final int video_loading_error_tips_second_text_normal = 0x7f0900e2;

	public static final int video_loading_pb_wait_text_normal = 0x7f0900e3;

	public static final int video_loading_so_percent_text_normal = 0x7f0900e4;

	public static final int video_loading_source_text_normal = 0x7f0900e5;

	public static final int video_loading_text_normal = 0x7f0900e6;

	public static final int video_local_item_pressed_bg = 0x7f0900e7;

	public static final int video_lock_progress_bg = 0x7f0900e8;

	public static final int video_menu_divider = 0x7f0900e9;

	public static final int video_menu_text_color = 0x7f0900ea;

	public static final int video_paused_rate_text_normal = 0x7f0900eb;

	/**
	 * The two pop line colors are adjacent at 0xec and 0xed, ordered by their trailing digit.
	 */
	public static final int video_pop_line_color1 = 0x7f0900ec;

	public static final int video_pop_line_color2 = 0x7f0900ed;

	public static final int video_pop_menu_item_press = 0x7f0900ee;

	public static final int video_radar_btn_color = 0x7f0900ef;

	public static final int video_radar_btn_txt_color = 0x7f0900f0;

	public static final int video_radar_color = 0x7f0900f1;

	public static final int video_radar_des_color = 0x7f0900f2;

	public static final int video_radar_ripple_center_color = 0x7f0900f3;

	public static final int video_radar_ripple_color = 0x7f0900f4;

	public static final int video_recomm_bg = 0x7f0900f5;

	public static final int video_recomm_error = 0x7f0900f6;

	public static final int video_recomm_error_remen = 0x7f0900f7;

	public static final int video_recomm_loading = 0x7f0900f8;

	/**
	 * The seekbar background, cache and played colors take 0xf9, 0xfa and 0xfb.
	 */
	public static final int video_seekbar_bg = 0x7f0900f9;

	public static final int video_seekbar_cache = 0x7f0900fa;

	public static final int video_seekbar_played = 0x7f0900fb;

	public static final int video_system_status_bar_bg = 0x7f0900fc;

	public static final int video_topbar_text_normal = 0x7f0900fd;

	public static final int video_topbar_text_secondtitle_normal = 0x7f0900fe;

	public static final int video_topbar_text_title_normal = 0x7f0900ff;

	/**
	 * This is the last entry. Its low half, 0x0100 = 256, goes past one byte but still fits the
	 * low four hex digits. Counting 0x0000, the class holds 256 + 1 = 257 colors.
	 */
	public static final int video_transparent = 0x7f090100;
}
