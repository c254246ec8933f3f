/*
 * Holds integer identifiers for Android dimension resources, one public static final int per named
 * dimension, with no methods and no mutable state. None of the fields is a measurement: a caller
 * passes the value to a Resources or TypedArray lookup, which returns the size for the current
 * display from the packaged resource tables. Nothing here depends on call order or threading,
 * since the class only exposes constants. Apart from a short reordering among the video_dp_
 * entries, values rise by one per field from 2131361792 to 2131362295, giving 504 distinct
 * identifiers for 504 fields.
 */
package com.tencent.FileManager;

/**
 * Declared final, so no subclass can add or shadow entries. With no explicit constructor Java
 * supplies a public no-argument one, but an instance would carry nothing because every member is
 * static. The '$' is an ordinary identifier character here, so references must spell the class
 * name exactly as R$dimen.
 */
public final class R$dimen
{
  /**
   * Each initializer is a literal, which makes every field a compile-time constant. javac copies
   * the number into any class that reads it, so changing a value here without rebuilding those
   * classes leaves them using the old one. The same property lets these fields serve as case
   * labels in a switch statement.
   */
  public static final int activity_horizontal_margin = 2131361792;
  public static final int activity_vertical_margin = 2131361793;
  public static final int apk_viewer_icon_size = 2131361794;
  public static final int apk_viewer_install_btn_height = 2131361795;
  public static final int apk_viewer_install_btn_margin_top = 2131361796;
  public static final int apk_viewer_install_btn_width = 2131361797;
  public static final int apk_viewer_widget_margin = 2131361798;
  /**
   * Resources.getDimension resolves an id to a float in pixels. getDimensionPixelSize rounds that
   * float and, for a nonzero size, never returns 0, while getDimensionPixelOffset truncates it.
   * For example, a size that resolves to 3.75 px gives 3.75, 4 and 3 respectively, so the chosen
   * getter decides whether neighbouring views line up.
   */
  public static final int common_fontsize_t3 = 2131361799;
  public static final int common_function_window_titlebar_height = 2131361800;
  public static final int control_loading_default = 2131361801;
  public static final int control_loading_icon_height = 2131361802;
  public static final int control_loading_icon_width = 2131361803;
  public static final int control_scrollbar_left_offset = 2131361804;
  public static final int control_scrollbar_min_height = 2131361805;
  public static final int control_scrollbar_width = 2131361806;
  /**
   * A lookup with an int that has no entry in the resource tables throws
   * Resources.NotFoundException rather than returning a default. A constant here is therefore
   * usable only while its matching resource entry is still packaged. A wrong literal number
   * written in place of a field name fails the same way, at run time rather than at compile time.
   */
  public static final int dialog_alert_content_margin = 2131361807;
  public static final int dialog_alert_message_text_size = 2131361808;
  public static final int dialog_alert_title_margin = 2131361809;
  public static final int dialog_alert_title_text_size = 2131361810;
  public static final int dialog_bottom_line_margin = 2131361811;
  public static final int dialog_button_height = 2131361812;
  /**
   * A number inside a name, as in dialog_common_height_48, is only part of the key. The size
   * actually returned comes from the resource definition for the current configuration, which the
   * platform can vary by density or qualifier, so it cannot be read off the field name.
   */
  public static final int dialog_common_height_32 = 2131361813;
  public static final int dialog_common_height_40 = 2131361814;
  public static final int dialog_common_height_48 = 2131361815;
  public static final int dialog_common_line_gap = 2131361816;
  public static final int dialog_common_text_size_16 = 2131361817;
  public static final int dialog_common_text_size_18 = 2131361818;
  public static final int dialog_et_new_name_margin = 2131361819;
  public static final int dialog_input_area_content_margin = 2131361820;
  public static final int dialog_input_underline_height = 2131361821;
  public static final int dialog_list_height = 2131361822;
  public static final int dialog_list_item_height = 2131361823;
  public static final int dialog_list_item_icon_margin_left = 2131361824;
  public static final int dialog_list_item_icon_margin_right = 2131361825;
  public static final int dialog_list_item_icon_size = 2131361826;
  public static final int dialog_list_item_text_size = 2131361827;
  public static final int dialog_loading_circle_size = 2131361828;
  public static final int dialog_loading_circle_text_space = 2131361829;
  public static final int dialog_loading_text_margin_top = 2131361830;
  public static final int dialog_loading_text_size = 2131361831;
  public static final int dialog_min_height = 2131361832;
  public static final int dialog_seperate_height = 2131361833;
  public static final int dialog_space_height = 2131361834;
  public static final int dialog_title_height = 2131361835;
  public static final int dialog_title_min_height = 2131361836;
  public static final int dialog_tv_property_margin_bottom = 2131361837;
  public static final int dialog_tv_property_margin_left = 2131361838;
  public static final int dialog_tv_property_margin_right = 2131361839;
  public static final int dialog_tv_property_margin_top = 2131361840;
  /**
   * At very small sizes the getters disagree. getDimensionPixelSize turns a positive value that
   * would round to 0, say 0.4 px on a low-density screen, into 1, so a hairline stays visible.
   * getDimensionPixelOffset returns 0 for the same value, so a divider sized with it could draw
   * nothing.
   */
  public static final int dp_15 = 2131361841;
  public static final int dp_2_5 = 2131361842;
  public static final int dp_22 = 2131361843;
  public static final int dr_pic_toolbar_button_margin = 2131361844;
  public static final int dr_tabhost_mask_margin_b = 2131361845;
  public static final int dr_top_bar_back_wh = 2131361846;
  public static final int et_new_folder_margin_bottom = 2131361847;
  public static final int et_new_folder_margin_left = 2131361848;
  public static final int et_new_folder_margin_right = 2131361849;
  public static final int et_new_folder_margin_top = 2131361850;
  /**
   * The identifiers are distinct because the values form one unbroken run: 504 fields cover
   * 2131361792 through 2131362295, a span of exactly 503. Two fields sharing a number would leave
   * a gap somewhere in that run. An added field that reused a number would make two names resolve
   * to the same resource.
   */
  public static final int file_about_log_height = 2131361851;
  public static final int file_about_log_width = 2131361852;
  public static final int file_app_detail_app_name_text_size = 2131361853;
  public static final int file_app_detail_folder_path_line_margin_bottom = 2131361854;
  public static final int file_app_detail_folder_path_title_margin_bottom = 2131361855;
  public static final int file_app_detail_folder_path_title_margin_top = 2131361856;
  public static final int file_app_detail_folder_path_title_text_size = 2131361857;
  public static final int file_app_detail_icon_margin_bottom = 2131361858;
  public static final int file_app_detail_icon_margin_right = 2131361859;
  public static final int file_app_detail_icon_size = 2131361860;
  public static final int file_app_detail_info_text_szie = 2131361861;
  public static final int file_app_detail_line_content_padding_bottom = 2131361862;
  public static final int file_app_detail_line_content_padding_left = 2131361863;
  public static final int file_app_detail_line_content_padding_right = 2131361864;
  public static final int file_app_detail_line_content_padding_top = 2131361865;
  public static final int file_app_detail_line_margin_top = 2131361866;
  public static final int file_app_detail_loading_margin_left = 2131361867;
  public static final int file_app_detail_loading_text_size = 2131361868;
  public static final int file_app_detail_property_line_margin_bottom = 2131361869;
  public static final int file_app_list_item_icon_margin_left = 2131361870;
  public static final int file_app_list_item_right_button_height = 2131361871;
  public static final int file_app_list_item_right_button_margin_left = 2131361872;
  public static final int file_app_list_item_right_button_margin_right = 2131361873;
  public static final int file_app_list_item_right_button_width = 2131361874;
  public static final int file_app_list_item_version_text_margin_left = 2131361875;
  /**
   * A dimension read in a view's constructor or onMeasure is already in pixels for the current
   * display, so it can be compared directly with MeasureSpec sizes. Multiplying it by
   * DisplayMetrics.density again scales twice: for example, 48 px at density 3 becomes 144.
   */
  public static final int file_category_controller_custom_image_view_height = 2131361876;
  public static final int file_category_controller_custom_image_view_width = 2131361877;
  public static final int file_category_grid_item_divider_width = 2131361878;
  public static final int file_category_grid_item_height = 2131361879;
  public static final int file_category_grid_item_icon_main_font_size = 2131361880;
  public static final int file_category_grid_item_icon_size = 2131361881;
  public static final int file_category_grid_item_icon_subtext_font_size = 2131361882;
  public static final int file_category_grid_item_icon_text_space = 2131361883;
  public static final int file_category_grid_item_indicator_margin_right = 2131361884;
  public static final int file_category_grid_item_text_text_space = 2131361885;
  public static final int file_category_grid_padding_left = 2131361886;
  public static final int file_category_grid_pandding_bottom = 2131361887;
  public static final int file_category_grid_pandding_right = 2131361888;
  public static final int file_category_grid_pandding_top = 2131361889;
  public static final int file_category_new_indicator_size = 2131361890;
  public static final int file_filter_list_tab_host_height = 2131361891;
  public static final int file_filter_list_tab_host_size = 2131361892;
  public static final int file_group_title_content_padding_left = 2131361893;
  public static final int file_group_title_height = 2131361894;
  public static final int file_group_title_text_size = 2131361895;
  /**
   * Each resolution walks the resource tables and gives the same answer for an unchanged
   * configuration. Reading an id once, for example when an adapter is created, and keeping the
   * resulting int avoids a lookup per list row. That cached number goes stale if the configuration
   * changes while the holder survives.
   */
  public static final int file_list_apk_item_height = 2131361896;
  public static final int file_list_item_apk_info_margin_right = 2131361897;
  public static final int file_list_item_apk_install_line_height = 2131361898;
  public static final int file_list_item_apk_install_state_heigt = 2131361899;
  public static final int file_list_item_apk_install_state_text_height = 2131361900;
  public static final int file_list_item_apk_install_state_text_margin = 2131361901;
  public static final int file_list_item_apk_install_state_text_size = 2131361902;
  public static final int file_list_item_apk_install_state_text_width = 2131361903;
  public static final int file_list_item_app_folder_icon_size = 2131361904;
  public static final int file_list_item_arrow_margin_left = 2131361905;
  public static final int file_list_item_arrow_margin_right = 2131361906;
  public static final int file_list_item_checkbox_margin = 2131361907;
  public static final int file_list_item_checkbox_size = 2131361908;
  public static final int file_list_item_episode_icon_height = 2131361909;
  public static final int file_list_item_episode_icon_margin_right = 2131361910;
  public static final int file_list_item_episode_icon_width = 2131361911;
  public static final int file_list_item_episode_text_size = 2131361912;
  public static final int file_list_item_height = 2131361913;
  public static final int file_list_item_height_large = 2131361914;
  public static final int file_list_item_height_normal = 2131361915;
  public static final int file_list_item_icon_large_width = 2131361916;
  public static final int file_list_item_icon_largr_height = 2131361917;
  public static final int file_list_item_icon_middle_size_height = 2131361918;
  public static final int file_list_item_icon_middle_size_width = 2131361919;
  public static final int file_list_item_icon_small_margin_left = 2131361920;
  public static final int file_list_item_icon_small_margin_right = 2131361921;
  public static final int file_list_item_icon_small_size = 2131361922;
  public static final int file_list_item_indecator_height = 2131361923;
  public static final int file_list_item_left_space_width = 2131361924;
  public static final int file_list_item_main_text_margin_bottom_apk_style = 2131361925;
  public static final int file_list_item_main_text_margin_bottom_normal_style = 2131361926;
  public static final int file_list_item_main_text_margin_bottom_twoline_style = 2131361927;
  public static final int file_list_item_main_text_margin_bottom_video_style = 2131361928;
  public static final int file_list_item_main_text_margin_right = 2131361929;
  public static final int file_list_item_main_text_size = 2131361930;
  public static final int file_list_item_middle_container_padding_right = 2131361931;
  public static final int file_list_item_music_indic_margin_left = 2131361932;
  public static final int file_list_item_music_indic_size = 2131361933;
  public static final int file_list_item_new_file_indicator_size = 2131361934;
  public static final int file_list_item_subtitle_text_size = 2131361935;
  public static final int file_list_seperator_item_height = 2131361936;
  public static final int file_list_seperator_line_height = 2131361937;
  public static final int file_list_view_item_main_text_view_line_spacing_extra = 2131361938;
  public static final int file_list_view_item_padding_left = 2131361939;
  /**
   * Reading a field needs no instance and no Context, but turning it into a size does. The id
   * means nothing until it is paired with a Resources object. Resolving it against a Resources
   * built for a different configuration gives that configuration's size.
   */
  public static final int file_main_page_strorage_bar_arrow_margin_right = 2131361940;
  public static final int file_main_page_strorage_bar_icon_margin_right = 2131361941;
  public static final int file_main_page_strorage_bar_icon_size = 2131361942;
  public static final int file_menu_item_height = 2131361943;
  public static final int file_menu_item_width = 2131361944;
  public static final int file_menu_left_padding = 2131361945;
  public static final int file_menu_margin_bottom = 2131361946;
  public static final int file_menu_right_top_margin = 2131361947;
  public static final int file_path_indecator_ellipsize_width = 2131361948;
  public static final int file_path_indecator_height = 2131361949;
  public static final int file_path_indecator_icon_size = 2131361950;
  public static final int file_path_indecator_max_width = 2131361951;
  public static final int file_path_indecator_min_width = 2131361952;
  public static final int file_path_indecator_padding = 2131361953;
  public static final int file_path_indecator_text_padding = 2131361954;
  /**
   * A dimension resource can resolve below zero. getDimensionPixelSize keeps the sign, and for a
   * negative value that would round to 0 it returns -1. An offset fetched this way can therefore
   * legitimately come back negative.
   */
  public static final int file_picture_wall_checkbox_margin = 2131361955;
  public static final int file_picture_wall_gif_icon_height = 2131361956;
  public static final int file_picture_wall_gif_icon_margin = 2131361957;
  public static final int file_picture_wall_gif_icon_width = 2131361958;
  public static final int file_picture_wall_header_height = 2131361959;
  public static final int file_picture_wall_header_padding = 2131361960;
  public static final int file_picture_wall_header_text_size = 2131361961;
  public static final int file_picture_wall_icon_margin = 2131361962;
  public static final int file_picture_wall_pic_area_margin = 2131361963;
  public static final int file_setting_image_text_padding = 2131361964;
  public static final int file_side_bar_pop_view_width = 2131361965;
  public static final int file_side_bar_width = 2131361966;
  public static final int file_storage_bar_height = 2131361967;
  public static final int file_tool_bar_view_margin_left = 2131361968;
  public static final int file_tool_bar_view_margin_right = 2131361969;
  public static final int file_video_grid_margin = 2131361970;
  public static final int file_video_grid_vertical_margin = 2131361971;
  public static final int file_water_mark_image_height = 2131361972;
  public static final int file_water_mark_image_width = 2131361973;
  public static final int file_water_mark_top_margin = 2131361974;
  public static final int filter_tabhost_seperator_height = 2131361975;
  /**
   * LayoutParams heights take whole pixels. The layout inflater converts dimension attributes from
   * XML with the same rounding as getDimensionPixelSize, so bars sized in code with that getter
   * match bars sized in XML from the same resource.
   */
  public static final int function_title_bar_right_view_margin_right = 2131361976;
  public static final int function_toolbar_height = 2131361977;
  public static final int function_window_back_btn_margin_left = 2131361978;
  public static final int function_window_back_btn_size = 2131361979;
  public static final int function_window_centre_text_size = 2131361980;
  public static final int function_window_side_container_size = 2131361981;
  public static final int function_window_side_text_size = 2131361982;
  public static final int function_window_title_side_padding = 2131361983;
  public static final int function_window_titlebar_height = 2131361984;
  /**
   * Where a name pairs a width with a height, each id is resolved separately, and nothing in this
   * class ties the two together. Keeping a square shape or an aspect ratio depends entirely on the
   * resource values behind the two ids.
   */
  public static final int funning_joke_body_margin = 2131361985;
  public static final int funning_joke_bottom_image_height = 2131361986;
  public static final int funning_joke_little_body_margin = 2131361987;
  public static final int funning_joke_text_cotainer_margin = 2131361988;
  public static final int funning_joke_text_max_min_height = 2131361989;
  public static final int funning_joke_wh = 2131361990;
  public static final int funning_little_joke_hand_offset = 2131361991;
  public static final int funning_little_joke_head_offset = 2131361992;
  /**
   * Drawable.setBounds takes ints, so a float from getDimension has to be rounded by the caller
   * first. Rounding differently from getDimensionPixelSize can make a pressed size and a normal
   * size differ by one pixel more or less than the resources intend.
   */
  public static final int music_play_seek_thumb_pressed_size = 2131361993;
  public static final int music_play_seek_thumb_size = 2131361994;
  public static final int music_player_next_pre_size = 2131361995;
  public static final int music_player_play_size = 2131361996;
  public static final int new_file_indicator_margin_left = 2131361997;
  public static final int new_file_indicator_radius = 2131361998;
  public static final int novel_content_light_margin = 2131361999;
  public static final int novel_content_menu_item_height = 2131362000;
  public static final int novel_content_select_bar_height = 2131362001;
  public static final int novel_content_select_bar_width = 2131362002;
  public static final int novel_content_select_view_height = 2131362003;
  public static final int novel_content_select_view_padding = 2131362004;
  public static final int novel_content_select_view_width = 2131362005;
  public static final int novel_content_toolbar_pre_chapter_width = 2131362006;
  public static final int novel_nav_progress_node_pressed_size = 2131362007;
  public static final int novel_nav_progress_node_size = 2131362008;
  public static final int novel_selectview_text_padding = 2131362009;
  /**
   * Lookups made through Context.getResources reflect the current configuration. After a density
   * or orientation change, a recreated Activity resolves these same ids to fresh values with no
   * change to this class.
   */
  public static final int picture_album_file_list_item_height = 2131362010;
  public static final int picture_album_file_list_item_main_text_margin_bottom_apk_style = 2131362011;
  public static final int popuop_item_indicator_margin = 2131362012;
  public static final int qbswitch_height = 2131362013;
  public static final int qbswitch_width = 2131362014;
  /**
   * When a content area is the view width minus a left and a right margin, each side is a separate
   * id. With a 1080 px view and 48 px on each side, the column is 984 px. Fetching the two margins
   * with different getters can shift the column by a pixel.
   */
  public static final int reader_bottom_margin = 2131362015;
  public static final int reader_chm_btn_height = 2131362016;
  public static final int reader_chm_btn_width = 2131362017;
  public static final int reader_chm_toolbar_width = 2131362018;
  public static final int reader_content_text_bottommargin = 2131362019;
  public static final int reader_content_text_leftmargin = 2131362020;
  public static final int reader_content_text_rightmargin = 2131362021;
  public static final int reader_content_text_topmargin = 2131362022;
  public static final int reader_fullscreen_landscape_bottom_margin = 2131362023;
  public static final int reader_pdf_toast_left_offset = 2131362024;
  public static final int reader_pdf_toast_top_offset = 2131362025;
  public static final int reader_right_margin = 2131362026;
  public static final int reader_thdcall_loading_height = 2131362027;
  public static final int reader_toolbar_height = 2131362028;
  public static final int reader_toolbar_margin = 2131362029;
  /**
   * TypedValue.applyDimension(COMPLEX_UNIT_DIP, 12, metrics) converts without a resource id and
   * returns 12 × density, for example 36 px at density 3. Resolving an id through Resources gives
   * the same number only if its resource is defined as 12 dp, which this class cannot show.
   */
  public static final int save_detail_category_item_margin = 2131362030;
  public static final int save_detail_page_padding = 2131362031;
  public static final int sdcard_file_list_seperator_height = 2131362032;
  public static final int search_input_height = 2131362033;
  public static final int search_input_margin = 2131362034;
  public static final int search_input_padding = 2131362035;
  public static final int search_tips_padding = 2131362036;
  public static final int setting_item_x_offset_28db = 2131362037;
  /**
   * Paint.setTextSize takes pixels, so a float from getDimension can be passed straight in.
   * Paint.measureText then reports widths in the same pixel unit, so text width can be compared
   * with another dimension from this class without converting units.
   */
  public static final int storage_circle_container_margin_bottom = 2131362038;
  public static final int storage_circle_percent_available_chinese_margin_top = 2131362039;
  public static final int storage_circle_percent_character_margin_bottom = 2131362040;
  public static final int storage_circle_precent_character_text_size = 2131362041;
  public static final int storage_circle_precent_value_text_size = 2131362042;
  public static final int storage_circle_size = 2131362043;
  public static final int storage_circle_storage_available_text_size = 2131362044;
  public static final int storage_circle_storage_space_text_size = 2131362045;
  public static final int storage_circle_text_margin = 2131362046;
  public static final int storage_item_name_margin_left = 2131362047;
  public static final int storage_item_text_width = 2131362048;
  public static final int storage_statistics_cate_size_text_margin_left = 2131362049;
  public static final int storage_statistics_icon_size = 2131362050;
  public static final int strorage_container_padding = 2131362051;
  public static final int strorage_container_spacing = 2131362052;
  /**
   * Fields are listed in code-point order of their names, so the upper-case M in
   * tab_host_MoreViewPandding places it ahead of tab_host_container_height. The values follow that
   * listing order one step at a time, here 2131362053 then 2131362054.
   */
  public static final int tab_host_MoreViewPandding = 2131362053;
  public static final int tab_host_container_height = 2131362054;
  public static final int tab_host_divide_height = 2131362055;
  public static final int tab_host_divide_width = 2131362056;
  public static final int tab_host_menu_width = 2131362057;
  public static final int tab_host_scrollbar_height = 2131362058;
  public static final int tab_host_scrollbar_width = 2131362059;
  public static final int tab_host_title_font_size = 2131362060;
  public static final int tab_mask_width_left = 2131362061;
  public static final int tab_mask_width_right = 2131362062;
  /**
   * A text size from getDimension is already in pixels, including the user's font scale when the
   * resource is in sp. TextView.setTextSize(float) treats its argument as sp and would scale it a
   * second time. A pixel value therefore needs setTextSize(TypedValue.COMPLEX_UNIT_PX, value).
   */
  public static final int textsize_10 = 2131362063;
  public static final int textsize_11 = 2131362064;
  public static final int textsize_12 = 2131362065;
  public static final int textsize_13 = 2131362066;
  public static final int textsize_14 = 2131362067;
  public static final int textsize_15 = 2131362068;
  public static final int textsize_16 = 2131362069;
  public static final int textsize_17 = 2131362070;
  public static final int textsize_18 = 2131362071;
  public static final int textsize_19 = 2131362072;
  public static final int textsize_20 = 2131362073;
  public static final int textsize_21 = 2131362074;
  public static final int textsize_22 = 2131362075;
  public static final int textsize_24 = 2131362076;
  public static final int textsize_25 = 2131362077;
  public static final int textsize_27 = 2131362078;
  public static final int textsize_30 = 2131362079;
  public static final int textsize_8 = 2131362080;
  public static final int textsize_9 = 2131362081;
  /**
   * Toast.setGravity and similar offset APIs take int pixels, so an id here must go through
   * getDimensionPixelOffset or getDimensionPixelSize first. Casting getDimension's float to int
   * truncates, with the same result as getDimensionPixelOffset.
   */
  public static final int toast_height = 2131362082;
  public static final int toast_margine_bottom = 2131362083;
  public static final int toast_text_left_margine = 2131362084;
  public static final int toast_text_right_margine = 2131362085;
  public static final int toast_text_size = 2131362086;
  public static final int topbar_height = 2131362087;
  public static final int tv_create_new_folder_margin_left = 2131362088;
  public static final int tv_sort_file_margin_right = 2131362089;
  /**
   * Reflection such as R$dimen.class.getField(name).getInt(null) maps a name string to its id at
   * run time and throws NoSuchFieldException for an unknown name. Resources.getIdentifier instead
   * returns 0 when no matching resource exists, so the two lookups need different failure checks.
   */
  public static final int txt_reader_setting_left_margion_follow_sys = 2131362090;
  public static final int txt_reader_setting_left_margion_seekbar = 2131362091;
  public static final int txt_reader_setting_seekbar_left_margin = 2131362092;
  public static final int txt_reader_setting_settingbar_left_margin = 2131362093;
  public static final int txt_reader_setting_settingbar_width = 2131362094;
  public static final int txt_reader_setting_switch_page_height = 2131362095;
  public static final int txt_reader_setting_toast_view_w = 2131362096;
  public static final int txt_reader_setting_w_follow_sys = 2131362097;
  /**
   * The uifw_ and video_ prefixed entries here, like control_loading_default near the top, each
   * have their own id. They resolve independently even when their resource values happen to match,
   * and changing one resource leaves the others untouched.
   */
  public static final int uifw_control_loading_default = 2131362098;
  public static final int uifw_control_textsize_default = 2131362099;
  public static final int uifw_tab_scroll_bar_height = 2131362100;
  public static final int uifw_tabhost_tab_height = 2131362101;
  public static final int update_page_btn_height = 2131362102;
  public static final int update_page_btn_width = 2131362103;
  /**
   * The four battery insets are separate ids. A rectangle built as new Rect(left, top, width −
   * right, height − bottom) stays symmetric only when all four are resolved with the same getter,
   * since mixed rounding can leave one side a pixel off.
   */
  public static final int video_battery_bottom = 2131362104;
  public static final int video_battery_left = 2131362105;
  public static final int video_battery_margin_right = 2131362106;
  public static final int video_battery_right = 2131362107;
  public static final int video_battery_top = 2131362108;
  public static final int video_bottom_bar_fullscreen_height = 2131362109;
  public static final int video_bottom_bar_height = 2131362110;
  public static final int video_bottom_bar_inline_height = 2131362111;
  public static final int video_bottom_bar_seek_bar_height = 2131362112;
  public static final int video_bottom_bar_seek_bar_min_height = 2131362113;
  public static final int video_bottom_bar_seek_bar_thumb_offset = 2131362114;
  public static final int video_center_pop_menu_item_new_padding_right = 2131362115;
  public static final int video_center_pop_menu_line_height = 2131362116;
  public static final int video_control_loading_default = 2131362117;
  public static final int video_control_textsize_default = 2131362118;
  public static final int video_detector_list_item_height = 2131362119;
  public static final int video_detector_top_item_height = 2131362120;
  public static final int video_download_cp_btn_height = 2131362121;
  public static final int video_download_cp_btn_width = 2131362122;
  public static final int video_download_cp_content_height = 2131362123;
  public static final int video_download_cp_icon_height = 2131362124;
  public static final int video_download_cp_icon_width = 2131362125;
  public static final int video_download_cp_tips_height = 2131362126;
  public static final int video_download_cp_tips_width = 2131362127;
  public static final int video_download_cp_view_height = 2131362128;
  public static final int video_download_item_height = 2131362129;
  public static final int video_download_item_right_margin = 2131362130;
  public static final int video_download_item_width = 2131362131;
  /**
   * A resource id is tied to one build of the resource tables. Stored to disk or sent to another
   * process, the raw int can point at a different dimension after an update, while the field name
   * remains the durable key.
   */
  public static final int video_dp_1 = 2131362132;
  public static final int video_dp_10 = 2131362134;
  public static final int video_dp_11 = 2131362135;
  public static final int video_dp_12 = 2131362136;
  public static final int video_dp_13 = 2131362137;
  public static final int video_dp_14 = 2131362138;
  public static final int video_dp_14_5 = 2131362139;
  public static final int video_dp_15 = 2131362140;
  public static final int video_dp_16 = 2131362141;
  public static final int video_dp_17 = 2131362142;
  public static final int video_dp_18 = 2131362143;
  public static final int video_dp_19 = 2131362144;
  /**
   * This field breaks the one-by-one climb of values. Its value 2131362133 lies between video_dp_1
   * at 2131362132 and video_dp_10 at 2131362134, and the next line, video_dp_2 at 2131362145,
   * resumes right after video_dp_19 at 2131362144. Scanning these entries by value and scanning
   * them by declaration order therefore visit them differently.
   */
  public static final int video_dp_1_5 = 2131362133;
  public static final int video_dp_2 = 2131362145;
  public static final int video_dp_20 = 2131362146;
  public static final int video_dp_217 = 2131362147;
  public static final int video_dp_22 = 2131362148;
  public static final int video_dp_24 = 2131362149;
  public static final int video_dp_25 = 2131362150;
  public static final int video_dp_26 = 2131362151;
  public static final int video_dp_27 = 2131362152;
  public static final int video_dp_29 = 2131362153;
  public static final int video_dp_3 = 2131362154;
  public static final int video_dp_30 = 2131362155;
  public static final int video_dp_32 = 2131362156;
  public static final int video_dp_35 = 2131362157;
  public static final int video_dp_36 = 2131362158;
  public static final int video_dp_360 = 2131362159;
  public static final int video_dp_4 = 2131362160;
  public static final int video_dp_40 = 2131362161;
  public static final int video_dp_42 = 2131362162;
  public static final int video_dp_46 = 2131362163;
  public static final int video_dp_48 = 2131362164;
  public static final int video_dp_5 = 2131362165;
  public static final int video_dp_50 = 2131362166;
  public static final int video_dp_55 = 2131362167;
  public static final int video_dp_57 = 2131362168;
  public static final int video_dp_6 = 2131362169;
  public static final int video_dp_63 = 2131362170;
  public static final int video_dp_64 = 2131362171;
  public static final int video_dp_67 = 2131362172;
  public static final int video_dp_68 = 2131362173;
  public static final int video_dp_69 = 2131362174;
  public static final int video_dp_7 = 2131362175;
  public static final int video_dp_72 = 2131362176;
  public static final int video_dp_76 = 2131362177;
  public static final int video_dp_8 = 2131362178;
  public static final int video_dp_80 = 2131362179;
  public static final int video_dp_9 = 2131362180;
  /**
   * Item width and container width give a column count in int arithmetic. With a 1080 px container
   * and 300 px items, 1080 / 300 gives 3 columns and leaves 180 px for spacing. Dividing the float
   * from getDimension instead gives 3.6, which must be floored before use.
   */
  public static final int video_episode_file_list_item_height = 2131362181;
  public static final int video_episode_file_list_item_main_text_margin_bottom_apk_style = 2131362182;
  public static final int video_episode_gridview_button_margin = 2131362183;
  public static final int video_episode_gridview_category_margin = 2131362184;
  public static final int video_episode_gridview_group_label_height = 2131362185;
  public static final int video_episode_gridview_item_height = 2131362186;
  public static final int video_episode_gridview_item_width = 2131362187;
  public static final int video_episode_gridview_shadow_height = 2131362188;
  public static final int video_episode_gridview_title_height = 2131362189;
  public static final int video_episode_gridview_width = 2131362190;
  public static final int video_episode_list_item_height = 2131362191;
  public static final int video_episode_list_item_margin_left = 2131362192;
  public static final int video_episode_list_item_margin_right = 2131362193;
  public static final int video_episode_list_item_playing_btn_width = 2131362194;
  public static final int video_episode_name_max_width = 2131362195;
  public static final int video_fail_text_size = 2131362196;
  public static final int video_failed_img_dimen = 2131362197;
  public static final int video_favorite_item_height = 2131362198;
  public static final int video_favorite_item_icon_height = 2131362199;
  public static final int video_favorite_item_icon_margin_left = 2131362200;
  public static final int video_favorite_item_icon_margin_right = 2131362201;
  public static final int video_favorite_item_icon_width = 2131362202;
  public static final int video_favorite_item_right_contaner_height = 2131362203;
  public static final int video_float_btn_height = 2131362204;
  public static final int video_from_fontsize = 2131362205;
  public static final int video_fullscreen_area_bottom_next_padding = 2131362206;
  public static final int video_fullscreen_area_bottom_next_right_padding = 2131362207;
  public static final int video_fullscreen_area_bottom_play_padding = 2131362208;
  public static final int video_fullscreen_area_bottom_rightview_margin = 2131362209;
  public static final int video_fullscreen_area_bottom_rightview_rightmargin = 2131362210;
  /**
   * A width resolved here is not clamped to the screen by anything in this class. A caller that
   * must fit on narrow displays needs the minimum of the resolved value and
   * DisplayMetrics.widthPixels.
   */
  public static final int video_hd_pop_menu_width = 2131362211;
  public static final int video_inline_expand_btns_height = 2131362212;
  public static final int video_inline_expand_btns_width = 2131362213;
  public static final int video_inline_func_btns_height = 2131362214;
  public static final int video_inline_func_btns_text_size = 2131362215;
  public static final int video_inline_func_btns_width = 2131362216;
  public static final int video_lite_wnd_mid_play_btn_dimen = 2131362217;
  public static final int video_live_left_listview_width = 2131362218;
  public static final int video_live_listview_width = 2131362219;
  public static final int video_live_right_listview_width = 2131362220;
  public static final int video_loading_error_tips_gap = 2131362221;
  public static final int video_loading_fulll_text_topoffset = 2131362222;
  public static final int video_loading_pb_wait_text_size = 2131362223;
  public static final int video_loading_pb_wait_text_top_margin = 2131362224;
  public static final int video_loading_progress_bar_dimen = 2131362225;
  public static final int video_loading_progress_bar_height = 2131362226;
  public static final int video_loading_progress_bar_width = 2131362227;
  public static final int video_loading_qvod_tips_top_margin = 2131362228;
  public static final int video_loading_rate_text_top_margin = 2131362229;
  public static final int video_loading_source_bottom_margin = 2131362230;
  public static final int video_loading_source_right_margin = 2131362231;
  public static final int video_loading_source_text_size = 2131362232;
  public static final int video_loading_text_size = 2131362233;
  public static final int video_local_group_item_text_max_width = 2131362234;
  public static final int video_local_list_item_height = 2131362235;
  public static final int video_local_list_item_margin_right = 2131362236;
  public static final int video_local_list_item_play_height = 2131362237;
  public static final int video_local_list_item_playing_btn_width = 2131362238;
  public static final int video_lock_btn_left_margin = 2131362239;
  public static final int video_lock_progress_padding_bottom = 2131362240;
  public static final int video_lock_progress_padding_top = 2131362241;
  public static final int video_lock_progress_thumbOffset = 2131362242;
  public static final int video_menu_item_height = 2131362243;
  public static final int video_menu_item_text_size = 2131362244;
  public static final int video_menu_item_width = 2131362245;
  public static final int video_menu_popup_y = 2131362246;
  public static final int video_mid_play_btn_bottom_height = 2131362247;
  public static final int video_mid_play_btn_bottom_width = 2131362248;
  public static final int video_mid_play_center_image_height = 2131362249;
  public static final int video_mid_play_center_image_width = 2131362250;
  public static final int video_miui_hint_height = 2131362251;
  public static final int video_miui_hint_image_margin_bottom = 2131362252;
  /**
   * A distance threshold resolved from an id is in pixels, the same unit as MotionEvent.getX and
   * getY. A drag of dx = 30 and dy = 40 has length 50. Comparing squares, 2500 against the
   * threshold squared, avoids the square root.
   */
  public static final int video_move_thresh_dimen = 2131362253;
  public static final int video_network_right = 2131362254;
  public static final int video_paused_rate_text_size = 2131362255;
  public static final int video_paused_rate_text_top_margin = 2131362256;
  public static final int video_pop_menu_width = 2131362257;
  public static final int video_progresshint_full_topoffset = 2131362258;
  public static final int video_progresshint_page_topoffset = 2131362259;
  public static final int video_radar_btn_width = 2131362260;
  public static final int video_small_window_borader_width = 2131362261;
  public static final int video_small_window_close_bg_width = 2131362262;
  public static final int video_small_window_close_width = 2131362263;
  public static final int video_small_wnd_zoom_boarder_demin = 2131362264;
  public static final int video_small_wnd_zoom_exceed_dimen = 2131362265;
  public static final int video_so_load_percent_text_height = 2131362266;
  public static final int video_so_load_percent_text_width = 2131362267;
  /**
   * These entries mirror the video_battery_ names but have their own ids: 2131362268 to 2131362272
   * here, against 2131362104 to 2131362108 above. Swapping one prefix for the other in calling
   * code silently picks up the other set's sizes.
   */
  public static final int video_system_battery_bottom = 2131362268;
  public static final int video_system_battery_left = 2131362269;
  public static final int video_system_battery_margin_right = 2131362270;
  public static final int video_system_battery_right = 2131362271;
  public static final int video_system_battery_top = 2131362272;
  public static final int video_system_gap = 2131362273;
  public static final int video_system_height = 2131362274;
  public static final int video_system_time_text_size = 2131362275;
  public static final int video_text_back_btn_width = 2131362276;
  public static final int video_text_btn_default_margin = 2131362277;
  public static final int video_text_paint_offset_y = 2131362278;
  public static final int video_tips_height = 2131362279;
  public static final int video_tips_image_height = 2131362280;
  public static final int video_tips_image_width = 2131362281;
  public static final int video_tips_padding = 2131362282;
  public static final int video_tips_textsize = 2131362283;
  public static final int video_tips_top_margin = 2131362284;
  public static final int video_title_fontsize = 2131362285;
  public static final int video_title_margin_left = 2131362286;
  public static final int video_top_bar_height = 2131362287;
  public static final int video_top_bar_item_width = 2131362288;
  public static final int video_top_bar_text_size = 2131362289;
  public static final int video_top_bar_titlebar_height = 2131362290;
  public static final int video_touch_x_range = 2131362291;
  public static final int video_unlock_progress_padding_top = 2131362292;
  public static final int video_update_hint_icon_margin_left = 2131362293;
  /**
   * The last two ids, 2131362294 and 2131362295, close the contiguous run that began at
   * activity_horizontal_margin. The class has no accessors, so enumerating its entries needs
   * reflection over its declared fields, and Class.getDeclaredFields returns those in no specified
   * order.
   */
  public static final int wall_mark_height = 2131362294;
  public static final int wall_mark_width = 2131362295;
}
