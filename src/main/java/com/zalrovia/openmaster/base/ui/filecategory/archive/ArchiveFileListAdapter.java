/*
 * Lists the entries of an archive and extracts them on demand. loadFileList opens the root archive
 * and turns each entry of the current folder into a row whose extras hold the entry handle.
 * Clicking a file, or unzip-all, first checks the output folder and free space. When the entry
 * asks for one, a password dialog comes next; then ArchiveLoadTask runs through
 * ArchiveTaskManager, and ArchiveLoadListener reports back into the loading dialog and the success
 * or failure handlers. currentArchive, unzipAllMode, allArchives and the retry state are shared by
 * these steps and released by closeArchives.
 */
package com.zalrovia.openmaster.base.ui.filecategory.archive;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.task.ArchiveLoadTask;
import com.zalrovia.openmaster.base.task.ArchiveRequest;
import com.zalrovia.openmaster.base.task.ArchiveTaskManager;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.StorageSpace;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.external.archiver.ArchiveResult;
import com.tencent.mtt.external.archiver.ArchiverLoader;
import com.tencent.mtt.external.archiver.IMttArchiver;
import com.tencent.mtt.external.reader.ReaderReportEvent;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.InputType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 类说明：Zip列表
 */
public class ArchiveFileListAdapter extends FileListPage implements ArchiveCloseListener {
	protected Handler handler = new Handler();
	ArchiveWindow archiveWindow = null;
	/**
	 * Set while a retry is posted; canUnzipAll then allows unzip-all even when the root's error 0
	 * equals 7.
	 */
	boolean retryPending = false;
	private Runnable retryTask = null;
	/**
	 * Sum of the sizes of all root children, added up once when allArchives is filled, and checked
	 * against free space before unzip-all.
	 */
	public long totalSize = 0L;
	/**
	 * Applied to every archive passed to loadFile before its task starts.
	 */
	String password = "";
	/**
	 * Handle for the whole archive at pageParam.sourcePath, created at most once by
	 * openRootArchive and reused on reloads.
	 */
	protected IMttArchiver rootArchive = null;
	/**
	 * When true, the load task gets every root child in allArchives instead of one entry, and
	 * handleSuccess shows the unzip-all dialog.
	 */
	private boolean unzipAllMode = false;
	/**
	 * Target folder of the last extraction: the shared temp folder for one entry, or a folder
	 * beside the archive for unzip-all.
	 */
	public String unzipFolder = "";
	public IMttArchiver currentArchive = null;
	protected String currentEntryName = "";
	/**
	 * Root children gathered only by the first unzip-all call; later calls reuse them, so
	 * totalSize is not counted twice.
	 */
	private ArrayList allArchives = new ArrayList();
	/**
	 * True once the root's openFile returned 14; it gates onZipClosed and the whole-root password
	 * path in unzipAllFiles.
	 */
	boolean rootOpened = false;
	
	/**
	 * Posted by scheduleLoadingDialog and removed by cancelReload when a load ends, so it runs
	 * only for loads still going after the delay.
	 */
	Runnable reloadTask = new ArchiveRefreshRunnable(this);
	
	public ArchiveFileListAdapter(Context context, FilePageParam param, ArchiveWindow archiveWindow) {
		super(context, param);
		this.archiveWindow = archiveWindow;
	}
	
/**
 * A null result from the loader leaves rootArchive null, and loadFileList then returns an empty
 * list.
 */
private void openRootArchive() {
	if(rootArchive == null) {
		rootArchive = ArchiverLoader.openArchive(context.getApplicationContext(), pageParam.sourcePath, 
				ComponentProvider.getPreferenceStore(context));
	}
}

