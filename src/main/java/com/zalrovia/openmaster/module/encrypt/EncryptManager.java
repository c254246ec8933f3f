/*
 * Moves files into a .ttcryptofile/files folder on the storage root that holds them, renamed to
 * the MD5 of their original path, and later moves them back. Each moved file or folder gets a
 * CryptoFile record in EncryptRecordStore that links its original path, its stored path and its
 * parent record id. Each stored file also gets a Base64 tfmrecovery sidecar holding its original
 * path, so decryptAll can rebuild the records from the disk alone. The async entry points run
 * EncryptTask or DecryptTask, which report through CryptoHandler on the main looper to the
 * CryptoListener set with setListener.
 */
package com.zalrovia.openmaster.module.encrypt;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.database.CryptoFile;
import com.zalrovia.openmaster.database.DbPathUtils;
import com.zalrovia.openmaster.module.AsyncExecutor;
import com.zalrovia.openmaster.module.compress.Compressor;
import com.zalrovia.openmaster.storage.StoragePaths;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.Md5Utils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.base.utils.FileTypeUtils;
import com.tencent.mtt.base.utils.SdCardPermissionManager;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.sort.NonHiddenFileFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EncryptManager extends AsyncExecutor {

	private static final byte[] magic = { 3, 16 };

	public static byte TYPE_FILE = 0;
	public static byte TYPE_DIR = 1;
	public static byte TYPE_RECOVERY = 2;
	public static byte TYPE_UNKNOWN = 3;

	/**
	 * Database of CryptoFile records; store-path lookups find a moved entry, and parent ids link a
	 * folder's record to its children.
	 */
	private EncryptRecordStore recordStore = null;

	/**
	 * 构造函数
	 */
	public EncryptManager(Context context) {
		super(context);

		recordStore = ComponentProvider.getModuleLoader(context);

		// Results are posted to the main looper, so the CryptoListener callbacks run on the UI
		// thread.
		handler = new CryptoHandler(Looper.getMainLooper(), this);

	}

	/**
	 * 获取加密文件存放的目录
	 */
	public static File getEncryptDir(Context context) {

		// 没挂载sd卡时，存入私有目录
		if (!FileUtils.hasSDcard()) {
			// Without an SD card the app-private directory from Context.getDir is used; otherwise
			// .ttcryptofile is created under the SD card root.
			return context.getDir(".ttcryptofile", 0);
		}

		return FileUtils.createDir(FileUtils.getSDcardDir(), ".ttcryptofile"); // 存入SDCard目录。
	}

	/**
	 * 获取特定文件加密存放的目录，区分本地和外置sd卡
	 */
	public static File getEncryptFileDir(Context context, FSFileInfo fileInfo) {
		// Starts from the default folder; when more than one storage root exists, the first root
		// whose absolute path prefixes the file's path is used, e.g. /storage/ext1/a.txt maps to
		// /storage/ext1/.ttcryptofile, keeping the stored copy on the same root as the original.
		File dir = getEncryptDir(context);
		ArrayList<File> otherDirs = StoragePathManager.removeNestedPaths(StoragePathManager.getAllDirs(context));
		if(otherDirs.size() > 1 && null != fileInfo && !TextUtils.isEmpty(fileInfo.filePath))
		{
			for(File file: otherDirs)
			{
				String absPath = file.getAbsolutePath();
				if(fileInfo.filePath.startsWith(absPath))
				{
					dir = new File(file, ".ttcryptofile");
					break;
				}
			}
		}

		File folderDir = new File(dir, "files");
		// For a path that AppInfoUtils.isSupportedPackage accepts, the folder goes through
		// SdCardPermissionManager instead of mkdirs; either way the files subfolder is returned.
		if(AppInfoUtils.isSupportedPackage(context, folderDir.getAbsolutePath()))
		{
			SdCardPermissionManager.getInstance().deleteFromDocument(context, dir.getAbsolutePath(), "files");
		}
		else
		{
			if (!folderDir.exists()) {
				folderDir.mkdirs();
			}
		}

		return folderDir;
	}

	/**
	 * Rebuilds database records for one entry under a files folder without moving anything.
	 * Returns the parent of the restored original path, or an empty string when the entry is
	 * missing, has no sidecar, fails the path checks or throws. Folders recurse with the new
	 * record's id as the parent id.
	 */
	private String restoreEncryptedFile(Context context, File archiveDir, File encryptedFile, int parentId, String rootPath) {
		String fileName = "";
		if (encryptedFile == null || !encryptedFile.exists())
			return fileName;

		try {
			boolean isDir = false;
			byte type = EncryptManager.TYPE_FILE;
			if (encryptedFile.isDirectory()) {
				isDir = true;
				type = EncryptManager.TYPE_DIR;
			}

			// 如果是文件夹，需要特殊处理
			if (isDir) {
				CryptoFile localFileInfo = new CryptoFile();
				File localFile = new File(archiveDir, encryptedFile.getName());
				String ext = "";
				String storeDir = encryptedFile.getAbsolutePath();
				String path = localFile.getAbsolutePath();
				int id = -1;
				localFileInfo.populate(path, storeDir, rootPath, parentId, ext, type, "", "2");
				// An existing record with this stored path is reused rather than inserted again.
				ArrayList recordStores = this.recordStore.getRecordsByPath(storeDir);
				if (recordStores.isEmpty()) {
					id = this.recordStore.insertRecord(localFileInfo);
				} else {
					id = ((CryptoFile) recordStores.get(0)).id;
				}
				String dirPath = "";
				File[] localFiles = encryptedFile.listFiles();
				File tmpFile = null;
				if (localFiles != null && localFiles.length > 0) {
					for (int i = 0; i < localFiles.length; i++) {
						tmpFile = localFiles[i];
						// The sidecar folder holds no stored entries, so it is skipped.
						if ("tfmrecovery".equalsIgnoreCase(tmpFile.getName())) {
							continue;
						}
						// Only the last child's result is kept in dirPath.
						dirPath = restoreEncryptedFile(context, localFile, tmpFile, id, localFile.getAbsolutePath());
					}
				}

				// When a child was restored, the folder record takes that child's parent path. For
				// example, a child restored to /sdcard/Pics/a.jpg gives dirPath /sdcard/Pics,
				// which becomes the record's path and rootPath, and /sdcard is returned.
				if (!TextUtils.isEmpty(dirPath)) {
					localFileInfo.path = dirPath;
					localFileInfo.rootPath = localFileInfo.path;
					// Writes the updated folder record back, passing the folder's own record id.
					this.recordStore.addRecordToParent(localFileInfo, id);
					return new File(dirPath).getParent();
				}

			} else {
				File recoveryDir = new File(encryptedFile.getParent(), "tfmrecovery");
				File recoveryFile = new File(recoveryDir, encryptedFile.getName() + "_tfmrecovery");

				//如果不存在恢复文件，就继续处理下一个文件
				if (!recoveryFile.exists()) {
					return fileName;
				}

				// Base64.URL_SAFE matches encryptPath and syncRecordStatus. Both
				// sides use the platform default charset.
				byte[] date = Base64.decode(FileUtils.read(recoveryFile), Base64.URL_SAFE);
				String destPath = new String(date);
				// The decoded original path is accepted only if its canonical form lies inside a
				// storage root, or if it has no .. segment and StoragePaths.isAllowedPath allows
				// it.
				if (!TextUtils.isEmpty(destPath) && (isInStorageDirs(context, destPath)
						|| (!hasParentReference(destPath) && StoragePaths.isAllowedPath(destPath, false)))) {
					String ext = FileUtils.getFileExt(destPath);
					CryptoFile localFileInfo = new CryptoFile();
					// Only a record is added here; the stored file stays in place until
					// decryptPath moves it to destPath.
					localFileInfo.populate(destPath, encryptedFile.getAbsolutePath(), "", parentId, ext, type, "", "2");
					this.recordStore.addRecord(localFileInfo);
					return new File(destPath).getParent();
				}

			}
		} catch (Exception localException) {
			// Any exception makes this entry count as not restored.
			return fileName;
		}

		return fileName;
	}

	/**
	 * Compares canonical paths against each storage root plus a trailing separator, so
	 * /storage/sd1/x matches root /storage/sd1, while /storage/sd10/x and the root path itself do
	 * not. An IOException from getCanonicalPath gives false.
	 */
	private static boolean isInStorageDirs(Context context, String path) {
		try {
			String target = new File(path).getCanonicalPath();
			ArrayList<File> roots = StoragePathManager.removeNestedPaths(StoragePathManager.getAllDirs(context));
			for (File root : roots) {
				String base = root.getCanonicalPath();
				String prefix = base.endsWith(File.separator) ? base : base + File.separator;
				if (target.startsWith(prefix)) {
					return true;
				}
			}
		} catch (IOException e) {
			return false;
		}
		return false;
	}

	/**
	 * Splits on either slash, so a/../b is true and a..b is false.
	 */
	private static boolean hasParentReference(String path) {
		for (String part : path.split("[/\\\\]")) {
			if ("..".equals(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 根据数据库名取加密数据库路径
	 */
	public static String getDbPath(String dbName, Context context) {
		// An empty name throws. Without an SD card, or when getEncryptDir returns null,
		// DbPathUtils resolves the path; otherwise the result is the encrypt folder, a separator
		// and the name.
		StringBuilder sBuilder = null;
		if(TextUtils.isEmpty(dbName)) {
			throw new RuntimeException("the db name is null !!!");
		}
		if(!FileUtils.hasSDcard()) { // sd卡未挂载
			return DbPathUtils.resolveDbPath(dbName, context);
		}
		File encryptDir = getEncryptDir(context);
		if(null != encryptDir)
		{
			sBuilder = new StringBuilder();
			sBuilder.append(encryptDir.getAbsolutePath()).append(File.separator).append(dbName);
			return sBuilder.toString();
		}
		return DbPathUtils.resolveDbPath(dbName, context);
	}

	/**
	 * Moves each FSFileInfo into the files folder of its own storage root and returns only the
	 * entries that succeeded; a null list gives an empty result. parentid and rootPath go into
	 * every top-level record.
	 */
	final ArrayList encryptFileList(Context context, ArrayList fileNames, int parentid, String rootPath) {
		ArrayList<FSFileInfo> ls = new ArrayList();
		if (fileNames == null)
			return ls;
		for (Iterator localIterator = fileNames.iterator(); localIterator.hasNext();) {
			FSFileInfo info = (FSFileInfo) localIterator.next();
			String rootDirPath = getEncryptFileDir(context, info).getAbsolutePath();
			if (encryptPath(context, info.filePath, rootDirPath, parentid, rootPath)) {
				ls.add(info);
			}
		}

		return ls;
	}

	/**
	 * 加密特定路径下的所有文件或文件夹
	 * 
	 * @param context
	 * @param fileName
	 *            文件全路径名称
	 * @return
	 */
	private boolean encryptPath(Context context, String fileName, String rootDirPath, int parentid, String rootPath) {

		if (TextUtils.isEmpty(fileName))
			return false;

		File localFile = new File(fileName);

		if (!localFile.exists()) {
			return false;
		}

		try {
			boolean isDir = false;

			// 如果是文件夹，需要特殊处理
			if (localFile.isDirectory()) {
				isDir = true;
			}

			byte type = EncryptManager.TYPE_FILE;
			if (isDir) {
				type = EncryptManager.TYPE_DIR;

				// A folder is mirrored as rootDirPath/name. Its record holds the original path as
				// path and the mirror as its store path, and each child gets this record's id as
				// parent and the folder's original path as rootPath.
				File rootDir = new File(rootDirPath, localFile.getName());
				if(AppInfoUtils.isSupportedPackage(context, rootDir.getAbsolutePath()))
				{
					SdCardPermissionManager.getInstance().deleteFromDocument(context, rootDirPath, localFile.getName());
				}
				else
				{
					if (!rootDir.exists()) {
						rootDir.mkdirs();
					}
				}
				CryptoFile localCryptoFileInfo = new CryptoFile();
				String fileExt = "";
				String rootPathTmp = rootDir.getAbsolutePath();
				String storePath = fileName;
				int id = -1;
				localCryptoFileInfo.populate(storePath, rootPathTmp, rootPath, parentid, fileExt, type, "", "2");
				// Reusing an existing record for this mirror keeps a repeated run from adding a
				// second folder record.
				ArrayList localList = this.recordStore.getRecordsByPath(rootPathTmp);
				if (localList.isEmpty()) {
					id = this.recordStore.insertRecord(localCryptoFileInfo);
				} else {
					id = ((CryptoFile) localList.get(0)).id;
				}
				File tmpFile = null;
				File[] localFiles = localFile.listFiles();
				if (localFiles != null && localFiles.length > 0) {
					for (int i = 0; i < localFiles.length; i++) {
						tmpFile = localFiles[i];
						// The first child that fails stops the walk with false; children already
						// moved stay moved, and the original folder is not deleted.
						if (!encryptPath(context, tmpFile.getAbsolutePath(), rootDir.getAbsolutePath(), id, fileName)) {
							return false;
						}
					}
				}

				// With every child moved, the emptied original folder is deleted, and the result
				// of that delete is the method's result.
				if(AppInfoUtils.isSupportedPackage(context, localFile.getAbsolutePath()))
				{
					ArrayList<FSFileInfo> files = new ArrayList();
					FSFileInfo info = new FSFileInfo();
					info.fileName = localFile.getName();
					info.filePath = localFile.getAbsolutePath();
					info.isDirectory = localFile.isDirectory();
					info.lastModified = localFile.lastModified();
					info.isHidden = localFile.isHidden();
					files.add(info);
					return SdCardPermissionManager.getInstance().deleteFileInfos(context, files);
				}
				return FileUtils.deleteQuietly(localFile);
			}

			// 文件处理
			String ex = FileUtils.getFileExt(fileName);
			// 计算文件路径的MD5值，作为加密文件的名称
			String md5 = Md5Utils.getMD5(fileName);

			// 写到恢复文件的内容转换为byte数组
			byte[] date = Base64.encodeToString(fileName.getBytes(), Base64.URL_SAFE).getBytes();
			// The sidecar folder sits inside the target folder, with one file per stored entry.
			File recoveryDir = new File(rootDirPath, "tfmrecovery");
			// 如果加密文件的回复目录没有创建，创建目录
			if (!recoveryDir.exists()) {
				recoveryDir.mkdirs();
			}

			String newFileName = md5;
			// The extension is kept only for an image extension; for example, a.jpg becomes
			// <md5>.jpg.
			if (FileTypeUtils.isImageExtension(ex)) {
				newFileName = md5 + "." + ex;
			}
			// Since the name comes from the path, encrypting a file at the same path again targets
			// the same stored name.
			File newFile = new File(rootDirPath, newFileName);
			boolean copy = false;
			if(AppInfoUtils.isSupportedPackage(context, newFile.getAbsolutePath()))
			{
				copy = SdCardPermissionManager.getInstance().copyOrMoveFile(context, localFile.getAbsolutePath(), newFile.getAbsolutePath(), false, false);
			}
			else
			{
				copy = FileUtils.renameTo(localFile, newFile);
			}
			// On a failed move nothing is recorded and false is returned.
			if (copy) {
				CryptoFile localCryptoFileInfo = new CryptoFile();
				localCryptoFileInfo.populate(fileName, newFile.getAbsolutePath(), rootPath, parentid, ex, type, "", "2");
				// 插入记录到数据库中
				this.recordStore.addRecord(localCryptoFileInfo);

				ArrayList<File> localList1 = new ArrayList<File>();
				localList1.add(new File(fileName));
				// The original path is dropped from the file category cache and the media store,
				// since the file is no longer there.
				ComponentProvider.getFileCategoryProvider(context).invalidatePath(fileName);
				FileListUtils.updateMediaStore(context, localList1, (byte) 1);

				// For a stored name X.jpg the sidecar is tfmrecovery/X.jpg_tfmrecovery, the same
				// name restoreEncryptedFile and decryptPath look for. An old sidecar is deleted
				// first, and true is returned whatever FileUtils.save reports.
				File recoverFile = new File(recoveryDir, newFileName + "_tfmrecovery");
				if (recoverFile.exists()) {
					FileUtils.deleteQuietly(recoverFile);
				}
				FileUtils.save(recoverFile, date);

				return true;
			}

		} catch (Exception localException) {
			// Any exception is logged and reported as a failed move.
			localException.printStackTrace();
			return false;
		}

		return false;
	}

	/**
	 * fileName is a stored path, and each record with that store path is undone. A folder first
	 * decrypts every child record by its store path and then deletes the stored folder. A file is
	 * moved back to its record's path, creating parent folders, and its sidecar is removed. A path
	 * with no records returns true untouched; the first failure returns false.
	 */
	private boolean decryptPath(Context context, String fileName) {
		if (TextUtils.isEmpty(fileName))
			return false;

		File localFile = new File(fileName);
		if (!localFile.exists()) {
			return false;
		}

		try {
			ArrayList<CryptoFile> localList = this.recordStore.getRecordsByPath(fileName);
			for (CryptoFile localFileInfo : localList) {
				boolean isSuccess = false;
				if (localFileInfo.type == EncryptManager.TYPE_DIR) {
					ArrayList<CryptoFile> records = this.recordStore.getRecords(localFileInfo.id);
					for (CryptoFile record : records) {
						if (!decryptPath(context, record.storePath)) {
							return false;
						}
					}
					if(AppInfoUtils.isSupportedPackage(context, localFile.getAbsolutePath()))
					{
						ArrayList<FSFileInfo> files = new ArrayList();
						FSFileInfo info = new FSFileInfo();
						info.fileName = localFile.getName();
						info.filePath = localFile.getAbsolutePath();
						info.isDirectory = localFile.isDirectory();
						info.lastModified = localFile.lastModified();
						info.isHidden = localFile.isHidden();
						files.add(info);
						SdCardPermissionManager.getInstance().deleteFileInfos(context, files);
					}
					else
					{
						FileUtils.deleteQuietly(localFile);
					}
					isSuccess = true;
				} else {
					File targetFile = new File(localFileInfo.path);
					if (targetFile.getParentFile() != null && !targetFile.getParentFile().exists()) {
						targetFile.getParentFile().mkdirs();
					}

					if(AppInfoUtils.isSupportedPackage(context, localFileInfo.path))
					{
						isSuccess = SdCardPermissionManager.getInstance().copyOrMoveFile(context, localFile.getAbsolutePath(), localFileInfo.path, false, false);
					}
					else
					{
						// A failed move leaves the record and sidecar in place, and false is
						// returned below.
						isSuccess = FileUtils.renameTo(localFile, new File(localFileInfo.path));
					}
					if (isSuccess) {
						// The sidecar location is rebuilt from the stored file's name, matching
						// how encryptPath wrote it.
						File recoverDir = new File(localFile.getParentFile(), "tfmrecovery");
						File recoverFile = new File(recoverDir, localFile.getName() + "_tfmrecovery");
						if(AppInfoUtils.isSupportedPackage(context, recoverFile.getAbsolutePath()))
						{
							ArrayList<FSFileInfo> files = new ArrayList();
							FSFileInfo info = new FSFileInfo();
							info.fileName = recoverFile.getName();
							info.filePath = recoverFile.getAbsolutePath();
							info.isDirectory = recoverFile.isDirectory();
							info.lastModified = recoverFile.lastModified();
							info.isHidden = recoverFile.isHidden();
							files.add(info);
							SdCardPermissionManager.getInstance().deleteFileInfos(context, files);
						}
						else
						{
							FileUtils.deleteQuietly(recoverFile);
						}
					}
				}

				if (!isSuccess) {
					return false;
				}

				ArrayList<String> filepaths = new ArrayList();
				filepaths.add(fileName);
				// All records with this store path are deleted after each success; the loop goes
				// on over the list it already loaded.
				this.recordStore.removeRecords(filepaths);
			}
		} catch (Exception localException) {
			localException.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Because &= does not stop, every file is tried even after a failure. The result is true only
	 * if all succeeded, true for an empty list and false for null.
	 */
	final boolean decryptFileList(Context context, ArrayList fileInfos) {
		boolean flag = false;
		if (fileInfos == null)
			return flag;

		flag = true;
		for (Iterator localIterator = fileInfos.iterator(); localIterator.hasNext();) {
			FSFileInfo objFSFileInfo = (FSFileInfo) localIterator.next();
			flag &= decryptPath(context, objFSFileInfo.filePath);
		}
		return flag;
	}

	/**
	 * 根据父记录的id获取文件或文件夹列表
	 * 
	 * @param id
	 *            父记录ID
	 * @return
	 */
	public ArrayList getFileInfos(int id) {
		// Lists the children of a parent record whose stored entry still exists on disk, e.g. -1
		// for entries that EncryptTask moved at top level.
		ArrayList<FSFileInfo> list = new ArrayList();

		ArrayList<CryptoFile> recordStores = this.recordStore.getRecords(id);
		for (CryptoFile record : recordStores) {
			FSFileInfo localFileInfo = new FSFileInfo();
			File localFile = new File(record.storePath);
			if (!localFile.exists())
				continue;

			localFileInfo.extras = record;
			// filePath points at the stored entry while fileName comes from the original path, so
			// a stored md5.jpg is shown as a.jpg.
			localFileInfo.filePath = record.storePath;
			localFileInfo.fileName = FileUtils.getFileName(record.path);
			localFileInfo.isDirectory = record.type != EncryptManager.TYPE_FILE;
			localFileInfo.lastModified = localFile.lastModified();
			ArrayList resultList = this.recordStore.getRecords(record.id);
			// fileType holds the number of child records of this entry.
			localFileInfo.fileType = resultList.size();
			if (!localFileInfo.isDirectory) {
				localFileInfo.fileSize = AppFileUtils.getFileSize(localFile, AppFileUtils.getFileTypeCode(localFileInfo.fileName));
			}
			list.add(localFileInfo);
		}

		return list;
	}

	/**
	 * Created in the constructor; the tasks post their results through it.
	 */
	CryptoHandler handler = null;
	/**
	 * CryptoHandler calls this without a null check, so it must be set before a task finishes.
	 */
	CryptoListener listener = null;

	/**
	 * The result arrives later through CryptoHandler as a listener callback.
	 */
	public void encryptFilesAsync(Context context, ArrayList fileInfos) {
		execute(new EncryptTask(this, fileInfos, context));
	}

	public void setListener(CryptoListener listener) {
		this.listener = listener;
	}

	/**
	 * True once any listed root has an entry in .ttcryptofile/files that NonHiddenFileFilter accepts.
	 * An exception ends the search with the result so far.
	 */
	public boolean hasEncryptedFiles(Context context) {
		ArrayList<File> pathList = StoragePathManager.removeNestedPaths(StoragePathManager.getAllDirs(context));
		boolean isOK = false;
		try {
			for (File dir : pathList) {
				String path = dir.getAbsolutePath();
				File outFile = new File(path, ".ttcryptofile");
				if (!outFile.exists())
					continue;

				File folderFile = new File(outFile, "files");
				if (!folderFile.exists()) {
					continue;
				}

				File[] localFiles = folderFile.listFiles(new NonHiddenFileFilter());
				if (localFiles == null || localFiles.length <= 0)
					continue;

				isOK = true;
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isOK;
	}

	public void decryptFilesAsync(Context context, ArrayList fileInfos) {
		execute(new DecryptTask(this, context, fileInfos));
	}

	/**
	 * Moves nothing itself: it rebuilds records from every storage root's files folder so the
	 * stored entries can be listed and decrypted. Folder records use Compressor.getArchiveDir as
	 * their base, and an exception stops the scan of the remaining roots.
	 */
	public void decryptAll(Context context) {
		ArrayList<File> pathList = StoragePathManager.removeNestedPaths(StoragePathManager.getAllDirs(context));
		try {
			for (File dir : pathList) {

				String path = dir.getAbsolutePath();

				File outFile = new File(path, ".ttcryptofile");

				if (!outFile.exists())
					continue;

				File folderFile = new File(outFile, "files");
				if (!folderFile.exists()) {
					continue;
				}

				File[] localFiles = folderFile.listFiles(new NonHiddenFileFilter());
				if (localFiles == null || localFiles.length <= 0) {
					continue;
				}

				for (File localFile : localFiles) {
					if ("tfmrecovery".equalsIgnoreCase(localFile.getName())) {
						continue;
					}
					restoreEncryptedFile(context, Compressor.getArchiveDir(context), localFile, -1, "");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List getAllRecords() {
		return this.recordStore.getAllRecords();
	}

	/**
	 * Marks unfinished records as done with ext1 set to 2. Folders are marked directly, while a
	 * file is marked only after its sidecar is rewritten from its path; a failed save deletes that
	 * sidecar and leaves the record unfinished. Returns true when at least one row is updated, and
	 * false when nothing was unfinished or an exception occurs.
	 */
	public boolean syncRecordStatus() {
		boolean isOK = false;

		ArrayList list = this.recordStore.getUnfinishedRecords();

		if ((list == null) || (list.isEmpty())) {
			return isOK;
		}
		try {
			ArrayList listValues = new ArrayList();
			ArrayList<CryptoFile> listFiles = new ArrayList<CryptoFile>();
			CryptoFile localFileInfo = null;
			File localFile = null;
			for (Iterator it = list.iterator(); it.hasNext();) {
				localFileInfo = (CryptoFile) it.next();
				if (localFileInfo.type == EncryptManager.TYPE_DIR) {
					localFileInfo.ext1 = "2";
					// listValues and listFiles grow together, one where clause per record, in the
					// same order.
					listValues.add("file_id=" + localFileInfo.id);
					listFiles.add(localFileInfo);
				} else {
					byte[] date = Base64.encodeToString(localFileInfo.path.getBytes(), Base64.URL_SAFE).getBytes();
					localFile = new File(localFileInfo.storePath);
					File recoverDir = new File(localFile.getParentFile(), "tfmrecovery");
					// 如果加密文件的回复目录没有创建，创建目录
					if (!recoverDir.exists()) {
						recoverDir.mkdirs();
					}
					File recoverFile = new File(recoverDir, localFile.getName() + "_tfmrecovery");
					if (recoverFile.exists()) {
						FileUtils.deleteQuietly(recoverFile);
					}

					if (FileUtils.save(recoverFile, date)) {
						localFileInfo.ext1 = "2";
						listValues.add("file_id=" + localFileInfo.id);
						listFiles.add(localFileInfo);
					} else {
						FileUtils.deleteQuietly(recoverFile);
					}

				}

			}

			int result = this.recordStore.updateRecordStatus(listFiles, listValues);
			return result > 0;
		} catch (Exception e) {
			return false;
		}
	}

}
