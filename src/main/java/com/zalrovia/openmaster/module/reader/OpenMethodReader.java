/*
 * Lets the user choose how to open a file (text, image, package or video) from a list dialog, then
 * hands on a copy whose name carries the matching extension. openFile, or refresh, binds the file
 * to an OpenChoiceListener and shows the dialog. DismissingChoiceListener closes the dialog and
 * forwards the row, and OpenChoiceListener sends the renamed copy to the FileOpener. chooserDialog
 * is shared with the three listener classes, which dismiss or clear it. showChooserDialog reads it
 * to avoid stacking a second dialog.
 */
package com.zalrovia.openmaster.module.reader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.dialog.ListDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ListDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;

public class OpenMethodReader extends BaseFileInfoList{

	/**
	 * Parallel arrays indexed by dialog row, so index i must name the same type here as in
	 * withTypeSuffix.
	 */
	private String[] openLabels = null;
	private Bitmap[] openIcons = null;
	
	/**
	 * Package-private so the listener classes can dismiss and clear it.
	 */
	ListDialog chooserDialog = null;
	FileOpener callback = null;
	public OpenMethodReader(FileOpener callback){
		this.callback = callback;
		initOptions();
	}
	
	// copies the file info and appends the extension of the chosen type
	FSFileInfo withTypeSuffix(FSFileInfo fileInfo, int choice){
		// Only isDirectory, filePath and fileName are copied, and the other fields keep a new
		// FSFileInfo's defaults.
		FSFileInfo copyOfFileInfo = new FSFileInfo(); 
		copyOfFileInfo.isDirectory = fileInfo.isDirectory;
		copyOfFileInfo.filePath = fileInfo.filePath;
		copyOfFileInfo.fileName = fileInfo.fileName;
		
		// A choice outside 0 to 3 matches no case, so the copy keeps the original name with no
		// suffix.
		switch (choice){
			case 0://txt
				copyOfFileInfo.fileName += ".txt";
				break;
			case 1://photo
				copyOfFileInfo.fileName += ".jpg";
				break;
			case 2://apk
				copyOfFileInfo.fileName += ".apk";
				break;
			case 3: //video
				copyOfFileInfo.fileName += ".mp4";
				break;	
		}
		
		return copyOfFileInfo;
	}

	private void initOptions(){
		// Runs from the constructor, and the null check turns any repeat call into a no-op.
		if(openLabels == null){
			openLabels = new String[4];
			openIcons = new Bitmap[4];
				
			// Filled out of order, but the indices match withTypeSuffix: 0 text, 1 image, 2
			// package, 3 video.
			openLabels[0] = MttResources.getString(R.string.file_open_by_txt);
			openLabels[2] = MttResources.getString(R.string.file_open_by_apk);
			openLabels[1] = MttResources.getString(R.string.file_open_by_image);
			openLabels[3] = MttResources.getString(R.string.file_open_by_video);
			
			openIcons[0] = MttResources.getBitmap(R.drawable.filesystem_icon_text);
			openIcons[2] = MttResources.getBitmap(R.drawable.filesystem_icon_apk);
			openIcons[1] = MttResources.getBitmap(R.drawable.filesystem_icon_photo);
			openIcons[3] = MttResources.getBitmap(R.drawable.filesystem_icon_movie);
		}
	}
	
	private void showChooserDialog(Context context, 
										String[] choices, 
										Bitmap[] icons,
										String title, 
										ListItemClickListener itemClickListener){
		
		// A call while a dialog is still showing does nothing, so repeated requests never stack
		// dialogs.
		if((chooserDialog != null) && chooserDialog.isShowing())
			return;

		// The dialog needs a live Activity, so an application context or a finishing activity
		// makes the call return silently.
		if(!(context instanceof Activity) || ((Activity)context).isFinishing())
			return;
		
		ListDialogBuilder builder = new ListDialogBuilder(context);
		builder.setTitle(title);
		builder.setItems(choices);
		builder.setIcons(icons);
		builder.setNegativeText(MttResources.getString(R.string.cancel));
		builder.setOnClickListener(new DismissClickListener(this));
		
		chooserDialog = builder.createDialog();
		// The caller's listener is wrapped so that picking a row also closes the dialog.
		chooserDialog.setItemClickListener(new DismissingChoiceListener(this, itemClickListener));
		chooserDialog.setOnDismissListener(new DialogDismissListener(this));
		
		chooserDialog.show();
	}

	public void openFile(Context context, FSFileInfo fileInfo) {
		// A new listener on each call binds this particular file to whatever row is picked.
		ListItemClickListener clickListener = new OpenChoiceListener(this, fileInfo);
		showChooserDialog(context, 
		openLabels, 
		openIcons,
		MttResources.getString(R.string.file_open_method_choose), 
		clickListener);
	}

	@Override
	public void refresh(Context context, Object param) {
		// param must be an FSFileInfo, and other types throw ClassCastException.
		openFile(context, (FSFileInfo)param);
		
	}

}
