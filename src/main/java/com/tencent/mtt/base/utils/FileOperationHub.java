/*
 * Gathers the app's file actions behind one object: opening a file with an external app, sending
 * files, setting wallpaper, editing images, renaming, creating folders, deleting, and copying or
 * moving. Copy and move batches go through the inherited execute(), while callback results and the
 * unsupported-type dialogs are posted to the main looper. App choices come from PackageManager
 * queries that are turned into ShareTarget lists. sendFiles and showAppPicker feed these lists
 * into the single chooserDialog, which showAppChooser guards. For single transfers, copyFile
 * chooses between a direct rename or copy, the SD card permission manager and the FileOperations
 * backend, based on readability, writability and the kind of destination path.
 */
package com.tencent.mtt.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.FilePropertyView;
import com.zalrovia.openmaster.base.ui.PathSelectListener;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.WallpaperUtils;
import com.zalrovia.openmaster.database.DefaultOpenEntry;
import com.zalrovia.openmaster.database.DefaultOpenHelper;
import com.zalrovia.openmaster.module.AsyncExecutor;
import com.zalrovia.openmaster.storage.FileOperations;
import com.zalrovia.openmaster.storage.StoragePaths;
import com.tencent.common.http.MttMimeTypeMap;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.LogUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.FileManager;
import com.tencent.mtt.browser.file.FileOpCallback;
import com.tencent.mtt.browser.file.FileOperationListener;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.DialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.ListDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ListDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FileOperationHub extends AsyncExecutor implements FileOperationListener {
	Context context = null;
	/**
	 * This is the one chooser being tracked; showAppChooser refuses to open another while this one
	 * is showing.
	 */
	ListDialog chooserDialog = null;
	/**
	 * Shared across instances and created once, from the application context, by the first
	 * constructor call; openFileWithApp reads it to find a saved default app for each MIME type.
	 */
	static DefaultOpenHelper sSharedManager = null;

	public FileOperationHub(Context c) {
		super(c);
		this.context = c;
		if (sSharedManager == null) {
			sSharedManager = new DefaultOpenHelper(context.getApplicationContext());
		}
	}

	/**
	 * Uses the platform Formatter, so the units and digits follow the locale of the given context.
	 */
	public static String formatSizeText(Context c, long size) {
		String sizeStr = Formatter.formatFileSize(c, size);
		return sizeStr;
	}

	public static void showFilePropertyDialog(Context context, ArrayList selFiles, FilePageParam param,
			PathSelectListener l) {
		// Nothing is shown for a null context or an empty selection; selFiles itself must not be
		// null, because size() is called on it.
		if (context == null || selFiles.size() <= 0) {
			return;
		}

		DialogBuilder dialogBuild = new DialogBuilder(context);
		dialogBuild.setPositiveText(MttResources.getString(R.string.ok));
		dialogBuild.setPositiveColor(ButtonStyle.BLUE);
		CommonDialog c = dialogBuild.create();
		// The property view gets the dialog before its layout is built and is then set as the
		// dialog's custom view; the path-select listener is attached only after show().
		FilePropertyView pathView = new FilePropertyView(context, selFiles);
		pathView.setFilePageParam(param);
		pathView.setCurrentDialog(c);
		pathView.buildLayout();
		pathView.registerSizeCallback();
		c.setCustomView(pathView, 0);
		c.show();
		pathView.setLaunchSDCardPath(l);
	}

	/**
	 * Builds the ordered ShareTarget list for the send intent, or returns null after a toast when
	 * no entry remains. Quick-list matches come first, then the other resolved entries in query
	 * order, with selApps entries placed according to their position field.
	 */
	private List findShareTargets(Intent sharedIntent, List<String> quickAppList, ArrayList selApps) {
		PackageManager pm = context.getPackageManager();
		boolean bHasMqq = false;
		List<ResolveInfo> targets = pm.queryIntentActivities(sharedIntent, 0);

		// filter
		Iterator<ResolveInfo> iter = targets.iterator();
		while (iter.hasNext()) {
			ResolveInfo rInfo = iter.next();
			CharSequence dispName = rInfo.loadLabel(pm);
			// Entries whose label contains the substring below are dropped, as are entries whose
			// package contains this app's resource package name.
			if (dispName != null && dispName.toString().contains("UC")) {
				iter.remove();
				continue;
			}

			if (rInfo.activityInfo.packageName.contains("com.filemanager.guru")) {
				iter.remove();
				continue;
			}
			// Records whether any remaining entry belongs to the package checked here; the
			// re-query below runs only when no entry does.
			if (!bHasMqq && rInfo.activityInfo.packageName.contains("com.tencent.mobileqq")) {
				bHasMqq = true;
			}
		}
		if (!bHasMqq && Intent.ACTION_SEND_MULTIPLE.equals(sharedIntent.getAction())) {
			List<ResolveInfo> mqqTargets = new ArrayList();
			String strOldType = sharedIntent.getType();
			if (!strOldType.equals("*/*")) {
				sharedIntent.setType("*/*");
				List<ResolveInfo> targetsEx = pm.queryIntentActivities(sharedIntent, 0);
				sharedIntent.setType(strOldType);

				for (ResolveInfo ri : targetsEx) {
					if (ri.activityInfo.packageName.contains("com.tencent.mobileqq")) {
						mqqTargets.add(ri);
					}
				}
				targets.addAll(0, mqqTargets);
			}
		}

		ArrayList<ShareTarget> shareTargets = new ArrayList();
		for (ResolveInfo info : targets) {
			String labelStr = null;
			try {
				CharSequence label = info.loadLabel(pm);
				if (label != null) {
					labelStr = label.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (labelStr == null) {
				labelStr = MttResources.getString(R.string.unknown);
			}

			Bitmap icon = null;
			try {
				// Only BitmapDrawable icons are kept; any other drawable, or a failure while
				// loading, leaves the icon null, and the entry is still listed.
				Drawable dr = info.activityInfo.loadIcon(pm);
				if (dr instanceof BitmapDrawable) {
					icon = ((BitmapDrawable) dr).getBitmap();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (NoClassDefFoundError e) {
				e.printStackTrace();
			}

			String packageName = null;
			try {
				packageName = info.activityInfo.packageName;
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Every resolved entry gets position -1, so only entries passed in through selApps can
			// claim a fixed slot.
			ShareTarget item = new ShareTarget((byte) 0, labelStr, icon, info, -1, packageName);
			shareTargets.add(item);
		}

		// selected apps without a fixed position go in after the first five targets
		int iCount = Math.min(5, shareTargets.size());
		// Each unplaced app is inserted at the same index, so a later app lands before an earlier
		// one. With 8 targets and apps A then B, B ends up at index 5 and A at index 6. With 3
		// targets they are inserted at index 3, which is the end of the list.
		Iterator<ShareTarget> iterApp = selApps.iterator();
		while (iterApp.hasNext()) {
			ShareTarget app = iterApp.next();
			if (app.position < 0) {
				shareTargets.add(iCount, app);
			}
		}

		// 置顶的应用
		ArrayList<ShareTarget> topList = new ArrayList();
		// Each quick-list entry is a one-letter kind followed by a value. N matches the label
		// exactly, P matches a substring of the package name, and C matches a substring of the
		// activity class name. An unknown letter matches nothing, and empty entries are skipped.
		for (int i = 0; i < quickAppList.size(); i++) {
			if (TextUtils.isEmpty(quickAppList.get(i))) {
				continue;
			}
			char type = quickAppList.get(i).charAt(0);
			String value = quickAppList.get(i).substring(1);
			// Every match for an entry is moved out of shareTargets into topList, so topList
			// follows the quick-list order and a target already taken by an earlier entry cannot
			// match again. With the default list of three P entries, the matches for the first
			// package come first.
			Iterator<ShareTarget> iter2 = shareTargets.iterator();
			while (iter2.hasNext()) {
				boolean bFound = false;
				ShareTarget item = iter2.next();
				switch (type) {
					case 'N':
						bFound = value.equals(item.label);
						break;
					case 'P':
						bFound = item.target instanceof ResolveInfo
								&& ((ResolveInfo) item.target).activityInfo.packageName.contains(value);
						break;
					case 'C':
						bFound = item.target instanceof ResolveInfo
								&& ((ResolveInfo) item.target).activityInfo.name.contains(value);
						break;
					default:
						break;
				}
				if (bFound) {
					topList.add(item);
					iter2.remove();
				}
			}
		}
		shareTargets.addAll(0, topList);

		// Fixed-position apps are inserted last, so their index counts against the final list; an
		// index larger than the list size makes add() throw IndexOutOfBoundsException.
		iterApp = selApps.iterator();
		while (iterApp.hasNext()) {
			ShareTarget app = iterApp.next();
			if (app.position >= 0) {
				shareTargets.add(app.position, app);
			}
		}

		// The toast is shown here, so callers only need to stop when they get null.
		if (shareTargets.isEmpty()) {
			ColoredTextToast.showText(context, MttResources.getString(R.string.sharepage_find_app_fail),
					Toast.LENGTH_SHORT);
			return null;
		}

		return shareTargets;
	}
	
	/**
	 * Does nothing when either argument is null; otherwise the intent is pinned to the exact
	 * activity named by actInfo.
	 */
	void launchActivityInfo(ActivityInfo actInfo, Intent intent) {
		if (actInfo == null || intent == null) {
			return;
		}

		launchWithTarget(actInfo.packageName, actInfo.name, intent);
	}

	/**
	 * The callback runs on the main thread through DeliverBundleTask, which skips a null callback;
	 * a new Handler is created on each call.
	 */
	void deliverResult(final FileOpCallback callback, final Bundle res) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new DeliverBundleTask(this, callback, res));
	}

	private void onFileMoved(File fileTo, File fileFrom) {

		// Files passing isAudio are rescanned into the media store. Any non-directory is
		// reported to the category provider under its new path.
		if (AppFileUtils.isAudio(fileTo.getName())) {
			ArrayList<File> files = new ArrayList();
			files.add(fileTo);
			FileListUtils.updateMediaStore(context.getApplicationContext(), files, (byte) 2);
		}

		if (!fileTo.isDirectory()) {
			ComponentProvider.getFileCategoryProvider(context).addExcludedPath(fileTo.getAbsolutePath());
		}
	}

	/**
	 * A package without a class narrows resolution to that package, and a package with a class
	 * pins an exact component. A class without a package sets neither, which leaves resolution to
	 * the system. NEW_TASK is added because context need not be an activity.
	 */
	private void launchWithTarget(String packageName, String className, Intent intent) {
		if (intent == null) {
			return;
		}
		if (!TextUtils.isEmpty(packageName) && TextUtils.isEmpty(className)) {
			intent.setPackage(packageName);
		} else if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
			intent.setClassName(packageName, className);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		FilePageLauncher.startActivitySafely(context, intent);
	}

	/**
	 * A saved default app for the MIME type is launched directly; otherwise a picker is shown. APK
	 * files skip both and are started straight from the application context. Any exception ends in
	 * showUnsupportedFileTypeDialog().
	 */
	private void openFileWithApp(String filePath, String packageName, String fileExt, boolean isSelfRequest,
			int type) {
		if (TextUtils.isEmpty(filePath)) {
			return;
		}
		File f = new File(filePath);
		if (!f.exists()) {
			ColoredTextToast.showText(context, MttResources.getString(R.string.file_to_open_not_exist),
					Toast.LENGTH_SHORT);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// setFlags replaces any existing flags; NO_HISTORY is then added for every file except
		// APKs.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (!filePath.endsWith(".apk")) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		intent.putExtra("self_request", isSelfRequest);
		if (!TextUtils.isEmpty(packageName)) {
			intent.putExtra(android.content.Intent.EXTRA_INSTALLER_PACKAGE_NAME, packageName);
		}
		// An empty extension from the caller is taken from the path, and one that cannot be found
		// becomes the empty string, so equals() below never sees null.
		if (TextUtils.isEmpty(fileExt)) {
			fileExt = FileUtils.getFileExt(filePath);
			if (fileExt == null) {
				fileExt = "";
			}
		}
		String sMimeType = null;
		try {
			// 通过扩展名获取mimetype
			sMimeType = MttMimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt);
			// The epub type is filled in only when the map has no entry for that extension.
			if (sMimeType == null && fileExt.equals("epub")) {
				sMimeType = "application/epub+zip";
			}
			// If the lookup throws, the intent has no data or type, and it is still used below.
			intent.setDataAndType(Uri.fromFile(f), sMimeType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {

			// A saved entry with an empty package name counts as no entry and falls through to the
			// picker; if the picker finds no apps, notifyOpenFailed reports the failure.
			if (!filePath.endsWith(".apk")) {
				DefaultOpenEntry entry = null;
				if (sSharedManager != null) {
					entry = sSharedManager.findByMimeType(sMimeType);
				}

				if (entry != null && !TextUtils.isEmpty(entry.packageName)) {
					launchWithTarget(entry.packageName, entry.className, intent);
				}

				else {
					if (!showAppPicker(intent, false, sMimeType)) {
						notifyOpenFailed(filePath, type);
					}
				}
			} else {
				// APKs are started from the application context, which works because NEW_TASK was
				// set above.
				context.getApplicationContext().startActivity(intent);
			}
		} catch (Exception e) {
			showUnsupportedFileTypeDialog();
		}
	}

	/**
	 * Repeats the callers' guards, so empty input never reaches the executor; the whole batch goes
	 * to the inherited execute() as one FileOperationRunnable.
	 */
	private void scheduleFileTask(List srcFiles, String destPath, FileOpCallback callback, boolean isCopy) {
		if (srcFiles == null) {
			return;
		}
		if (srcFiles.size() == 0) {
			return;
		}
		if (TextUtils.isEmpty(destPath)) {
			return;
		}
		execute(new FileOperationRunnable(this, srcFiles, destPath, isCopy, callback));
	}

	private void showAppChooser(String[] labels, Bitmap[] icons, String title, boolean showCheckBox,
			ListItemClickListener listener) {
		// Only one chooser is open at a time: a call made while chooserDialog is showing is
		// dropped, and its listener is never used.
		if (chooserDialog != null && chooserDialog.isShowing()) {
			return;
		}
		ListDialogBuilder dialogBuilder = new ListDialogBuilder(context);
		dialogBuilder.setTitle(title);
		dialogBuilder.setItems(labels);
		dialogBuilder.setIcons(icons);
		// The dialog gets either the checkbox or a cancel button, never both.
		if (showCheckBox) {
			dialogBuilder.setCheckBoxVisible(showCheckBox);
		} else {
			dialogBuilder.setNegativeText(MttResources.getString(R.string.cancel));
		}
		// The click, item and dismiss listeners all receive this hub, and the item listener wraps
		// the caller's listener.
		dialogBuilder.setOnClickListener(new DismissPopupClickListener(this));
		chooserDialog = dialogBuilder.createDialog();
		chooserDialog.setItemClickListener(new PopupDismissItemClickListener(this, listener));
		chooserDialog.setOnDismissListener(new PopupDismissListener(this));
		chooserDialog.show();
	}
	
	/**
	 * Passes null for the first and last arguments, and turns any exception into false.
	 */
	private static boolean transferFileViaBackend(String src, String dest, boolean isCopy) {
		try {
			if (isCopy) {
				return FileOperations.copyFile(null, src, dest, null);
			} else {
				return FileOperations.moveFile(null, src, dest, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * For a move, a rename is tried first. If the rename fails, or for any copy, the folder or
	 * file is copied, and a move then deletes the source. A failed delete is only logged, so a
	 * move can return true while the source still exists.
	 */
	private static boolean moveOrCopyFile(String src, String dest, boolean isCopy, boolean isDir) {
		boolean bRet = false;
		File fileFrom = new File(src);
		File fileTo = new File(dest);
		if (!isCopy) {
			bRet = FileUtils.renameTo(fileFrom, fileTo);
		}

		if (!bRet) {
			if (isDir) {
				bRet = FileUtils.copyFolder(src, dest);
			} else {
				bRet = FileUtils.copyFile(src, dest);
			}

			if (bRet && !isCopy) {
				try {
					FileUtils.delete(fileFrom);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return bRet;
	}

	/**
	 * Returns an array of the same length. Each path that does not exist, or that StoragePaths
	 * does not allow, is replaced by a temp copy; if the copy fails, the original path stays, and
	 * null entries stay null. Null or empty input is returned unchanged.
	 */
	private String[] resolveSendableFiles(String[] filePaths) {
		if (filePaths != null && filePaths.length != 0) {
			String[] result = new String[filePaths.length];
			for (int i = 0; i < filePaths.length; i++) {
				if (filePaths[i] != null) {
					File file = new File(filePaths[i]);
					boolean isReachable = file.exists() && StoragePaths.isAllowed(file, true);
					if (!isReachable) {
						String dest = AppFileUtils.getCopyTempPath(FileUtils.getFileName(filePaths[i]), context);
						// copyFile reports true when the temp target already exists, so an earlier
						// copy under the same name is reused without copying again.
						boolean isCopySucceed = copyFile(filePaths[i], dest, true, false);
						if (isCopySucceed) {
							result[i] = dest;
						} else {
							result[i] = filePaths[i];
						}
					} else
						result[i] = filePaths[i];
				}
			}
			return result;
		} else
			return filePaths;
	}

	private static Intent buildSendIntent(String[] filePaths) {
		Intent intent = new Intent();
		if (filePaths.length == 1) {
			String extension = AppFileUtils.getFileExtension(filePaths[0]);

			String mimeType = AppFileUtils.getMimeType(extension, "*/*");
			intent.setAction(Intent.ACTION_SEND);
			intent.setType(mimeType);

			Uri uri = Uri.fromFile(new File(filePaths[0]));
			intent.putExtra(Intent.EXTRA_STREAM, uri);

			LogUtils.d("FileOpertaionHub", "ACTION_SEND: " + "[" + mimeType + "] " + filePaths[0]);
		} else {
			ArrayList<Uri> stream = new ArrayList(filePaths.length);
			String mimeTypes[] = new String[filePaths.length];
			for (int i = 0; i < filePaths.length; i++) {
				stream.add(Uri.fromFile(new File(filePaths[i])));
				mimeTypes[i] = AppFileUtils.getMimeType(AppFileUtils.getFileExtension(filePaths[i]), "*/*");
				LogUtils.d("FileOpertaionHub", "ACTION_SEND_MULTIPLE(" + i + "/" + filePaths.length + "): " + "["
						+ mimeTypes[i] + "] " + filePaths[i]);
			}
			intent.setAction(Intent.ACTION_SEND_MULTIPLE);
			intent.setType(AppFileUtils.mergeMimeTypes(mimeTypes));
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, stream);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	/**
	 * Result codes are: 0 for an empty name, 1 for a missing file or empty path, 2 when the new
	 * name is already taken in the same folder, 3 when every attempt fails or throws, and 4 after
	 * a rename. The SD card branch returns the manager's own code instead.
	 */
	public byte renameFile(String newName, File file) {
		byte result = 4;
		if (TextUtils.isEmpty(newName)) {
			result = 0;
		} else if (file == null || file.getAbsolutePath().isEmpty()) {
			result = 1;
		} else {
			File fileTo = new File(file.getParent(), newName);
			if (fileTo.exists()) {
				result = 2;
			} else {
				try {
					// A direct rename is tried only for paths that StoragePaths allows. Otherwise,
					// a supported path on Lollipop or later goes to the SD card manager, and
					// anything else goes to the FileOperations move.
					if (StoragePaths.isAllowed(file, true) && FileUtils.renameTo(file, fileTo)) {
						// onFileMoved updates the media store and the category provider for the
						// new path, after either successful route.
						onFileMoved(fileTo, file);
						return result;
					} else {
						if (AppInfoUtils.isLollipopOrLater() && AppInfoUtils
								.isSupportedPackage(context, file.getAbsolutePath())) {
							byte resultCode = SdCardPermissionManager.getInstance()
									.renameOnSdCard(context, newName, file);
							return resultCode;
						}
						boolean iRet = FileOperations
								.moveFile(null, file.getAbsolutePath(), fileTo.getAbsolutePath(), null);
						if (iRet) {
							onFileMoved(fileTo, file);
							return result;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				result = 3;
			}
		}
		return result;
	}

	/**
	 * Returns 1 for empty arguments and also when the directory is created, and 0 only when
	 * createDirectory fails; supported paths return the SD card manager's code instead.
	 */
	public byte createFolder(String path, String newName, FileOpCallback callback) {
		byte result = 1;
		if (TextUtils.isEmpty(path) || TextUtils.isEmpty(newName)) {
			return result;
		}
		if (AppInfoUtils.isSupportedPackage(context, path)) {
			result = SdCardPermissionManager.getInstance().copyOrMoveOnSdCard(context, path, newName, callback);
			return result;
		}
		if (!FileManager.getInstance().createDirectory(path, new File(path, newName).getAbsolutePath())) {
			result = 0;
		}
		return result;
	}

	/**
	 * Posting to the main looper makes UnsupportedFileTypeRunnable run on the main thread,
	 * whichever thread calls this.
	 */
	public void showUnsupportedFileTypeDialog() {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new UnsupportedFileTypeRunnable(this));
	}

	@Override
	public void requestSdCardRoot(Context ctx) {
		SdCardPermissionManager.getInstance().requestSdCardRoot(ctx);
	}

	@Override
	public void showFileProperties(Context ctx, String path) {
		// Returns without a dialog for a null context, an empty path, or a file that no longer
		// exists; the dialog gets a one-item list and the page parameters for type 0.
		if (ctx == null || TextUtils.isEmpty(path)) {
			return;
		}
		File f = new File(path);
		if (!f.exists()) {
			return;
		}
		ArrayList acts = new ArrayList();
		acts.add(FileManager.getFileInfo(f));
		showFilePropertyDialog(ctx, acts, FilePageParams.pageForType((byte) 0), null);
	}

	@Override
	public void openWithOtherApp(String filePath) {
		openFileWithType(filePath, null);
	}

	/**
	 * Only an empty path is filtered out; the posted runnable receives neither the path nor the
	 * type.
	 */
	public void notifyOpenFailed(String filePath, int type) {
		if (TextUtils.isEmpty(filePath)) {
			return;
		}
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ShowUnsupportedFileTypeRunnable(this));
	}

	/**
	 * Always marks the request as self-originated, with no installer package and type 0.
	 */
	public void openFileWithType(String filePath, String fileExt) {
		openFileWithApp(filePath, null, fileExt, true, 0);
	}

	public void deleteFiles(List items, FileOpCallback callback) {
		FileManager.getInstance().deleteFiles(context, items, callback);
	}

	/**
	 * Copy and move differ only in the isCopy flag passed to scheduleFileTask.
	 */
	public void copyFilesTo(List items, String destPath, FileOpCallback callback) {
		if (items == null) {
			return;
		}
		if (items.size() == 0) {
			return;
		}
		if (TextUtils.isEmpty(destPath)) {
			return;
		}
		scheduleFileTask(items, destPath, callback, true);
	}
	
	@Override
	public void sendFiles(String[] filePaths) {
		// Unreachable files are swapped for temp copies before the intent is built, but the
		// chooser listener below still receives the caller's original paths.
		String[] availableFilePaths = resolveSendableFiles(filePaths);

		Intent intent = buildSendIntent(availableFilePaths);

		ArrayList<String> quickAppList = ComponentProvider.getSettingsStore(context).getItems();
		// An empty stored quick list is filled with three P entries, which findShareTargets then
		// moves to the top in this order.
		if (quickAppList.isEmpty()) {
			quickAppList.add("Pcom.android.bluetooth");
			quickAppList.add("Pcom.tencent.mm");
			quickAppList.add("Pcom.tencent.mobileqq");
		}

		// selApps stays empty here, so only the targets resolved from the intent are listed.
		ArrayList selApps = new ArrayList();
		List shareTargets = findShareTargets(intent, quickAppList, selApps);
		if (shareTargets == null) {
			return;
		}
		String[] appNameList = new String[shareTargets.size()];
		Bitmap[] appIconList = new Bitmap[shareTargets.size()];
		// Labels and icons are copied index for index, so chooser row i maps to shareTargets entry
		// i in the click listener.
		for (int i = shareTargets.size() - 1; i >= 0; i--) {
			appNameList[i] = ((ShareTarget) shareTargets.get(i)).label;
			appIconList[i] = ((ShareTarget) shareTargets.get(i)).icon;
		}

		showAppChooser(appNameList, appIconList, MttResources.getString(R.string.file_send_using_local_apps), false,
				new ShareRecentAppClickListener(this, shareTargets, intent, filePaths, quickAppList));
	}

	@Override
	public boolean deleteOnSdCard(Context context, ArrayList infos) {
		return SdCardPermissionManager.getInstance().deleteFileInfos(context, infos);
	}

	/**
	 * Returns true whenever at least one app remains after filtering, whether a chooser opened or
	 * an app was launched; false tells openFileWithApp to report the failure.
	 */
	public boolean showAppPicker(Intent i, boolean bTypeAPK, String mimeType) {
		Context appContext = context.getApplicationContext();
		PackageManager pm = appContext.getPackageManager();
		List<ResolveInfo> targetList = pm.queryIntentActivities(i, 0);
		Iterator<ResolveInfo> iter = targetList.iterator();
		while (iter.hasNext()) {
			ResolveInfo rInfo = iter.next();
			// Entries from the two packages checked here are never offered as open targets.
			if (rInfo.activityInfo.packageName.contains("com.tencent.mobileqq")) {
				iter.remove();
				continue;
			}
			if (rInfo.activityInfo.packageName.contains("com.filemanager.guru")) {
				iter.remove();
			}
		}

		ArrayList<ShareTarget> applications = new ArrayList();
		for (ResolveInfo info : targetList) {
			String labelStr = null;
			try {
				CharSequence label = info.loadLabel(pm);
				if (label != null) {
					labelStr = label.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (labelStr == null) {
				labelStr = MttResources.getString(R.string.unknown);
			}

			Bitmap icon = null;
			try {
				Drawable dr = info.activityInfo.loadIcon(pm);
				if (dr instanceof BitmapDrawable) {
					icon = ((BitmapDrawable) dr).getBitmap();
				}

			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (NoClassDefFoundError e) {
				e.printStackTrace();
			}

			String packageName = null;
			try {
				packageName = info.activityInfo.packageName;
			} catch (Exception e) {
				e.printStackTrace();
			}

			ShareTarget item = new ShareTarget((byte) 0, labelStr, icon, info, -1, packageName);
			applications.add(item);
		}
		if (!applications.isEmpty()) {
			// The list is sorted before the arrays are filled, so row i matches applications entry
			// i for OpenWithAppClickListener.
			Collections.sort(applications, new AppInfoComparator());
			String[] appNameList = new String[applications.size()];
			Bitmap[] appIconList = new Bitmap[applications.size()];
			for (int i2 = applications.size() - 1; i2 >= 0; i2--) {
				appNameList[i2] = ((ShareTarget) applications.get(i2)).label;
				appIconList[i2] = ((ShareTarget) applications.get(i2)).icon;
			}

			// Only an APK request with exactly one candidate skips the chooser and launches that
			// app directly; if the launch fails, a toast is shown, and the method still returns
			// true.
			if (!bTypeAPK || applications.size() != 1) {
				showAppChooser(appNameList, appIconList, MttResources.getString(R.string.file_third_open_apps), true,
						new OpenWithAppClickListener(this, applications, i, mimeType));
			} else {

				ShareTarget targetObject = applications.get(0);

				try {
					launchActivityInfo(((ResolveInfo) targetObject.target).activityInfo, i);
				} catch (Exception e) {
					e.printStackTrace();
					ColoredTextToast.showText(context, MttResources.getString(R.string.sharepage_find_app_fail),
							Toast.LENGTH_SHORT);
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean copyFile(String src, String dest, boolean isCopy, boolean bDir) {
		boolean result = false;
		if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dest)) {
			return result;
		}

		File fileFrom = new File(src);
		File fileTo = new File(dest);
		// An existing destination counts as success, and nothing is copied.
		if (fileTo.exists()) {
			result = true;
			return result;
		}

		// An unreadable source or an unwritable destination parent goes to the FileOperations
		// backend. Otherwise, a path that AppInfoUtils supports goes to the SD card manager, a
		// read-only destination also goes to the backend, and any other path uses moveOrCopyFile.
		if (!fileFrom.canRead() || !fileTo.getParentFile().canWrite()) {

			result = transferFileViaBackend(src, dest, isCopy);
		} else {
			if (AppInfoUtils.isSupportedPackage(context, dest)) {
				result = SdCardPermissionManager.getInstance().copyOrMoveFile(context, src, dest, isCopy, bDir);
			} else {
				// When the source's root equals the primary storage path, that root in src is
				// replaced by the path FileOperations reports for the source folder before the
				// backend transfer; if that query throws, the fixed default path is used instead.
				if (StoragePathManager.isReadOnlyPath(dest, context)) {
					String readonlyRoot = StoragePathManager.getRootPath(src, context);
					String rootHome = StoragePathManager.getStorageState(context).primaryPath;
					if (StringUtils.isStringEqual(readonlyRoot, rootHome)) {
						String defaultPath = "/mnt/sdcard";
						try {
							defaultPath = FileOperations.queryByPath(context, fileFrom.getParent(), null).path;
						} catch (Exception e) {
							e.printStackTrace();
						}
						src = src.replace(readonlyRoot, defaultPath);
					}
					result = transferFileViaBackend(src, dest, isCopy);
				} else {
					result = moveOrCopyFile(src, dest, isCopy, bDir);
				}
			}
		}
		return result;
	}

	/**
	 * dataList holds package names, labels and icons at indexes 0 to 2. A single cropping app is
	 * used directly, which requires ctx to be an Activity because of the cast; more apps open a
	 * chooser. No apps, or an empty path, shows a failure toast.
	 */
	public void setWallpaper(Context ctx, String path) {
		if (ctx == null) {
			return;
		}
		ArrayList dataList = WallpaperUtils.queryCropActivities(ctx);// [0] for packageList,[1] for packageText,[2] for icons

		if (TextUtils.isEmpty(path) || dataList == null || dataList.size() <= 0) {

			ColoredTextToast.showText(ctx, MttResources.getString(R.string.set_wallpapper_failed), Toast.LENGTH_SHORT);
		} else {
			String[] packageList = (String[]) dataList.get(0);
			if (packageList.length == 1) {
				File imageFile = new File(path);
				WallpaperUtils.setWallpaper((Activity) ctx, imageFile, true, packageList[0]);
			} else {
				String[] packageTexts = (String[]) dataList.get(1);
				Bitmap[] packageIcons = (Bitmap[]) dataList.get(2);
				showAppChooser(packageTexts, packageIcons, MttResources.getString(R.string.set_wallpapper_select_app),
						false, new WallpaperSetClickListener(this, path, packageList, ctx));

			}
		}
	}

	@Override
	public void setAsWallpaper(String filePath) {
		setWallpaper(context, filePath);
	}

	public void moveFilesTo(List items, String destPath, FileOpCallback cb) {
		if (items == null) {
			return;
		}
		if (items.size() == 0) {
			return;
		}
		if (TextUtils.isEmpty(destPath)) {
			return;
		}
		// Uses the same guards as copyFilesTo; with isCopy false, the runnable moves the files
		// instead of copying them.
		scheduleFileTask(items, destPath, cb, false);
	}

	@Override
	public boolean hasSdCardRoot() {
		return SdCardPermissionManager.getInstance().hasSdCardRoot();
	}

	@Override
	public void editImage(String filePath) {
		// Index 3 of dataList holds the activity names, which EditImageClickListener receives
		// together with the package names from index 0.
		ArrayList dataList = PackageUtils.getResolvableActivities(context, Intent.ACTION_EDIT, "image/*");

		if (TextUtils.isEmpty(filePath) || dataList == null || dataList.size() <= 0) {

			ColoredTextToast.showText(context, MttResources.getString(R.string.string_title_edit_failed),
					Toast.LENGTH_SHORT);
		} else {
			String[] packageList = (String[]) dataList.get(0);
			String[] packageTexts = (String[]) dataList.get(1);
			Bitmap[] packageIcons = (Bitmap[]) dataList.get(2);
			String[] activityList = (String[]) dataList.get(3);

			showAppChooser(packageTexts, packageIcons, MttResources.getString(R.string.string_title_edit), false,
					new EditImageClickListener(this, packageList, filePath, activityList));
		}
	}
}
