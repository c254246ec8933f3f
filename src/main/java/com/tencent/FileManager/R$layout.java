/*
 * Maps each layout name to a fixed int identifier as compile-time constants. The 17 fields run
 * from 2130903040 to 2130903056 in the same order as their names, one apart, with no gaps or
 * repeats.
 */
package com.tencent.FileManager;

public final class R$layout 
{
	/**
	 * feedback_input, first by name, holds the lowest value. Each later field adds one, so
	 * secret_topbar, the seventeenth field, is 2130903040 + 16 = 2130903056.
	 */
	public final static int feedback_input=2130903040;
	public final static int file_category_controller_custom_view=2130903041;
	public final static int file_grid_view=2130903042;
	public final static int file_list_view=2130903043;
	public final static int gallery_view_pager=2130903044;
	public final static int gallery_view_pager_item=2130903045;
	public final static int music_player_view=2130903046;
	public final static int panel_number_view_group=2130903047;
	public final static int qb_music_player_notification_view=2130903048;
	public final static int qb_music_player_notification_view_light=2130903049;
	public final static int scroll_textview=2130903050;
	public final static int search_input=2130903051;
	public final static int secret_input_page_base_view=2130903052;
	public final static int secret_page_input_panel=2130903053;
	public final static int secret_page_input_view=2130903054;
	public final static int secret_page_sign_in_view=2130903055;
	public final static int secret_topbar=2130903056;
}
