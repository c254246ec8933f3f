/*
 * Opens a file in FunctionActivity in third-call mode; ReaderFactory uses it for archive-type
 * files.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;

public class ThirdCallOpener extends BaseFileInfoList {
	
	public void openInFunctionWindow(Context context,FSFileInfo file) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("filePath", file.filePath);
		bundle.putBoolean("thirdCallMode", true);
		bundle.putInt("windowId", 4015);
		// Page parameters are built for type 6 and sent as a Parcelable, alongside the path, the
		// mode flag and window id 4015.
		bundle.putParcelable("normalPageParams", FilePageParams.pageForType((byte) 6));
		intent.setClass(context, FunctionActivity.class);
		intent.putExtras(bundle);
		FilePageLauncher.startActivitySafely(context, intent);
	}

	@Override
	public void refresh(Context context, Object desc) {
		// desc must be an FSFileInfo; FileOpener passes the selected entry.
		FSFileInfo file = (FSFileInfo) desc;	
		openInFunctionWindow(context,file);
	}
	
}