	/**
	 * 返回压缩子文件列表和当前文件的索引
	 */
	private ArchiveResult buildArchiveList() {
		ArrayList<IMttArchiver> list = new ArrayList<IMttArchiver>();

		// Requires currentArchive to be set; only image entries are listed, and the position
		// counts only those, e.g. [a.txt, b.jpg, c.jpg] opening c.jpg gives index 1.
		String archiveLongName = currentArchive.getLongName();
		int index = 0;
		int pagePosition = 0;
		// Rows come from loadFileList with the entry handle in extras; rows without a handle, and
		// non-image entries, are skipped.
		for (FSFileInfo adapterItem : (ArrayList<FSFileInfo>) items) {
			IMttArchiver itemArchive = (IMttArchiver) adapterItem.extras;

			if (itemArchive != null) {
				String archiveName = itemArchive.getLongName();
				if (AppFileUtils.isImage(archiveName)) {
					list.add(itemArchive);
					// Matched by full entry name, ignoring case; when nothing matches, the
					// position stays 0.
					if (archiveLongName.equalsIgnoreCase(archiveName)) {
						pagePosition = index;
					}
					++index;
				}
			}
		}

		return new ArchiveResult(pagePosition, list);
	}
	
	private boolean isEpub(IMttArchiver archive)
	{
		String extension = archive.getExtension();
		boolean isEpub = "epub".equalsIgnoreCase(extension);
		return isEpub;
	}
	
	/**
	 * 压缩预留SDCard空间
	 */
	private static final int MINIUM_SPACE = 5 * 1024 * 1024;
	
	/**
	 * Finds the storage root that holds path, reads its free bytes, and needs requiredSpace plus
	 * the 5 MiB reserve; e.g. a 20 MiB entry needs at least 25 MiB free.
	 */
	private boolean hasSpaceFor(String path, long requiredSpace) {
		String sdCardPath  = StoragePathManager.getRootPath(path, context);
		LogUtils.d("ZipFileListViewAdapter", "shouldUnzipFile sdCardPath=" + sdCardPath);
		LogUtils.d("ZipFileListViewAdapter", "shouldUnzipFile needSize=" + requiredSpace);
		ArrayList<String> list = new ArrayList<String>();
		list.add(sdCardPath);
		StorageSpace space = StoragePathManager.getSpaceInfo(list);
		LogUtils.d("ZipFileListViewAdapter", "shouldUnzipFile sdCard size=" + space.availableBytes);
		return space.availableBytes >= (MINIUM_SPACE + requiredSpace);
	}

	@Override
	public void onZipClosed() {
			// Closes handles only when the root opened with status 14 but no rows were listed;
			// otherwise closeArchives, through onDismiss, does the cleanup.
			if(currentArchive != null && rootOpened && items.isEmpty()) {
				currentArchive.closeFile();
			}
			if(rootArchive != null && rootOpened && items.isEmpty()) {
				rootArchive.closeFile();
			}
	}
	
	/**
	 * Shows a password input dialog whose click listener gets the dialog and the request and
	 * decides what follows. When the context is not a running Activity, nothing is shown and the
	 * request is dropped.
	 */
	public void setPageListener(ArchiveRequest request) {
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
			return;
		}
		
