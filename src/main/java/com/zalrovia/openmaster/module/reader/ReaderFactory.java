/*
 * Classifies a file by its name's extension into an integer type code and builds the matching
 * BaseFileInfoList handler for FileOpener. The code is also passed on to DocumentReaderOpener for
 * its three document-like cases.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.FileTypeUtils;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;

class ReaderFactory {

	public static int typeOf(FSFileInfo fileInfo) {
		return typeOfPath(fileInfo.fileName);
	}
	
	/**
	 * Checks run in order and the first match wins, so an extension accepted by two predicates
	 * gets the earlier code; no extension leaves 4048. Some predicates get the lower-cased
	 * extension, others the full name. Example: Notes.TXT gives txt, and if the text check accepts
	 * it the result is 4049, which createReader sends to DocumentReaderOpener.
	 */
	public static int typeOfPath(String fileName) {
		int type = 4048;
		String extension = FileUtils.getFileExt(fileName);
		if (!TextUtils.isEmpty(extension)) {
			String lowerExt = extension.toLowerCase();
			if (FileTypeUtils.isAudioExtension(lowerExt)) {
				// AUDIO
				type = 4051;

			} else if (FileTypeUtils.isTextFile(lowerExt)
					|| FileTypeUtils.isDocumentExtension(lowerExt)) {
				type = 4049;

			} else if (FileTypeUtils.isVideoExtension(lowerExt)
					|| lowerExt.equals("m3u8") || lowerExt.equals( "lm3u8")) {
				type = 4050;

			} else if (FileTypeUtils.isArchiveExtension(lowerExt)) {
				type = 4052;

			} else if (AppFileUtils.needsSystemViewer(fileName)) {
				type = 4054;

			} else if (AppFileUtils.isImage(fileName)) {
				type = 4053;

			} else if (FileTypeUtils.isWebExtension(fileName)) {
				type = 4056;

			} else if (FileTypeUtils.isApkFile(fileName, lowerExt)) {
				type = 4057;

			} else if (lowerExt.equalsIgnoreCase("svg")) {
				type = 4058;
			}
		}
		return type;
	}

	public static BaseFileInfoList createReader(Context context,
			FileOpener opener, ArrayList<FSFileInfo> fileInfos, int pos,
			FilePageParam page) {
		BaseFileInfoList reader = null;
		// Throws if pos is out of range; callers check bounds first.
		FSFileInfo fileInfo = fileInfos.get(pos);
		int type = typeOf(fileInfo);
		switch (type) {
		case 4057:
			reader = new FunctionWindowReader();
			break;

		case 4052:
			// 第三方zip打开
			reader = new ThirdCallOpener();
			break;

		case 4049:
		case 4056:
		case 4058:
			reader = new DocumentReaderOpener(type);
			break;

		case 4050:
			reader = new VideoFileReader(context, fileInfos, pos, page);
			break;

		case 4051:
			reader = new MusicOpener(fileInfos, pos, page);
			break;

		case 4053:
			reader = new ImageOpener(fileInfos, pos, page);
			break;

		case 4054:
			// 调用系统外部程序
			reader = new SystemViewerOpener();
			break;
		case 4048:
		default:
			// Unclassified files are checked by path with BitmapUtils.isMP4 and opened as video on
			// a match. Otherwise they go to OpenMethodReader with the calling FileOpener, so every
			// branch assigns a reader.
			if (BitmapUtils.isMP4(fileInfo.filePath)) {
				reader = new VideoFileReader(context, fileInfos, pos, page);
			} else {
				reader = new OpenMethodReader(opener);
			}
			break;
		}
		return reader;
	}
}
