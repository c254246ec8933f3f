/*
 * Lists folders, gathers folder statistics, creates folders and deletes files. Readable folders
 * are walked with java.io.File, while paths it cannot read or write go through FileOperations.
 * Deletion is asynchronous: deleteFiles records paths in pendingDeletes and queues a DeleteTask,
 * every listing skips pending paths, and the task later removes them and reports failures through
 * dispatchResult. A SettingsStore that is set and enabled makes dot-prefixed names visible.
 */
package com.tencent.mtt.browser.file;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalrovia.openmaster.settings.SettingsStore;
import com.zalrovia.openmaster.storage.FileOperations;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.zalrovia.openmaster.storage.FileEntry;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.FileTypeMap;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.StorageSpace;
import com.tencent.mtt.base.utils.StorageState;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class FileManager
{
	/**
	 * Filter used by listFilesRecursive when exclude is true; it reads settings back through this
	 * manager.
	 */
	private FileNameFilter nameFilter = new FileNameFilter(this);

	private ArrayList<String> excludedExts = null;

	/**
	 * Holds the paths queued for deletion; every access synchronizes on the list because
	 * DeleteTask changes it from its worker thread.
	 */
	ArrayList<String> pendingDeletes = new ArrayList<String>();
	
	SettingsStore settings = null;

	/**
	 * Each deleteFiles call sets this and DeleteTask reads it when reporting, so a later call
	 * replaces the target of earlier pending reports.
	 */
	public FileOpCallback callback = null;

	private FileManager()
	{
		// Fills the filter's excluded names from the app's cache directory names, and lists the
		// extensions that listFilesRecursive drops when exclude is true.
		excludedExts = new ArrayList<String>();
		final String sExcludedDirs[] = AppFileUtils.getCacheDirNames();
		if (sExcludedDirs != null)
		{
			ArrayList<String> excludedDirs = new ArrayList<String>();
			for (String dir : sExcludedDirs)
				excludedDirs.add(dir);
			nameFilter.setExcluded("OpenMaster", excludedDirs);
		}
		this.excludedExts.add("tmp");
		this.excludedExts.add("dltmp");
		this.excludedExts.add("qbdltmp");
	}

  /**
   * Returns null for a null or missing file. fileSize is filled only for files, through
   * AppFileUtils, using the type code derived from the name.
   */
  public static FSFileInfo getFileInfo(File file)
  {
    FSFileInfo info = null;
    if ((file != null) && (file.exists()))
    {
      info = new FSFileInfo();
      info.fileName = file.getName();
      info.filePath = file.getAbsolutePath();
      info.isDirectory = file.isDirectory();
      info.lastModified = file.lastModified();
      info.isHidden = file.isHidden();
      if (!info.isDirectory) {
        info.fileSize = AppFileUtils.getFileSize(file, AppFileUtils.getFileTypeCode(info.fileName));
      }
    }

    return info;
  }

  private static FileManager sm_instance = null;

  /**
   * The instance is created lazily on the first call and reused afterwards.
   */
  public static FileManager getInstance()
  {
    if (sm_instance == null) {
      sm_instance = new FileManager();
    }
    return sm_instance;
  }

  /**
   * Posting to the main looper makes the callback run on the UI thread, after the messages already
   * queued there.
   */
  void dispatchResult(FileOpCallback callback, Bundle bundle)
  {
    new Handler(Looper.getMainLooper()).post(new CallbackTask(this, callback, bundle));
  }

  /**
   * Recurses through the entries the filter returns and stops past depth 25, so levels 0 to 25 are
   * listed; the filter sees every child and decides which are descended into.
   */
  public static void walkFiles(File file, FileFilter filter, int level)
  {
    if ((file != null) && (file.exists()) && (file.isDirectory()) && (level <= 25))
    {
     File[] files;
     if ((files = file.listFiles(filter)) != null)
     {
      int i = 0;
      int j = files.length;

      while (i < j)
      {
        File f = files[i];
        walkFiles(f, filter, level + 1);
        i++;
      }
     }
    }
  }

	/**
	 * Returns {used bytes, file count, directory count}, or null when dir is not an existing
	 * directory.
	 */
	public static long[] getDirStats(Context context, File dir)
	{
		long[] stats = null;

		if (dir != null && dir.exists() && dir.isDirectory())
		{
			String path = dir.getAbsolutePath();
			FileCounter counter = new FileCounter();
			StorageState ss = StoragePathManager.getStorageState(context);
			boolean isRoot = false;
			if (ss.hasPrimary && ss.primaryPath.equals(path))
				isRoot = true;
			else if (0 < ss.externalCount)
			{
				for (String ep : (ArrayList<String>) ss.externalPaths)
				{
					if (ep.equals(path))
					{
						isRoot = true;
						break;
					}
				}
			}
			// a storage root takes its size from the storage instead of walking it
			if (isRoot)
			{
				// For a storage root only the immediate children are counted, and the size is the
				// volume's used space; for example, 64,000,000,000 total minus 20,000,000,000
				// available gives 44,000,000,000.
				dir.listFiles(counter);
				StorageSpace space = StoragePathManager.getPathSpace(path, context);
				counter.totalSize = space.totalBytes - space.availableBytes;
			}
			else
			{
				// Other folders are walked at every level, and sizes are summed from the files
				// themselves.
				walkFiles(dir, counter, 0);
			}

			stats = new long[3];
			stats[0] = counter.totalSize;
			stats[1] = counter.fileCount;
			stats[2] = counter.dirCount;
		}

		return stats;
	}

  /**
   * Lists dir through FileOperations and returns FSFileInfo entries. An exception ends the loop
   * silently, so the list may be partial or empty.
   */
  public ArrayList listFiles(File dir, byte type, boolean exclude, boolean sort, boolean useThumbArray, boolean pendingDelete)
  {
    SdcardFeature.check();

    ArrayList list = new ArrayList();

    try
    {
      List<FileEntry> paths = FileOperations.listPath(null, dir.getAbsolutePath(), null);
      for (FileEntry f : paths)
      {
        FSFileInfo fileInfo = new FSFileInfo();
        // The name is the last segment after splitting on "/", so "/sdcard/a/b.txt" gives "b.txt".
        String[] fileNameDir = f.path.trim().split("/");
        fileInfo.fileName = (fileNameDir == null ? f.path : fileNameDir[(fileNameDir.length - 1)]);

        if (isPendingDelete(f.path)) {
          continue;
        }

        // Dot-prefixed names are hidden unless settings exist and are enabled.
        if (((settings == null)? true : !settings.isEnabled()) && (!TextUtils.isEmpty(fileInfo.fileName)) && (fileInfo.fileName.startsWith((".")))) {
          continue;
        }

        fileInfo.filePath = f.path;
        // FileEntry type 'd' marks a directory. Size is kept only for other entries, and isHidden
        // is always false here.
        fileInfo.isDirectory = ('d' == f.type);
        fileInfo.lastModified = f.modified;
        fileInfo.isHidden = false;
        if (!fileInfo.isDirectory) {
          fileInfo.fileSize = f.size;
        }
        list.add(fileInfo);
      }
    }
    catch (Exception e)
    {
    }

    return list;
  }

/**
 * Returns File objects, not FSFileInfo, that match type below dir, down to depth 25. Matching
 * files are always added; a directory is added only when pendingDelete is true and descended into
 * only when useThumbArray is true.
 */
public ArrayList listFilesRecursive(File dir, byte type, boolean exclude, boolean sort, boolean useThumbArray, boolean pendingDelete, int level)
  {
    ArrayList list = new ArrayList();
    if ((dir != null) && (dir.exists()) && (dir.isDirectory()) && (level <= 25))
    {
      File[] files;
      if (exclude) {
        files = dir.listFiles(nameFilter);
      } else {
        files = dir.listFiles();
      }
      if (files != null)
      {
        File file;
        int i = 0;
        int j = files.length;
        File[] array = files;
        while (i < j)
        {
          file = array[i];
          // Paths queued for deletion are skipped, together with everything below them.
          if (!isFilePending(file)) {
            String fileName = file.getName();
            String ext = fileName.toLowerCase();
            ext = FileUtils.getFileExt(ext);
            byte fileType = FileTypeMap.getFileType(ext).code;
            // Type 9 accepts every file type. Directories pass when they are descended into.
            if ((type == 9) || (fileType == type) || (useThumbArray && file.isDirectory()))
            {
              // With exclude set, names whose lowercase extension is tmp, dltmp or qbdltmp are
              // dropped.
              if ((!exclude) || (!this.excludedExts.contains(ext)))
              {
                if (file.isFile()) {
                  list.add(file);
                } else {
                  if (pendingDelete) {
                    list.add(file);
                  }
                  if (useThumbArray)
                  {

                    ArrayList separated = listFilesRecursive(file, type, exclude, sort, useThumbArray, pendingDelete, level + 1);
                    list.addAll(separated);
                  }
                }
              }
            }
          }
          i++;
        }
      }
      // Each level sorts its own list, and the caller sorts its combined list again at its own
      // level.
      FileListUtils.sortByTimeOrName(list, sort);
    }
    return list;
  }

  /**
   * Builds FSFileInfo entries for several roots. Entries from unreadable roots come first, in path
   * order, because readable roots are collected as File objects and converted only after the loop.
   */
  public ArrayList listFilesFromPaths(String[] paths, byte type, boolean exclude, boolean sort, boolean useThumbArray, boolean pendingDelete)
  {
    ArrayList fileInfoList = new ArrayList();

    if ((paths != null) && (paths.length > 0)) {
      ArrayList files = new ArrayList();
      for (String path : paths) {
        if (path != null) {
          File dir = new File(path);
          if (dir.canRead()) {
            ArrayList dir_files = listFilesRecursive(dir, type, exclude, sort, useThumbArray, pendingDelete, 0);
            files.addAll(dir_files);
          }
          else {
            // unreadable directories are listed through FileOperations
            ArrayList dir_files = listFiles(dir, type, exclude, sort, useThumbArray, pendingDelete);
            fileInfoList.addAll(dir_files);
          }
        }
      }
      // Each root's list is already sorted, so only a result built from several roots needs a
      // combined sort.
      if (paths.length > 1)
        FileListUtils.sortByTimeOrName(files, sort);

      for (File f : (ArrayList<File>) files) {
        // A file removed since the listing yields null and is dropped.
        FSFileInfo fi = getFileInfo(f);
        if (fi != null)
        {
          fileInfoList.add(fi);
        }
      }
    }
    return fileInfoList;
  }

  /**
   * Paths are marked pending before the task is queued, so listings hide them at once. A null or
   * empty list still replaces the stored callback but queues nothing.
   */
  public void deleteFiles(Context context, List<String> filePaths, FileOpCallback callback)
  {
    this.callback = callback;

    if ((filePaths == null) || (filePaths.isEmpty()))
    {
      return;
    }

    synchronized (this.pendingDeletes)
    {
      for (String path: filePaths)
        this.pendingDeletes.add(path);
    }

    BitmapSaveManager.getInstance().enqueue(new DeleteTask(this, filePaths, context));
  }

  public void setSettings(SettingsStore s)
  {
    this.settings = s;
  }

  /**
   * When the parent is not writable or the path is on read-only storage, deletion goes through
   * FileOperations according to the entry kind. Otherwise the file is renamed and then removed.
   * Exceptions give false.
   */
  boolean deleteFile(Context context, File file) {
    boolean result = false;
    if (file != null) {
      if (!(file.getParentFile().canWrite()) || (StoragePathManager.isReadOnlyPath(file.getAbsolutePath(), context)))
      {
        try {
          if (file.isDirectory())
          {
            result = FileOperations.deleteDirectory(null, file.getAbsolutePath(), null);
          }
          else
            result = FileOperations.deleteLink(null, file.getAbsolutePath(), null);
        }
        catch (Exception e)
        {
        }
      } else {
        // rename first so the old path is free at once
        String path = file.getAbsolutePath();
        // The temporary name is the path's hash followed by the current millisecond time, so hash
        // 42 at time 1000 gives "421000". If the rename fails, the original path is deleted
        // instead.
        File to = new File(file.getParentFile(), String.valueOf(path.hashCode()) + System.currentTimeMillis());

        if (FileUtils.renameTo(file, to))
          file = to;
        result = FileUtils.deleteQuietly(file);
      }
    }

    return result;
  }

  /**
   * Matches exact strings against the queue, so the same path spelled differently is not seen as
   * pending.
   */
  public boolean isPendingDelete(String filePath)
  {
    boolean result = false;
    synchronized (this.pendingDeletes)
    {
      if (this.pendingDeletes.contains(filePath))
        result = true;
    }
    return result;
  }

  /**
   * dirName is used as the full path of the new folder, and parentDir only decides between mkdirs
   * and FileOperations. Returns false for empty arguments or when dirName already is a directory.
   */
  public boolean createDirectory(String parentDir, String dirName)
  {
    boolean result = false;
    if ((!TextUtils.isEmpty(dirName)) && (!TextUtils.isEmpty(parentDir))) {
      File destDir = new File(dirName);
      if ((!destDir.exists()) || (!destDir.isDirectory())) {
        File dir = new File(parentDir);
        if (!dir.canWrite())
        {
          try {
            result = FileOperations.createDirectory(null, dirName, null);
          }
          catch (Exception e)
          {
          }
        }
        else
          result = destDir.mkdirs();
      }
    }
    return result;
  }

  /**
   * Used for paths that java.io.File reports as missing. FileOperations is asked for the entry and
   * removes it as a directory or a link according to its type; a null entry or any exception does
   * nothing.
   */
  void deleteWithSystem(File file)
  {
    if (file != null)
      try {
        FileEntry entry = FileOperations.queryByName(null, file.getAbsolutePath(), null);
        if (entry != null)
          if (entry.type == 'd')
            FileOperations.deleteDirectory(null, file.getAbsolutePath(), null);
          else
            FileOperations.deleteLink(null, file.getAbsolutePath(), null);
      }
      catch (Exception e)
      {
      }
  }

  /**
   * Compares by absolute path.
   */
  public boolean isFilePending(File file)
  {
    return isPendingDelete(file.getAbsolutePath());
  }
}
