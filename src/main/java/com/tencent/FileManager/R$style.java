/*
 * Maps each style name to a fixed int identifier as compile-time constants.
 */
package com.tencent.FileManager;

public final class R$style 
{
	/**
	 * The 16 values run from 2131558400 to 2131558415 in character-code order of the names. Every
	 * capitalized name therefore comes first: TTFileMasterDialog (2131558407) and Transparent
	 * (2131558408) both precede activity_transparent (2131558409).
	 */
	public final static int AppBaseTheme=2131558400;
	public final static int AppTheme=2131558401;
	public final static int FullDialogTheme=2131558402;
	public final static int NoDisplay=2131558403;
	public final static int NoStartingWidndow=2131558404;
	public final static int NotificationText=2131558405;
	public final static int NotificationTitle=2131558406;
	public final static int TTFileMasterDialog=2131558407;
	public final static int Transparent=2131558408;
	public final static int activity_transparent=2131558409;
	public final static int alertdialogAnimation=2131558410;
	public final static int dialogTheme=2131558411;
	public final static int fullScreendialogAnimation=2131558412;
	public final static int qb_music_player_notification_subtitle=2131558413;
	public final static int qb_music_player_notification_title=2131558414;
	public final static int videoChapterAnim=2131558415;
}
