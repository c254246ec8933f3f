/*
 * Maps each view or tag name to a fixed int identifier, held as compile-time constants that
 * callers copy into their own code when compiled. The 58 fields cover 2131427328 to 2131427385
 * with no gaps or repeats. Unlike the drawable constants, the values do not follow the
 * alphabetical order of the names.
 */
package com.tencent.FileManager;

public final class R$id 
{
	/**
	 * checkTag and resetTag take the two lowest values, 2131427328 and 2131427329, even though the
	 * list is ordered by name. Values must be looked up by field, never inferred from position in
	 * this list.
	 */
	public final static int checkTag=2131427328;
	public final static int customImageView=2131427331;
	public final static int functionTitleBarCustomView=2131427330;
	public final static int gallery_view_pager_item_image=2131427334;
	public final static int gallery_view_pager_item_progress=2131427335;
	public final static int id_gallery_view_pager=2131427332;
	public final static int music_download_progress_bar=2131427340;
	public final static int music_player_next_btn=2131427344;
	public final static int music_player_pasttime=2131427338;
	public final static int music_player_play_btn=2131427343;
	public final static int music_player_pre_btn=2131427342;
	public final static int music_player_title=2131427336;
	public final static int music_player_totaltime=2131427341;
	public final static int music_progress_bar=2131427339;
	public final static int music_singer_name=2131427337;
	public final static int panel_number_view_group_bg_id_down=2131427368;
	public final static int panel_number_view_group_bg_id_up=2131427367;
	/**
	 * id_0 is 2131427358, while id_1 to id_3 are 2131427346 to 2131427348, id_4 to id_6 are
	 * 2131427350 to 2131427352, and id_7 to id_9 are 2131427354 to 2131427356. Each run comes
	 * right after a wrapper value (345, 349, 353 or 357). A digit's id therefore cannot be
	 * computed as id_0 + digit: id_0 + 1 gives 2131427359, which is
	 * qb_music_player_notification_cover_layout.
	 */
	public final static int panel_number_view_group_id_0=2131427358;
	public final static int panel_number_view_group_id_1=2131427346;
	public final static int panel_number_view_group_id_2=2131427347;
	public final static int panel_number_view_group_id_3=2131427348;
	public final static int panel_number_view_group_id_4=2131427350;
	public final static int panel_number_view_group_id_5=2131427351;
	public final static int panel_number_view_group_id_6=2131427352;
	public final static int panel_number_view_group_id_7=2131427354;
	public final static int panel_number_view_group_id_8=2131427355;
	public final static int panel_number_view_group_id_9=2131427356;
	public final static int panel_number_view_group_id_delete=2131427378;
	/**
	 * The unsuffixed wrapper holds 2131427379, well away from the numbered wrappers. The numbered
	 * wrappers go from _3 (2131427353) straight to _5 (2131427357), and there is no _4 field.
	 */
	public final static int panel_number_view_group_id_wrapper=2131427379;
	public final static int panel_number_view_group_id_wrapper_1=2131427345;
	public final static int panel_number_view_group_id_wrapper_2=2131427349;
	public final static int panel_number_view_group_id_wrapper_3=2131427353;
	public final static int panel_number_view_group_id_wrapper_5=2131427357;
	public final static int qb_music_player_notification_albumcover=2131427360;
	public final static int qb_music_player_notification_author=2131427366;
	public final static int qb_music_player_notification_cancel=2131427364;
	public final static int qb_music_player_notification_controller_layout=2131427361;
	public final static int qb_music_player_notification_cover_layout=2131427359;
	public final static int qb_music_player_notification_musictitle=2131427365;
	public final static int qb_music_player_notification_next=2131427363;
	public final static int qb_music_player_notification_playandpause=2131427362;
	public final static int resetTag=2131427329;
	public final static int secrect_new_space_view_id_state_0=2131427374;
	public final static int secrect_new_space_view_id_state_1=2131427375;
	public final static int secrect_new_space_view_id_state_2=2131427376;
	public final static int secrect_new_space_view_id_state_3=2131427377;
	/**
	 * secret_blank holds the highest value in the class, 2131427385.
	 */
	public final static int secret_blank=2131427385;
	public final static int secret_input_page_id_topbar=2131427369;
	public final static int secret_new_space_view_id_secret_title=2131427371;
	public final static int secret_page_input_panel_id_dots_parent_wrapper=2131427372;
	public final static int secret_page_input_panel_id_dots_wrapper=2131427373;
	public final static int secret_page_input_panel_id_top_wrapper=2131427370;
	public final static int secret_page_input_view_id_background=2131427381;
	public final static int secret_page_input_view_id_foreground=2131427382;
	public final static int secret_page_sigin_view_id_forget=2131427380;
	public final static int secret_topbar_center_text=2131427384;
	public final static int serect_topbar_back=2131427383;
	public final static int tiltle_container=2131427333;
}
