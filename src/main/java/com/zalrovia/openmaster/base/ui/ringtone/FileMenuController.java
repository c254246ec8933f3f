/*
 * Dispatches popup-menu item clicks from a file list page by view id: sorting, page launches,
 * favorites, rename, copy, properties, ringtone, wallpaper, compress, open-with and exit. After
 * most actions it dismisses any registered popups and reports the click. The ringtone path runs
 * from case 1016 through showChoiceDialog and RingtoneChoiceListener into setAsRingtone, which may
 * post a delayed retry to RingtoneHandler. The dialog field is shared with the listener classes in
 * this package, which dismiss or clear it. The context-only constructor leaves fileList, handler
 * and the ringtone tables null, so menu actions that use them need the two-argument constructor.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.popupmenu.ItemClickListener;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenu;
import com.zalrovia.openmaster.module.compress.CompressController;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.base.utils.SdCardPermissionManager;
import com.tencent.mtt.base.utils.VideoFileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.ListDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ListDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class FileMenuController implements ItemClickListener {
	
	/**
	 * The current choice dialog, or null; DismissClickListener and DialogDismissListener reset it
	 * so a later showChoiceDialog call is not blocked.
	 */
	ListDialog dialog = null;
	
	private ListDialogBuilder dialogBuilder = null;
	
	FileListPage fileList;
	
	Context context;
	
	protected Handler handler;
	
	private String[] settingTypes;
	
	/**
	 * Ringtone type codes in the same order as the ringtone_setting_types strings shown as
	 * choices, so a clicked index picks its type (index 1 gives TYPE_ALARM).
	 */
	int[] settingTypeCodes;
	/**
	 * The three popups are optional; each non-null one is dismissed after a handled menu click.
	 */
	private PopupMenu menuPopup;
	
    private PopupMenu subPopup;
    
    private PopupMenu extraPopup;

	public FileMenuController(Context context){
		this.context = context;
	}
	
	/**
	 * The adapter must be a FileListPage, since the cast throws ClassCastException otherwise. The
	 * handler is created here so setAsRingtone can schedule its retry.
	 */
	public FileMenuController(Context context, EditableFileAdapter fileList) {
		this.context = context;
		this.fileList = (FileListPage) fileList;
		settingTypes = MttResources.getStringArray(R.array.ringtone_setting_types);
		settingTypeCodes = new int[]{RingtoneManager.TYPE_RINGTONE,RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION};
		handler = new RingtoneHandler(this);
	}

	/**
	 * Builds and shows a list dialog whose item clicks dismiss it first and then reach the given
	 * listener. A request made while a dialog is already showing is ignored.
	 */
	private void showChoiceDialog(String[] choices, Bitmap[] icons,
			String title, ListItemClickListener listener, int textSize){
		
		if (dialog != null && dialog.isShowing()) {
			return;
		}
		dialogBuilder = new ListDialogBuilder(context);
		dialogBuilder.setTitle(title);
		dialogBuilder.setItems(choices);
		dialogBuilder.setIcons(icons);

		dialogBuilder.setNegativeText(MttResources.getString(R.string.cancel));
		dialogBuilder.setItemTextSize(textSize);
		dialogBuilder.setItemTextColor(MttResources
				.getColor(R.color.dialog_wallpaper_ring_text_color));
		dialogBuilder.setOnClickListener(new DismissClickListener(this));
		dialog = dialogBuilder.createDialog();
		dialog.setItemClickListener(new ChoiceItemClickWrapper(this, listener));
		dialog.setOnDismissListener(new DialogDismissListener(this));
		dialog.show();
	}


	/**
	 * Starts an activity for a URL built from a fixed prefix plus the about_qq_number string.
	 * Returns false for a null context, or when starting fails, in which case it also shows a
	 * failure toast.
	 */
	public static boolean openQqChat(Context context) {

		boolean result = false;

		if (context == null) {
			return false;
		}

		String qqUrl = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D";

		qqUrl += MttResources.getString(R.string.about_qq_number);

		Intent qqIntent = new Intent();
		qqIntent.setData(Uri.parse(qqUrl));
		try {
			context.startActivity(qqIntent);
			result = true;
		} catch (Exception e) {
			ColoredTextToast.showText(context, MttResources
					.getString(R.string.about_join_qq_failed_msg), 0);
		}
		return result;
	}
	
	@Override
    public void onMenuItemClick(View view) {
	    // Most cases fall through to the popup dismissal and click reporting below. The return
	    // statements in cases 1020 and 1022 skip both.
	    switch (view.getId()) {
	    // Ids 1 to 4 map to sort fields 1, 0, 3 and 2 respectively.
	    case 1:
	        fileList.setSortField(1);
            break;
	    case 2:
	        fileList.setSortField(0);
            break;
	    case 3:
	        fileList.setSortField(3);
            break;
	    case 4:
	        fileList.setSortField(2);
            break;
	    case 1008:
	        FilePageLauncher.openFunctionPage(context, FilePageParams.settingPage(), 4019);
	        break;
	    case 1009:
	        FilePageLauncher.openFunctionPage(context, FilePageParams.feedbackPage(), 4302);
	        break;
	    case 1011:
	    	// Saves every selected item as a favorite, confirms with a toast and returns the list
	    	// to its edit menu.
	    	ComponentProvider.getFavoriteManager(context).saveFileInfos(fileList.getSelectedItems());
			ColoredTextToast.showText(context, MttResources.getString(R.string.add_to_favorite_success), 0);
			fileList.showEditMenu();
			break;
	    case 1012:
	    	if(!fileList.getSelectedItems().isEmpty()){
	    		FSFileInfo fileInfo = (FSFileInfo) fileList.getSelectedItems().get(0);
	    		
	    		// When the path passes isSupportedPackage and SD-card root access is missing, it
	    		// only requests access; the rename dialog is not shown on this click.
	    		if(AppInfoUtils.isSupportedPackage(context, fileInfo.filePath)
						&& !SdCardPermissionManager.getInstance().hasSdCardRoot()){
					SdCardPermissionManager.getInstance().requestSdCardRoot(context);
					break;
				}
	    		
	    		InputDialogBuilder inputDialogBuilder = new InputDialogBuilder(context);
	    		inputDialogBuilder.setTitle(MttResources.getString(R.string.file_op_rename));
	    		inputDialogBuilder.setPositiveText(MttResources.getString(R.string.ok));
	    		inputDialogBuilder.setPositiveColor(ButtonStyle.BLUE);
	    		inputDialogBuilder.setNegativeText(MttResources.getString(R.string.cancel));
	    		inputDialogBuilder.setNegativeColor(ButtonStyle.GREY);
	    		inputDialogBuilder.setSelectAllText(false);
	    		String fileName = fileInfo.fileName;
	    		inputDialogBuilder.setText(fileName);
	    		// For "song.mp3" the last dot is at 4, so characters 0 to 4 ("song") are selected.
	    		// For ".nomedia" the dot is at 0, which is not greater than 0, so the whole name
	    		// is selected.
	    		InputDialog inputDialog = inputDialogBuilder.createInputDialog();
	    		
	    		// Preselect the name without its extension
	    		if(fileName.lastIndexOf(".") > 0)
	    			inputDialog.setSelection(0, fileName.lastIndexOf("."));
	    		else
	    			inputDialog.setSelection(0, fileName.length());
	    		// The listener holds this first selected item and later replaces it in the list
	    		// with the renamed file's info.
	    		inputDialog.setOnButtonClickListener(new RenameClickListener(this, inputDialog, fileInfo));
	    		inputDialog.showInput();
	    		inputDialog.show();
	    	} else {
	    		String text = MttResources.getString(R.string.file_op_rename_failed);
                ColoredTextToast.showText(context, text, 0);
	    	}
            break;
	    case 1013:
	        fileList.copySelection(true);
	        break;
	    case 1014:
	    	fileList.copySelection(false);
	        break;
	    case 1015:
			if (!fileList.getSelectedItems().isEmpty()) {
				// The callback returns the list to its edit menu once a path is selected in the
				// property dialog.
				FileOperationHub.showFilePropertyDialog(
						context,
						fileList.getSelectedItems(),
						fileList.getPageParam(),
						new RingtoneRefreshCallback(this));
			} else {
				String text = MttResources
						.getString(R.string.dialog_property_show_failed);
				ColoredTextToast.showText(context, text, 0);
			}
	    	break;
	    case 1016:
	    	// Shows the three ringtone setting types at text size 17; the chosen index is resolved
	    	// by RingtoneChoiceListener.
	    	showChoiceDialog(settingTypes, null, MttResources.getString(R.string.set_ringtone), new RingtoneChoiceListener(this), 17);
	        break;
	    case 1017:
	    	ArrayList<FSFileInfo> selectedItems = fileList.getSelectedItems();
	    	
	    	// Sets only a single image as wallpaper, and only while the hosting activity is still
	    	// alive.
	    	if(selectedItems.size() == 1 && AppFileUtils.isImage(selectedItems.get(0).fileName) 
	    			&& context instanceof Activity
	    			&& !((Activity)context).isFinishing()){
	    		FileOperationHub fh = new FileOperationHub(context);
	    		fh.setAsWallpaper(selectedItems.get(0).filePath);
	    	}
	    	break;
	        
	    case 1020:
	        if (fileList != null) {
                // A null fileList returns here without dismissing the popups or reporting.
                new CompressController(context).compressFiles(fileList.getSelectedItems());
                fileList.showEditMenu();
                break;
            }
	        return;
	        
	    case 1022:
	        if (fileList != null) {
                ArrayList<FSFileInfo> items = fileList.getSelectedItems();
                if (items.size() == 1) {
                    FSFileInfo item = items.get(0);
                    FileOperationHub hub = fileList.getFileOperationHub();
                    
                    // Only a single selection is handled. A series id opens the file as mp4, and
                    // any other item is opened with another app.
                    if (VideoFileUtils.isSeriesId(context, item.description)) {
                        hub.openFileWithType(item.filePath, "mp4");
                    } else {
                        hub.openWithOtherApp(item.filePath);
                    }
                    break;
                }
            }
            // Reached when fileList is null or the selection count is not exactly one, so nothing
            // opens and nothing is reported.
            return;
	        
	    case 1023:
	    	fileList.showEditMenu();
	        break;
	        
	    case 1024:
            FilePageLauncher.openFunctionPage(context, FilePageParams.titledListPage(MttResources.getString(R.string.large_file)), 4304);
            break;
            
	    case 1007:
	    	FilePageLauncher.openTransparentPage(context, FilePageParams.searchPage((byte) 0), 4022);
	        break;
	        
	    case 10010:
    		// The click is reported here and again after the switch.
    		ComponentProvider.getCommandHandler(context).init(context.getApplicationContext());
    		EventReporter.reportClick(context, "MenuDetailClick", view.getId());
    		if(context != null)
    			MobclickAgent.onKillProcess(context);
    		// Exit the app after a short delay
    		Handler myhandler = new Handler(Looper.getMainLooper());
    		// Posting with a 100 ms delay lets the rest of this method, which dismisses the popups
    		// and reports the click, run before the process is killed.
    		myhandler.postDelayed(new KillProcessTask(this), 100); 
    		
    		break;
	    }
	    if(menuPopup!=null){
            menuPopup.dismiss();
        }
        if(subPopup!=null){
            subPopup.dismiss();
        }
        if(extraPopup!=null){
        	extraPopup.dismiss();
    	}
	    EventReporter.reportClick(context, "MenuDetailClick", view.getId());
	    EventReporter.reportOrderEvent(context, view.getId());
    }
	
	public void setMenuPopup(PopupMenu menuPopup) {
		this.menuPopup = menuPopup;
	}
	
	/**
	 * Marks the audio file at filePath in the media store as the given type and sets it as that
	 * type's default. The result is shown as a toast unless a retry was scheduled. A type other
	 * than ringtone, notification or alarm leaves the column null, skips the query and shows the
	 * failure toast.
	 */
	public void setAsRingtone(String filePath, int type, boolean setNext) {

		String[] settingTypes = MttResources.getStringArray(R.array.ringtone_setting_types);
		
		boolean showResult = true;
		String colum = null;
		switch (type) {
		case RingtoneManager.TYPE_RINGTONE:
			String value = settingTypes[0];
			colum = MediaStore.Audio.Media.IS_RINGTONE;
			break;
		case RingtoneManager.TYPE_NOTIFICATION:
			value = settingTypes[2];
			colum = MediaStore.Audio.Media.IS_NOTIFICATION;
			break;
		case RingtoneManager.TYPE_ALARM:
			value = settingTypes[1];
			colum = MediaStore.Audio.Media.IS_ALARM;
			break;
		default:
			break;
		}

		Cursor cursor = null;
		boolean success = false;

		if (colum != null) {
			try {
				Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

				// Looks up rows whose DATA column equals filePath, ordered by _id, so the first
				// row has the lowest id.
				cursor = context.getContentResolver().query(base, null,
						MediaStore.MediaColumns.DATA + "=?",
						new String[] { filePath }, "_id");

				if (cursor != null && cursor.moveToFirst()) {
					// Column 0 is parsed as a long id below. A non-numeric value makes
					// Long.valueOf throw, which the catch turns into the failure toast.
					String name = cursor.getString(0);
					ContentValues ringtoneValues = new ContentValues();
					ringtoneValues.put(colum, true);
					ringtoneValues.put(MediaStore.Audio.Media.IS_MUSIC, true);
					// The update flags every row with this path, not only the first one.
					context.getContentResolver().update(base, ringtoneValues,
							MediaStore.MediaColumns.DATA + "=?",
							new String[] { filePath });


					Uri uri = ContentUris
							.withAppendedId(base, Long.valueOf(name));
					RingtoneManager.setActualDefaultRingtoneUri(
							context, type,
							uri);

					success = true;
				} else if(setNext) {
					// Not in the media store yet: retry later without scheduling again
					handler.obtainMessage(7, filePath)
							.sendToTarget();
					// Retry example: a miss with setNext true posts what 8 with arg1 set to the
					// type after 5000 ms. That call passes setNext false, so if the file is still
					// missing it shows the failure toast and does not retry again.
					handler.sendMessageDelayed(
							handler.obtainMessage(
									8,
									type, 0, filePath), 5000);
					showResult = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				// Closed in finally so the cursor is released even when the update or the id parse
				// throws.
				if(cursor != null)
					cursor.close();
			}
		}

		if (showResult) {
			if (success) {
				ColoredTextToast.showText(context, MttResources
						.getString(R.string.set_ringtone_successful), 0);
			} else {
				ColoredTextToast.showText(context, MttResources
						.getString(R.string.set_ringtone_failed), 0);
			}
		}
	}

    public void setSubPopup(PopupMenu subPopup) {
        this.subPopup = subPopup;
    }
    
    public void setExtraPopup(PopupMenu popup){
    	this.extraPopup = popup;
    }

}
