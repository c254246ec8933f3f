/*
 * Holds animation resource IDs as public static final int fields and has no methods. All sixteen
 * IDs share the upper half 0x7f04. Their low half runs from 0x0000 to 0x000f in name order.
 */
package com.tencent.FileManager;

public final class R$anim
{

	public static final int activity_no_anim = 0x7f040000;
	
	public static final int activity_scale_in = 0x7f040001;
	public static final int activity_scale_out = 0x7f040002;

	public static final int alertdialog_enter = 0x7f040003;
	public static final int alertdialog_exit = 0x7f040004;
	
	public static final int cycle = 0x7f040005;
	
	public static final int file_list_item_appear = 0x7f040006;
	
	public static final int shake_animation = 0x7f040007;
	
	/**
	 * 视频的动画
	 */
	public static final int video_chapter_enter_anim = 0x7f040008;
	/**
	 * Each enter ID is followed directly by its exit ID, here 0x7f040008 then 0x7f040009, and the
	 * three pairs below repeat that layout.
	 */
	public static final int video_chapter_exit_anim = 0x7f040009;
	
	public static final int video_clarity_showing_enter_anim = 0x7f04000a;
	public static final int video_clarity_showing_exit_anim = 0x7f04000b;
	
	public static final int video_menu_showing_enter_anim = 0x7f04000c;
	public static final int video_menu_showing_exit_anim = 0x7f04000d;
	
	public static final int video_sub_menu_showing_enter_anim = 0x7f04000e;
	public static final int video_sub_menu_showing_exit_anim = 0x7f04000f;
}
