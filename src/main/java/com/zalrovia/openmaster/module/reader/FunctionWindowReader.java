/*
 * Opens a file in FunctionActivity. refresh casts its param to FSFileInfo, and startFunctionWindow
 * puts the path, a third-call flag, window id 4010 and page parameters titled with the file name
 * into the intent extras.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;

public class FunctionWindowReader extends BaseFileInfoList {

	public void startFunctionWindow(Context context, FSFileInfo fileInfo){
		Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", fileInfo.filePath);
        bundle.putBoolean("thirdCallMode", true);
        bundle.putInt("windowId", 4010);
        bundle.putParcelable("normalPageParams", FilePageParams.titledFilePage(fileInfo.fileName));
        intent.setClass(context, FunctionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
	}

	@Override
	public void refresh(Context context, Object param) {
		// A param of any other type throws ClassCastException here.
		startFunctionWindow(context, (FSFileInfo)param);	
	}

}
