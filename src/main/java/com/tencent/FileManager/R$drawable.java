/*
 * Maps every drawable name the app uses to a fixed int identifier, so other code can pass a number
 * such as file_toolbar_delete in place of the image itself. The class holds only public static
 * final int fields with constant initializers, which Java treats as compile-time constants. Each
 * class that reads one gets the number copied into its own code, so a changed value here has no
 * effect on a caller until that caller is compiled again. The 296 fields take every value from
 * 2130837504 to 2130837799 exactly once. None of these values falls inside the ranges of the other
 * resource-constant classes in this package, which start elsewhere (layouts at 2130903040, ids at
 * 2131427328).
 */
package com.tencent.FileManager;

/**
 * There is no instance state and every member is static, so callers read values as R$drawable.name
 * without creating an object.
 */
public final class R$drawable 
{
	/**
	 * This is the lowest value in the class. Fields are listed in character-code order of their
	 * names, and in most of the list the value rises by one per field in that same order. For
	 * example, app_detail_loading gets 2130837504 and appdetail_btn_bg_pressed gets 2130837505,
	 * because '_' (95) sorts before 'd' (100).
	 */
	public final static int app_detail_loading=2130837504;
	public final static int appdetail_btn_bg_pressed=2130837505;
	public final static int appdetail_btn_bottom_bkg_pressed=2130837506;
	public final static int appdetail_btn_top_bkg_pressed=2130837507;
	public final static int appdetail_lines_bg=2130837508;
	public final static int application_icon=2130837509;
	public final static int back=2130837510;
	public final static int bg_panel_number=2130837511;
	public final static int bg_panel_number_delete=2130837512;
	/**
	 * The normal and pressed variants of one image sit side by side by name, so here they get
	 * consecutive values (2130837513 and 2130837514). Nothing in this class ties one to the other,
	 * so a pressed id has to be read from its own field rather than computed as the normal id + 1.
	 */
	public final static int blue_button_bg_normal=2130837513;
	public final static int blue_button_bg_pressed=2130837514;
	public final static int close=2130837515;
	public final static int common_dialog_background=2130837516;
	public final static int common_notification_ticker_icon=2130837517;
	public final static int dialog_input_bg=2130837518;
	public final static int feedback_confirm_background=2130837519;
	public final static int feedback_confirm_pressed_background=2130837520;
	public final static int file_about_logo=2130837521;
	public final static int file_activity_new=2130837522;
	public final static int file_app_folder_icon_bottom=2130837523;
	public final static int file_app_folder_icon_top=2130837524;
	public final static int file_app_list_right_button_normal=2130837525;
	public final static int file_app_list_right_button_pressed=2130837526;
	public final static int file_folder_indecator=2130837527;
	public final static int file_icon_gif=2130837528;
	public final static int file_imager_delete=2130837529;
	public final static int file_imager_prop=2130837530;
	public final static int file_imager_save=2130837531;
	public final static int file_imager_send=2130837532;
	public final static int file_install_state_bg_gray=2130837533;
	public final static int file_install_state_bg_green=2130837534;
	public final static int file_item_arrow_normal=2130837535;
	/**
	 * indicator_1 to indicator_3 hold 2130837536 to 2130837538, so the suffix and the offset from
	 * indicator_1 agree. That holds only while these numbers stay as written.
	 */
	public final static int file_item_music_indicator_1=2130837536;
	public final static int file_item_music_indicator_2=2130837537;
	public final static int file_item_music_indicator_3=2130837538;
	public final static int file_list_index_popup_bg=2130837539;
	public final static int file_list_view_scrollbar=2130837540;
	public final static int file_mv_encrypto_box=2130837541;
	public final static int file_new_added=2130837542;
	public final static int file_recommend=2130837543;
	public final static int file_recommend_hd=2130837544;
	public final static int file_title_popup_menu_bkg=2130837545;
	public final static int file_toolbar_back=2130837546;
	public final static int file_toolbar_close=2130837547;
	public final static int file_toolbar_delete=2130837548;
	public final static int file_toolbar_new_folder=2130837549;
	public final static int file_toolbar_refresh=2130837550;
	public final static int file_toolbar_send=2130837551;
	public final static int file_toolbar_sort=2130837552;
	/**
	 * A grid icon and the plain icon with the same suffix are not a fixed distance apart:
	 * filesystem_grid_icon_apk (2130837553) and filesystem_icon_apk (2130837562) differ by 9,
	 * while the two _movie fields (2130837556 and 2130837569) differ by 13. Map one set to the
	 * other by naming the field, not by adding an offset.
	 */
	public final static int filesystem_grid_icon_apk=2130837553;
	public final static int filesystem_grid_icon_app=2130837554;
	public final static int filesystem_grid_icon_favorite=2130837555;
	public final static int filesystem_grid_icon_movie=2130837556;
	public final static int filesystem_grid_icon_music=2130837557;
	public final static int filesystem_grid_icon_photo=2130837558;
	public final static int filesystem_grid_icon_secret=2130837559;
	public final static int filesystem_grid_icon_text=2130837560;
	public final static int filesystem_grid_icon_zip=2130837561;
	public final static int filesystem_icon_apk=2130837562;
	public final static int filesystem_icon_chm=2130837563;
	public final static int filesystem_icon_default=2130837564;
	public final static int filesystem_icon_epub=2130837565;
	public final static int filesystem_icon_excel=2130837566;
	public final static int filesystem_icon_folder=2130837567;
	public final static int filesystem_icon_link=2130837568;
	public final static int filesystem_icon_movie=2130837569;
	public final static int filesystem_icon_music=2130837570;
	public final static int filesystem_icon_pdf=2130837571;
	public final static int filesystem_icon_photo=2130837572;
	public final static int filesystem_icon_ppt=2130837573;
	public final static int filesystem_icon_rar=2130837574;
	public final static int filesystem_icon_text=2130837575;
	public final static int filesystem_icon_txt=2130837576;
	public final static int filesystem_icon_web=2130837577;
	public final static int filesystem_icon_word=2130837578;
	public final static int filesystem_watermark_default=2130837579;
	public final static int function_titlebar_back=2130837580;
	public final static int function_titlebar_bkg=2130837581;
	public final static int function_toolbar_bkg_normal=2130837582;
	public final static int item_checked_icon=2130837583;
	public final static int item_unchekced_icon=2130837584;
	public final static int loading_dialog_circle=2130837585;
	public final static int main_page_storage_bar_arrow=2130837586;
	public final static int main_page_storage_bar_bg_normal=2130837587;
	public final static int more_menu_in_file_toolbar=2130837588;
	public final static int music_cate_playing=2130837589;
	public final static int music_default_album=2130837590;
	public final static int music_default_album_background=2130837591;
	public final static int music_notify_close_normal=2130837592;
	public final static int music_notify_next_normal=2130837593;
	public final static int music_notify_pause_normal=2130837594;
	public final static int music_notify_play_normal=2130837595;
	public final static int music_pannel_close_btn=2130837596;
	public final static int music_pannel_next_btn=2130837597;
	public final static int music_pannel_pause_btn=2130837598;
	public final static int music_pannel_player_btn=2130837599;
	public final static int music_play_seek_thumb=2130837600;
	public final static int music_play_seek_thumb_pressed=2130837601;
	public final static int music_player_btn_bg=2130837602;
	/**
	 * These two break the running order. By name they fall between music_player_btn_bg
	 * (2130837602) and music_player_btn_next (2130837603), yet they hold 2130837798 and
	 * 2130837799. Both are above x5_text_select_holder_night (2130837797), the last field in the
	 * list. A field's position in the list therefore does not predict its value, although the
	 * fields around the pair still rise by one with no gap.
	 */
	public final static int music_player_btn_bg_normal=2130837798;
	public final static int music_player_btn_bg_press=2130837799;
	public final static int music_player_btn_next=2130837603;
	public final static int music_player_btn_play=2130837604;
	public final static int music_player_btn_pre=2130837605;
	public final static int music_player_btn_stop=2130837606;
	public final static int music_player_next=2130837607;
	public final static int music_player_next_pressed=2130837608;
	public final static int music_player_play=2130837609;
	public final static int music_player_play_pressed=2130837610;
	public final static int music_player_pre=2130837611;
	public final static int music_player_pre_pressed=2130837612;
	public final static int music_player_stop=2130837613;
	public final static int music_player_stop_pressed=2130837614;
	public final static int music_playing_indicator=2130837615;
	public final static int music_playing_notification_icon=2130837616;
	public final static int notification_large_icon=2130837617;
	/**
	 * The five battery variants hold 2130837618 to 2130837622. With the current numbers each is
	 * exactly 14 below the skin field listed at the same place in its own group (2130837632 to
	 * 2130837636). That distance is only a property of the numbers written here, so no code should
	 * rely on it.
	 */
	public final static int novel_battery_default=2130837618;
	public final static int novel_battery_ebook=2130837619;
	public final static int novel_battery_eyeshield=2130837620;
	public final static int novel_battery_night=2130837621;
	public final static int novel_battery_parchment=2130837622;
	/**
	 * The "conent" fields sort, and so number, before every novel_nav_content field: the names
	 * agree up to "con", and then 'e' (101) sorts before 't' (116). As a result
	 * novel_nav_conent_skin_bg_parchment holds 2130837624 and novel_nav_content_bottom_bar_more
	 * holds 2130837625.
	 */
	public final static int novel_nav_conent_skin_bg_eyeshield=2130837623;
	public final static int novel_nav_conent_skin_bg_parchment=2130837624;
	public final static int novel_nav_content_bottom_bar_more=2130837625;
	public final static int novel_nav_content_current_skin=2130837626;
	public final static int novel_nav_content_font_size_down=2130837627;
	public final static int novel_nav_content_font_size_up=2130837628;
	public final static int novel_nav_content_light_down=2130837629;
	public final static int novel_nav_content_light_up=2130837630;
	public final static int novel_nav_content_mode_bar_bkg=2130837631;
	public final static int novel_nav_content_skin_defaut=2130837632;
	public final static int novel_nav_content_skin_ebook=2130837633;
	public final static int novel_nav_content_skin_eyeshield=2130837634;
	public final static int novel_nav_content_skin_night=2130837635;
	public final static int novel_nav_content_skin_parchment=2130837636;
	public final static int novel_nav_progress_node=2130837637;
	public final static int novel_nav_progress_node_pressed=2130837638;
	public final static int novelcontent_select_bg_normal_left=2130837639;
	public final static int novelcontent_select_bg_normal_left_bottom=2130837640;
	public final static int novelcontent_select_bg_normal_right=2130837641;
	public final static int novelcontent_select_bg_normal_right_bottom=2130837642;
	/**
	 * number_0 to number_9 hold 2130837643 to 2130837652, so number_0 + d equals number_d for d
	 * from 0 to 9 with the current values. For example, 2130837643 + 7 = 2130837650, which is
	 * number_7. That sum rests entirely on the numbers written here, and changing any one of them
	 * breaks it.
	 */
	public final static int number_0=2130837643;
	public final static int number_1=2130837644;
	public final static int number_2=2130837645;
	public final static int number_3=2130837646;
	public final static int number_4=2130837647;
	public final static int number_5=2130837648;
	public final static int number_6=2130837649;
	public final static int number_7=2130837650;
	public final static int number_8=2130837651;
	public final static int number_9=2130837652;
	public final static int number_bg=2130837653;
	public final static int number_bg_pressed=2130837654;
	public final static int qbedittext_background=2130837655;
	/**
	 * The off and on thumb and track fields interleave by name: off_thumb 2130837656, off_track
	 * 2130837657, on_thumb 2130837658, on_track 2130837659. The matching on field for any off
	 * field is therefore two higher in the current numbering, not one.
	 */
	public final static int qbswitch_off_thumb=2130837656;
	public final static int qbswitch_off_track=2130837657;
	public final static int qbswitch_on_thumb=2130837658;
	public final static int qbswitch_on_track=2130837659;
	public final static int read_image_viewer_top_bar_back=2130837660;
	public final static int read_image_viewer_top_bar_back_pressed=2130837661;
	public final static int reader_chm_back_btn_normal=2130837662;
	public final static int reader_chm_back_btn_press=2130837663;
	public final static int reader_chm_next_btn_normal=2130837664;
	public final static int reader_chm_next_btn_press=2130837665;
	public final static int reader_chm_prev_btn_normal=2130837666;
	public final static int reader_chm_prev_btn_press=2130837667;
	public final static int reader_pdf_toast_bg=2130837668;
	public final static int sdcard_icon_otg=2130837669;
	public final static int sdcard_icon_sdcard=2130837670;
	public final static int sdcard_icon_system=2130837671;
	public final static int sdcard_rootpath_intro_chinese=2130837672;
	public final static int sdcard_rootpath_intro_english=2130837673;
	public final static int search_input_caret=2130837674;
	public final static int secret_input_state_normal=2130837675;
	public final static int secret_input_state_selected=2130837676;
	public final static int selector_bg_panel_number=2130837677;
	public final static int selector_bg_text_white=2130837678;
	public final static int sort_menu_bg=2130837679;
	public final static int storage_circle=2130837680;
	public final static int storage_piechart_background=2130837681;
	public final static int storage_piechart_foreground=2130837682;
	public final static int storage_statistic_icon_shape=2130837683;
	public final static int switch_fram=2130837684;
	public final static int switch_src=2130837685;
	public final static int switch_thumb=2130837686;
	public final static int tab_host_more=2130837687;
	public final static int theme_func_titlebar_back=2130837688;
	public final static int theme_icon_search_normal=2130837689;
	public final static int theme_item_arrow_normal=2130837690;
	public final static int theme_titlebar_bkg_normal=2130837691;
	public final static int uifw_theme_checkbox_off_disable_fg_normal=2130837692;
	public final static int uifw_theme_checkbox_off_fg_normal=2130837693;
	public final static int uifw_theme_checkbox_on_disable_fg_normal=2130837694;
	public final static int uifw_theme_checkbox_on_fg_normal=2130837695;
	public final static int uifw_theme_scrollbar_vertical_fg_normal=2130837696;
	public final static int update_btn_normal=2130837697;
	public final static int update_btn_pressed=2130837698;
	public final static int update_page_logo=2130837699;
	public final static int vdieo_icon=2130837700;
	public final static int video_back=2130837701;
	public final static int video_bar_bg=2130837702;
	public final static int video_battery_bg_charging=2130837703;
	public final static int video_battery_border=2130837704;
	public final static int video_bottom_bar_fullscreen=2130837705;
	public final static int video_bottombar_icon_qb=2130837706;
	public final static int video_brightness_hint=2130837707;
	public final static int video_btn_press=2130837708;
	public final static int video_can_collect=2130837709;
	public final static int video_clarity_fullscreen=2130837710;
	public final static int video_control=2130837711;
	public final static int video_control_press=2130837712;
	public final static int video_cp_tencent_icon=2130837713;
	public final static int video_crown=2130837714;
	public final static int video_danmu_head=2130837715;
	public final static int video_danmu_input_bg=2130837716;
	public final static int video_danmu_input_btn_clear_fg_normal=2130837717;
	public final static int video_danmu_send=2130837718;
	public final static int video_danmuhint=2130837719;
	public final static int video_discover_location=2130837720;
	public final static int video_discover_pic=2130837721;
	public final static int video_divide=2130837722;
	public final static int video_dlna_icon=2130837723;
	public final static int video_do_cache_foreground_normal=2130837724;
	public final static int video_do_cache_inline_bg=2130837725;
	public final static int video_episode_fullscreen=2130837726;
	public final static int video_episode_gridview_button_play=2130837727;
	public final static int video_episode_gridview_item_bg=2130837728;
	public final static int video_episode_gridview_item_press=2130837729;
	public final static int video_episode_left_bg=2130837730;
	public final static int video_episode_shadow_bg=2130837731;
	public final static int video_exit_full_screen=2130837732;
	public final static int video_fast_back=2130837733;
	public final static int video_fast_forward=2130837734;
	public final static int video_full_screen=2130837735;
	public final static int video_gesture_hint_arrow=2130837736;
	public final static int video_gesture_hint_arrow_horizontal=2130837737;
	public final static int video_gesture_hint_hand=2130837738;
	public final static int video_gesture_hint_hand_horizontal=2130837739;
	public final static int video_has_collected=2130837740;
	public final static int video_hd_background=2130837741;
	public final static int video_hint_bkg=2130837742;
	public final static int video_history_item_cover_bg=2130837743;
	public final static int video_history_item_default_icon=2130837744;
	public final static int video_inline_lite_bg=2130837745;
	public final static int video_kuaibo_bg=2130837746;
	public final static int video_kuaibo_icon=2130837747;
	public final static int video_list_bg=2130837748;
	public final static int video_live_play=2130837749;
	public final static int video_load_so_fialed=2130837750;
	public final static int video_loading_fg_normal=2130837751;
	public final static int video_loading_qb_icon=2130837752;
	public final static int video_loading_qb_path=2130837753;
	public final static int video_loading_qb_text=2130837754;
	public final static int video_loading_sdk_bg=2130837755;
	public final static int video_loading_sdk_error_bg=2130837756;
	public final static int video_loading_sdk_error_text=2130837757;
	public final static int video_loading_sdk_fg=2130837758;
	public final static int video_loading_sdk_text=2130837759;
	public final static int video_lock=2130837760;
	public final static int video_menu_btn_fg=2130837761;
	public final static int video_menu_item_selected=2130837762;
	public final static int video_mid_play_fullscreen=2130837763;
	public final static int video_more_history=2130837764;
	/**
	 * The four network fields hold 2130837765 to 2130837768, consecutive in the same
	 * character-code order as their suffixes ('2' < '3' < '4' < 'w').
	 */
	public final static int video_network_2g=2130837765;
	public final static int video_network_3g=2130837766;
	public final static int video_network_4g=2130837767;
	public final static int video_network_wifi=2130837768;
	public final static int video_next=2130837769;
	public final static int video_no_favorite_icon=2130837770;
	public final static int video_pause_fullscreen=2130837771;
	public final static int video_play_fullscreen=2130837772;
	public final static int video_player_qvod=2130837773;
	public final static int video_pop_clarity_bg=2130837774;
	public final static int video_pop_menu_bg=2130837775;
	public final static int video_product_op_close=2130837776;
	public final static int video_progress_bar_bg=2130837777;
	public final static int video_progress_bar_cache=2130837778;
	public final static int video_progress_bar_played=2130837779;
	public final static int video_progress_hint_bg=2130837780;
	public final static int video_radar_location=2130837781;
	public final static int video_recomm_loading=2130837782;
	public final static int video_small_tofullscreen=2130837783;
	public final static int video_small_window_bg=2130837784;
	public final static int video_small_window_close=2130837785;
	public final static int video_sound_hint=2130837786;
	public final static int video_sound_no_hint=2130837787;
	public final static int video_text_btn_bg_pressed=2130837788;
	public final static int video_thirdcall_playing=2130837789;
	public final static int video_toast_bkg=2130837790;
	public final static int video_top_bar_bg=2130837791;
	public final static int video_top_long_divider=2130837792;
	public final static int video_transparent=2130837793;
	public final static int video_unlock=2130837794;
	public final static int video_zoom_hint=2130837795;
	/**
	 * This is the highest value reached in list order, 2130837797. Together with the two
	 * out-of-order music_player_btn_bg fields above, the class spans 2130837799 − 2130837504 + 1 =
	 * 296 values, one for each field, with no repeats.
	 */
	public final static int x5_text_select_holder=2130837796;
	public final static int x5_text_select_holder_night=2130837797;
}
