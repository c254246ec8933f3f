/*
 * Lists the icon kinds a file can be shown with, each constant holding the drawable resource id of
 * its icon.
 */
package com.zalrovia.openmaster.base.ui;

import com.filemanager.guru.R;

public enum FileIconType {
	FILE_ICON_MUSIC(R.drawable.filesystem_icon_music),
	FILE_ICON_MOVIE(R.drawable.filesystem_icon_movie),
	FILE_ICON_PICTURE(R.drawable.filesystem_icon_photo),
	FILE_ICON_APK(R.drawable.filesystem_icon_apk),
	FILE_ICON_EXCEL(R.drawable.filesystem_icon_excel),
	FILE_ICON_WORD(R.drawable.filesystem_icon_word),
	FILE_ICON_PPT(R.drawable.filesystem_icon_ppt),
	FILE_ICON_TXT(R.drawable.filesystem_icon_text),
	FILE_ICON_EPUB(R.drawable.filesystem_icon_epub),
	FILE_ICON_PDF(R.drawable.filesystem_icon_pdf),
	FILE_ICON_CHM(R.drawable.filesystem_icon_chm),
	FILE_ICON_RAR(R.drawable.filesystem_icon_rar),
	FILE_ICON_LINK(R.drawable.filesystem_icon_link),
	FILE_ICON_WEBPAGE(R.drawable.filesystem_icon_web),
	/**
	 * Generic icon; FileIconMap assigns it to the unknown extension and to QBX, QBS and BT.
	 */
	FILE_ICON_OTHER(R.drawable.filesystem_icon_default);
	
	/**
	 * Drawable resource id passed to the constructor and read directly by callers.
	 */
	public int iconResId;
	
	FileIconType(int iconResId){
		this.iconResId = iconResId;
	}
}
