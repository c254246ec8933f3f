/*
 * Fills a static table, once at class load, that maps FileType extension constants to the
 * FileIconType whose drawable stands for them. Extensions are grouped by kind, and many share one
 * icon: every archive format uses the RAR icon and text-like formats use the text icon. Extensions
 * not listed here have no entry at all, while FileType.FILE_EXT_UNKNOWN is mapped explicitly.
 */
package com.zalrovia.openmaster.base.ui;

import com.tencent.mtt.base.utils.FileType;

import java.util.HashMap;

public class FileIconMap {

	/**
	 * Raw HashMap with FileType constants as keys and FileIconType values; lookups depend on the
	 * constants' equals and hashCode, and a later put with an equal key would replace the earlier
	 * mapping.
	 */
	private static HashMap extensionIconMap =  new HashMap();
	
	static
	{	
		// Registered like any other extension, so a lookup with the unknown constant finds the
		// generic icon instead of no entry.
		extensionIconMap.put(FileType.FILE_EXT_UNKNOWN, FileIconType.FILE_ICON_OTHER);
		//音乐
		extensionIconMap.put(FileType.FILE_EXT_MID, FileIconType.FILE_ICON_MUSIC);
		// Audio formats, lossy and lossless alike, all share the single music icon; there is no
		// per-format audio icon.
		extensionIconMap.put(FileType.FILE_EXT_WAV, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_MP3, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_APE, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_FLAC, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_AAC, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_WMA, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_OGG, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_AMR, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_M4A, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_MPGA, FileIconType.FILE_ICON_MUSIC);
		extensionIconMap.put(FileType.FILE_EXT_RA, FileIconType.FILE_ICON_MUSIC);
		
		//视频
		extensionIconMap.put(FileType.FILE_EXT_MP4, FileIconType.FILE_ICON_MOVIE);
		// Video containers and disc formats, DAT, VOB and the DVD and VCD entries included, all
		// map to the movie icon.
		extensionIconMap.put(FileType.FILE_EXT_DAT, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_RM, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_RMVB, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_F4V, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_FLV, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_AVI, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_3GP, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_3GPP, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_MOV, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_ASF, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_WMV, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_WEBM, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_MKV, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_MPG, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_MPEG, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_MPEG1, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_MPEG2, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_TS, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_OGV, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_VDAT, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_XVID, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_DVD, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_VCD, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_VOB, FileIconType.FILE_ICON_MOVIE);
		extensionIconMap.put(FileType.FILE_EXT_DIVX, FileIconType.FILE_ICON_MOVIE);
		
		//图片
		extensionIconMap.put(FileType.FILE_EXT_JPG, FileIconType.FILE_ICON_PICTURE);
		// Raster and vector image formats share the picture icon, so SVG is shown the same as JPG.
		extensionIconMap.put(FileType.FILE_EXT_JPEG, FileIconType.FILE_ICON_PICTURE);
		extensionIconMap.put(FileType.FILE_EXT_GIF, FileIconType.FILE_ICON_PICTURE);
		extensionIconMap.put(FileType.FILE_EXT_PNG, FileIconType.FILE_ICON_PICTURE);
		extensionIconMap.put(FileType.FILE_EXT_BMP, FileIconType.FILE_ICON_PICTURE);
		extensionIconMap.put(FileType.FILE_EXT_WEBP, FileIconType.FILE_ICON_PICTURE);
		extensionIconMap.put(FileType.FILE_EXT_SVG, FileIconType.FILE_ICON_PICTURE);
		
		//APP
		extensionIconMap.put(FileType.FILE_EXT_APK, FileIconType.FILE_ICON_APK);
		
		//文档
		extensionIconMap.put(FileType.FILE_EXT_XLS , FileIconType.FILE_ICON_EXCEL);
		// Office formats get one icon per application, with the old and new extensions (XLS and
		// XLSX, DOC and DOCX, PPT and PPTX) paired on the same icon.
		extensionIconMap.put(FileType.FILE_EXT_XLSX , FileIconType.FILE_ICON_EXCEL);
		extensionIconMap.put(FileType.FILE_EXT_DOC , FileIconType.FILE_ICON_WORD);
		extensionIconMap.put(FileType.FILE_EXT_DOCX , FileIconType.FILE_ICON_WORD);
		extensionIconMap.put(FileType.FILE_EXT_PPT , FileIconType.FILE_ICON_PPT);
		extensionIconMap.put(FileType.FILE_EXT_PPTX , FileIconType.FILE_ICON_PPT);
		extensionIconMap.put(FileType.FILE_EXT_TXT , FileIconType.FILE_ICON_TXT);
		extensionIconMap.put(FileType.FILE_EXT_EPUB , FileIconType.FILE_ICON_EPUB);
		extensionIconMap.put(FileType.FILE_EXT_PDF , FileIconType.FILE_ICON_PDF);
		// Config, log, script and lyric files (INI, LOG, BAT, PHP, JS, LRC) reuse the plain text
		// icon rather than having their own.
		extensionIconMap.put(FileType.FILE_EXT_INI , FileIconType.FILE_ICON_TXT);
		extensionIconMap.put(FileType.FILE_EXT_LOG , FileIconType.FILE_ICON_TXT);
		extensionIconMap.put(FileType.FILE_EXT_BAT , FileIconType.FILE_ICON_TXT);
		extensionIconMap.put(FileType.FILE_EXT_PHP , FileIconType.FILE_ICON_TXT);
		extensionIconMap.put(FileType.FILE_EXT_JS , FileIconType.FILE_ICON_TXT);
		extensionIconMap.put(FileType.FILE_EXT_LRC , FileIconType.FILE_ICON_TXT);
		
		//网页
		extensionIconMap.put(FileType.FILE_EXT_HTM, FileIconType.FILE_ICON_WEBPAGE);
		extensionIconMap.put(FileType.FILE_EXT_HTML, FileIconType.FILE_ICON_WEBPAGE);
		// URL shortcut files are the only entry using the link icon, while HTM, HTML, XML and MHT
		// share the web page icon.
		extensionIconMap.put(FileType.FILE_EXT_URL, FileIconType.FILE_ICON_LINK);
		extensionIconMap.put(FileType.FILE_EXT_XML, FileIconType.FILE_ICON_WEBPAGE);
		// CHM gets its own icon even though it is listed with the web formats.
		extensionIconMap.put(FileType.FILE_EXT_CHM, FileIconType.FILE_ICON_CHM);
		extensionIconMap.put(FileType.FILE_EXT_MHT, FileIconType.FILE_ICON_WEBPAGE);
		
		//压缩包
		extensionIconMap.put(FileType.FILE_EXT_RAR, FileIconType.FILE_ICON_RAR);
		// Every compressed or archive format, ZIP, 7Z, GZ, BZ2 and TAR included, maps to the RAR
		// icon.
		extensionIconMap.put(FileType.FILE_EXT_ZIP, FileIconType.FILE_ICON_RAR);
		extensionIconMap.put(FileType.FILE_EXT_7Z, FileIconType.FILE_ICON_RAR);
		extensionIconMap.put(FileType.FILE_EXT_GZ, FileIconType.FILE_ICON_RAR);
		extensionIconMap.put(FileType.FILE_EXT_BZ2, FileIconType.FILE_ICON_RAR);
		extensionIconMap.put(FileType.FILE_EXT_TAR, FileIconType.FILE_ICON_RAR);
		
		// These three extensions map explicitly to the same generic icon as FILE_EXT_UNKNOWN.
		extensionIconMap.put(FileType.FILE_EXT_QBX, FileIconType.FILE_ICON_OTHER);
		extensionIconMap.put(FileType.FILE_EXT_QBS, FileIconType.FILE_ICON_OTHER);
        extensionIconMap.put(FileType.FILE_EXT_BT, FileIconType.FILE_ICON_OTHER);
	}
}