			InputDialogBuilder builder = new InputDialogBuilder(context);
			builder.setTitle(MttResources.getString(R.string.reader_unzip_input_password));
			builder.setHint(MttResources.getString(R.string.reader_unzip_hint));
			builder.setInputType(InputType.PASSWORD);
			builder.setPositiveText(MttResources.getString(R.string.dialog_ok));
			builder.setPositiveColor(ButtonStyle.BLUE);
			builder.setNegativeText(MttResources.getString(R.string.dialog_cancel));
			builder.setNegativeColor(ButtonStyle.GREY);
			InputDialog dialog = builder.createInputDialog();
			dialog.setOnButtonClickListener(new ArchivePasswordClickListener(this, dialog, request));
			dialog.show();
			dialog.showInput();
	}
	
	/**
	 * Wraps archive in a request handled by ArchiveOpenCallback, which calls loadFile for a single
	 * entry, then asks for the password.
	 */
	protected void startUnzip(IMttArchiver archive, boolean isunZipAll) {
		ArchiveOpenCallback handler = new ArchiveOpenCallback(this);
		ArchiveRequest request = new ArchiveRequest(handler, archive, isunZipAll);
		setPageListener(request);
	}
	
	/**
	 * Shows a two-button message and hands type and isFinish to ArchiveActionClickListener.
	 * Callers here pass type 1 for the retry prompt, 2 for the unzip-all result and 3 for errors.
	 * A null or empty buttonText falls back to OK.
	 */
	protected void showMessage(String message, String buttonText, int type, boolean isFinish) {
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
			return;
		}
		ContentDialogBuilder builder = new ContentDialogBuilder(context);
		builder.setMessage(message);
		builder.setPositiveText(TextUtils.isEmpty(buttonText)? MttResources.getString(R.string.dialog_ok) : buttonText);
		builder.setPositiveColor(ButtonStyle.BLUE);
		builder.setNegativeText(MttResources.getString(R.string.dialog_cancel));
		builder.setNegativeColor(ButtonStyle.GREY);
		CommonDialog dialog = builder.create();
		dialog.setOnButtonClickListener(new ArchiveActionClickListener(this, type, isFinish));
		dialog.show();
	}
	
	/**
	 * Accepts only an existing, writable directory; otherwise it shows the storage error and
	 * returns false, so the caller stops.
	 */
	boolean checkOutputDir(File file) {
		boolean checkSdCard = file.isDirectory() && file.canWrite();
		if(!checkSdCard) {
			String errorMsg  = context.getResources().getString(R.string.reader_unzip_sdcard_error);
			showMessage(errorMsg, null, 3, false);
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Returns true in every case; a missing archive file only brings up the missing-file dialog.
	 * Otherwise it applies the password, records archive as currentArchive for failure handling
	 * and image paging, and starts the background task on allArchives in unzip-all mode or on
	 * archive alone.
	 */
	protected boolean loadFile(Object object, IMttArchiver archive, boolean isFromPasswordClick) {
		LogUtils.d("ZipFileListViewAdapter", "loadFile :");
		if(checkArchiveExists()) {
			archive.setPassword(password);
			if (!unzipAllMode && (archive.isArchive() && (!isEpub(archive)))) {
				
			}
			LogUtils.d("ZipFileListViewAdapter", "loadFile :1");
			currentArchive = archive;
			ArchiveLoadTask loadTaskCallback = unzipAllMode ? new ArchiveLoadTask(this, allArchives) : new ArchiveLoadTask(this, archive);
			ArchiveLoadListener listener = new ArchiveLoadListener(this);
			ArchiveTaskManager.getInstance().execute(loadTaskCallback, listener);
			LogUtils.d("ZipFileListViewAdapter", "loadFile :2");
		}
		return true;
	}
	
	/**
	 * In unzip-all mode this shows the completion dialog with a view button; otherwise it opens
	 * the extracted path.
	 */
	void handleSuccess(String openedZipPath) {
		LogUtils.d("ZipFileListViewAdapter", "handleSuccess");
		if(unzipAllMode) {
			showMessage(context.getResources().getString(R.string.reader_unzip_all_success_dialog_tip), context.getResources().getString(R.string.file_op_view), 
					2, false);
		} else {
			showUnzipResult(openedZipPath);
		}
	}
	
	public void onDismiss() {
		LogUtils.d("ZipFileListViewAdapter", "onDismiss into ");
		closeArchives(true);
	}
	
	/**
	 * An image opens in a pager over this list's image entries, starting at the one clicked; any
	 * other file opens by its extracted path.
	 */
	void showUnzipResult(String tmpZipPath) {
		if(AppFileUtils.isImage(tmpZipPath)) {
			ArchiveResult list = buildArchiveList();
			reader.openZipAt(list.entries, list.code);
		} else {
			reader.openPath(tmpZipPath);
		}
	}

	/**
	 * Drops the pending retry, cancels the running task and hides the dialog before closing
	 * currentArchive. With closeRoot it also closes every row's entry handle and the root, and
	 * empties the list.
	 */
	protected void closeArchives(boolean closeRoot) {
		clearRetry();
		ArchiveTaskManager.getInstance().cancel();
		dismissLoadingDialog();
		if(currentArchive != null) {
			currentArchive.closeFile();
		}
		if(closeRoot) {
			for(int i = 0; i < items.size(); i++) {
				IMttArchiver root = (IMttArchiver) ((FSFileInfo) items.get(i)).extras;
				if(root != null) {
					root.closeFile();
				}
			}
			items.clear();
			if(rootArchive != null) {
				rootArchive.closeFile();
			}
		}
	}

	/**
	 * Extracts every root child into a folder named after the archive, beside it. In order it
	 * checks that the archive exists, canUnzipAll, a writable folder and room for totalSize plus
	 * the reserve. Then it either prompts for a password or loads all children. It returns false
	 * as soon as a check fails or when there are no children.
	 */
	public boolean unzipAllFiles() {
		LogUtils.d("ZipFileListViewAdapter", "unZipAllFile");
		if(!checkArchiveExists()) {
			return false;
		}
		// Set before canUnzipAll and the output checks, and stays set when they fail.
		unzipAllMode = true;
		if(!canUnzipAll()) {
			return false;
		}
		File currentFile = new File(getFilePath());
		File zipCurFolder = currentFile.getParentFile();
		String filename = new File(getFilePath()).getName();
		int suffixPos = filename.lastIndexOf('.');
		// The folder name is the file name, lowercased, without its last extension: Photos.ZIP
		// gives photos. A name with no dot, or with only a leading dot, gives an empty name.
		String suffix = (suffixPos > 0) ? filename.substring(0, suffixPos).toLowerCase().intern() : "";
		LogUtils.d("ZipFileListViewAdapter", "unZipAllFile curFolder=" + zipCurFolder);

		File outputDir = new File(zipCurFolder, suffix);
		// A folder that mkdirs could not create fails checkOutputDir below.
		if(!outputDir.exists()) {
			outputDir.mkdirs();
		}
		if(!checkOutputDir(outputDir)) {
			return false;
		}
		unzipFolder = outputDir.getAbsolutePath();
		LogUtils.d("ZipFileListViewAdapter", "unZipAllFile mZipCurFolder=" + unzipFolder);
		// e.g. children of 3 MiB and 7 MiB make totalSize 10 MiB, so at least 15 MiB must be free.
		if(allArchives.size() == 0) {
			LogUtils.d("ZipFileListViewAdapter", "unZipAllFile add list");
			for(IMttArchiver itemArchive : (List<IMttArchiver>) rootArchive.childrens()) {
				totalSize += itemArchive.size();
				allArchives.add(itemArchive);
			}
		}
		if(!hasSpaceFor(unzipFolder, totalSize)) {
			String errorMsg = context.getResources().getString(R.string.no_space_on_sdcard);
			showMessage(errorMsg, null, 3, false);
			return false;
		}

		// When the root opened but no rows were listed, the whole root goes to the password prompt
		// as a single load, with unzip-all mode turned off.
		if(rootOpened && items.isEmpty()) {
			unzipAllMode = false;
			if(rootArchive == null) {
				rootArchive = ArchiverLoader.openArchive(
						context.getApplicationContext(), pageParam.sourcePath,
						ComponentProvider
								.getPreferenceStore(context));
			}
			startUnzip(rootArchive, false);
			return true;
		}
		if(allArchives.size() == 0) {
			return false;
		}
		IMttArchiver firstArchive = (IMttArchiver) allArchives.get(0);
		// An encrypted first child whose error 1 equals 1 goes through the password prompt first;
		// otherwise the load starts right away.
		if (firstArchive.isEncrypted()
				&& firstArchive.getError(1) == 1) {
			startUnzip(firstArchive, false);
		} else {
			loadFile(null, firstArchive, false);
		}
		return true;
	}
	
	public void scheduleLoadingDialog(int delayMillis) {
		handler.postDelayed(reloadTask, delayMillis);
	}
	/**
	 * When openFile returns 14, the root is marked opened and this adapter is registered for
	 * window close; if error 1 also equals 1, a retry is posted and null returned. Rows are built
	 * only for status 8. Any other status, or an exception, gives an empty list.
	 */
	@Override
	protected ArrayList loadFileList() {
		ArrayList file = new ArrayList();
		// Any pending retry is dropped before this attempt, which may post a new one.
		clearRetry();
		try {
			openRootArchive();
			if(rootArchive != null) {
				int status = rootArchive.openFile();
				if(status == 14) {
					rootOpened = true;
					archiveWindow.setCloseZipListener(this);
					if (rootArchive.isRoot() && rootArchive.getError(1) == 1) {
						scheduleRetry();
						return null;
					}
				}
				if (status == 8) {
					List<IMttArchiver> list = (List<IMttArchiver>) rootArchive.subDirContentList();
					for (IMttArchiver itemArchive : list) {
						FSFileInfo item = new FSFileInfo();
						item.isDirectory = itemArchive.isDirectory();
						// Only the last path part of the entry name is shown, e.g. docs/img/a.png
						// gives a.png; the separator is quoted so it is split on literally.
						String[] names = itemArchive.getLongName().split(Pattern.quote(File.separator));
						item.fileName = names[names.length -1];
						item.filePath = "";
						item.lastModified = itemArchive.getTimer();
						item.fileSize = itemArchive.size();
						item.selected = false;
						item.extras = itemArchive;
						// A folder's fileType holds its number of children.
						item.fileType = itemArchive.childrens().size();
						file.add(item);
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return file;
	}
	
	/**
	 * True when rows are listed, or when the root exists and either its error 0 is not 7 or a
	 * retry is pending; with no root and no rows it is false.
	 */
	public boolean canUnzipAll() {
		boolean result = false;
		if (rootArchive != null) {
			result = rootArchive.getError(0) != 7 | retryPending;
		}
		return items.size() > 0 || result;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApkFileListItem apkView = (ApkFileListItem) super.getView(position, convertView, parent);
		// 压缩包的详情页面不显示内容前面的选择框
		apkView.setHasCheckBox(false);
		return apkView;
	}
	
	/**
	 * Looks on disk for the archive path, without any entry suffix; when the file is gone it shows
	 * the missing-file dialog with isFinish set and returns false.
	 */
	boolean checkArchiveExists() {
		boolean exists = new File(getFilePath()).exists();
				if(!exists) {
				String zipMiss  = context.getResources().getString(R.string.reader_unzip_file_miss);
				showMessage(zipMiss, null, 3, true);
				}
				return exists;
	}
	
	/**
	 * An empty list is reloaded first. The message then comes from currentArchive's errors in
	 * fixed order: error 0 of 6, then 10, then error 1 of 1, then error 0 of 1 or 2, then 11. The
	 * first match wins, and other codes show nothing. e.g. error 0 of 10 gives the no-space
	 * message and code 90501. Error 1 of 1 offers a retry button and sets no event fields.
	 */
	void handleLoadFailure() {
		if(items.isEmpty()) {
			loadData();
			notifyDataSetChanged();
		}
		LogUtils.d("ZipFileListViewAdapter", "handleFailed");
		ReaderReportEvent event = new ReaderReportEvent();		
		if(currentArchive != null) {
			if(currentArchive.getError(0) == 6) {
				event.type = 4;
				event.setSuccess(false);
				event.errorCode = 90500;
				String unsupport  = context.getResources().getString(R.string.reader_unzip_unsupport_decompressor);
				showMessage(unsupport, null, 3, false);
			} else if (currentArchive.getError(0) == 10){
				event.type = 4;
				event.setSuccess(false);
				event.errorCode = 90501;
				String errorMsg = context.getResources().getString(R.string.no_space_on_sdcard);
				showMessage(errorMsg, null, 3, false);
			} else if(currentArchive.getError(1) == 1) {
				String decrypted = MttResources.getString(R.string.reader_unzip_encrpyted_error_txt);
				showMessage(decrypted, MttResources.getString(R.string.reader_unzip_failed_retry), 1, false);
			} else if (currentArchive.getError(0) == 1 || currentArchive.getError(0) == 2) {
				event.type = 4;
				event.setSuccess(false);
				event.errorCode = 90503;
				String corrupted = context.getResources().getString(R.string.reader_unzip_fail_txt);
				showMessage(corrupted, null, 3, false);
			} else if(currentArchive.getError(0) == 11){
				event.type = 4;
				event.setSuccess(false);
				event.errorCode = 90502;
				String unknown = context.getResources().getString(R.string.reader_unzip_fail_txt);
				showMessage(unknown, null, 3, false);
			}
		}
	}

	/**
	 * The archive path is what comes before the first colon, e.g. /sdcard/a.zip:docs/ gives
	 * /sdcard/a.zip; a path without a colon is returned whole.
	 */
	public String getFilePath() {
		int atPos = pageParam.sourcePath.indexOf(":");
		return atPos == -1 ? pageParam.sourcePath : pageParam.sourcePath.substring(0, atPos);
	}

	protected void scheduleReload() {
		showLoadingDialog(MttResources.getString(R.string.reader_unzip_txt));
	}

	public void cancelReload() {
		handler.removeCallbacks(reloadTask);
	}
	
	void createRetryTask() {
		retryTask = new ArchiveRetryRunnable(this);
	}
	
	/**
	 * Builds the retry runnable once and reuses it, marking retryPending while the post waits its
	 * 100 ms.
	 */
	void scheduleRetry() {
		if(retryTask == null) {
			createRetryTask();
		}
		retryPending = true;
		handler.postDelayed(retryTask, 100L);
	}
	
	/**
	 * 点击进入Zip中的子目录或解压文件
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Any click leaves unzip-all mode, so the next load handles only the clicked entry.
		unzipAllMode = false;
		FSFileInfo adapterItem = (FSFileInfo) items.get(position);
		LogUtils.d("ZipFileListViewAdapter", "onClickItem :info: " + adapterItem.fileName);
		// 点击文件夹的处理
		if(adapterItem.isDirectory) {
			IMttArchiver currentFile = (IMttArchiver) adapterItem.extras;
			FilePageParam param = FilePageParams.entryPage(currentFile.getPath(), adapterItem.fileName);
			archiveWindow.openDetailPage(param);
		} else {
			//点击文件的处理
			unzipFolder = AppFileUtils.getZipTempDir(context).getAbsolutePath();
			currentEntryName = (adapterItem.fileName);
			// checkOutputDir has already shown its message, so nothing more happens here.
			if(!checkOutputDir(AppFileUtils.getZipTempDir(context))) {
				// ignore
			} else {
				IMttArchiver currentFile = (IMttArchiver) adapterItem.extras;
				if (!hasSpaceFor(unzipFolder, currentFile.size())) {
					String errorMsg = context.getResources().getString(R.string.no_space_on_sdcard);
					showMessage(errorMsg, null, 3, false);
				} else if(currentFile.isEncrypted() && currentFile.getError(1) == 1) {
					startUnzip(currentFile, false);
				} else {
					loadFile(null, currentFile, false);
				}
			}
		}
	}
	
	void clearRetry() {
		retryPending = false;
		if(handler != null) {
			handler.removeCallbacks(retryTask);		
		}
	}
}
