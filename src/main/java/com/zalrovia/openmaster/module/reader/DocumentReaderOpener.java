/*
 * Starts FunctionActivity to show one document, turning the type code chosen by ReaderFactory into
 * the reader type the activity expects; the path, extension and a fixed window id go in the
 * extras.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;

public class DocumentReaderOpener extends BaseFileInfoList {

	private int readerType = 4048;
	
	public DocumentReaderOpener(int readerType) {
		this.readerType = readerType;
	}
	
	/**
	 * Maps 4049 to 0, 4056 to 99 and 4058 to 11; any other code, including the field's default,
	 * yields 4048. For an .svg file the factory passes 4058, so the bundle carries 11.
	 */
	private int getReaderType() {
		int type = 4048;
		switch (readerType) {
			case 4049:
				type = 0;
				break;
	
			case 4056:
				type = 99;
				break;
	
			case 4058:
				type = 11;
				break;
		}
		
		return type;
	}
	
	public void openReader(Context context, FSFileInfo fileInfo) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("key_reader_type", getReaderType());
		bundle.putString("key_reader_path", fileInfo.filePath);
		bundle.putString("key_reader_extension", FileUtils.getFileExt(fileInfo.fileName));
		bundle.putInt("windowId", 4013);
		intent.setClass(context, FunctionActivity.class);
		intent.putExtras(bundle);
		
		FilePageLauncher.startActivitySafely(context, intent);
	
	}

	@Override
	public void refresh(Context context, Object desc) {
		openReader(context,(FSFileInfo)desc); 
	}	
}
