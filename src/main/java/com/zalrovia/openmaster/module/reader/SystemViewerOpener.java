/*
 * Opens a file in an external app chosen by its MIME type, using a VIEW intent with a file Uri; a
 * failed launch shows a toast instead.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.tencent.common.http.MttMimeTypeMap;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;

public class SystemViewerOpener extends BaseFileInfoList {

	public void openWithSystemViewer(Context mContext, FSFileInfo fileInfo) {

		File file = new File(fileInfo.filePath);
		// A missing file does nothing, with no toast.
		if (file.exists()) {
			try {
				Intent intent = new Intent("android.intent.action.VIEW");
				// The activity is started from the application context, which is not an Activity,
				// so Android requires the new-task flag.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				MttMimeTypeMap mtm = MttMimeTypeMap.getSingleton();
				// The MIME type comes from the extension of fileName, not of filePath.
				String mmType = mtm.getMimeTypeFromExtension(FileUtils
						.getFileExt(fileInfo.fileName));
				intent.setDataAndType(Uri.fromFile(file), mmType);
				
				mContext.getApplicationContext().startActivity(intent);
			} catch (Exception e) {
				// Both Exception and Error are caught, so any launch failure ends in the same long
				// toast.
				ColoredTextToast.showText(mContext,
						MttResources.getString(R.string.reader_file_open_failed),
						Toast.LENGTH_LONG);
			} catch (Error e) {
				ColoredTextToast.showText(mContext,
						MttResources.getString(R.string.reader_file_open_failed),
						Toast.LENGTH_LONG);
			}
		}

	}
	
	@Override
	public void refresh(Context context, Object desc) {
		openWithSystemViewer(context,(FSFileInfo)desc); 
	}
}
