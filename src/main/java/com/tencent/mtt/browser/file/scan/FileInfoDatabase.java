/*
 * Keeps a table of scanned file records in SQLite, named file_information, and answers reads,
 * counts and folder summaries over it. Most read methods run on the caller's thread through
 * dbHelper. They swallow exceptions and return an empty or default result when dbHelper is null or
 * a query fails. Public methods that change the table, and the open step, instead wrap their work
 * in task objects and hand them to postTask. postTask queues them on one lazily started
 * HandlerThread, so they run one at a time in posting order. Rows point at their folder by
 * PARENT_ID equal to that folder's FILE_ID, which the child, folder and orphan queries all depend
 * on.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import com.tencent.common.utils.DBHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileInfoDatabase
{
  /**
   * Most read methods test this for null first and return an empty list, false, 0 or true instead
   * of querying. resetDatabase sets it to null before posting the reopen.
   */
  DBHelper dbHelper;
  public File dbFile;
  /**
   * insertInternal stores IS_NEW as 0 when this is true and 1 when it is false; resetNewFlag puts
   * it back to false.
   */
  public boolean newFlag;
  public String dbName;
  
  protected static final String CREATE_TABLE_SQL;
  Context context;
  int mode;
  /**
   * Static, so all instances share it. insertInternal looks up each inserted path here with
   * equals, forces that row's IS_NEW to 0, and removes one matching entry.
   */
  protected static ArrayList pendingNewPaths;
  String basePath;
  /**
   * Created on the first postTask call and set to null again by close, so a later postTask starts
   * a new thread.
   */
  HandlerThread asyncThread;
  Handler asyncHandler;
  
  public FileInfoDatabase(String name, String path, Context cxt, int nMode)
  {
    dbHelper = null;
    dbFile = null;newFlag = false;
    
    context = null;mode = 0;basePath = File.separator;asyncThread = null;asyncHandler = null;
    
    context = cxt;
    dbName = name;
    mode = nMode;
    basePath = path;
    // createTable only posts a task, so the constructor returns before that task has run on the
    // write thread.
    createTable();
  }
  
  /**
   * Appends one FileInfo per cursor row to infos, and does nothing for a null or empty cursor. The
   * cursor must carry every column named below, because getColumnIndexOrThrow throws for a missing
   * one and the callers' catch blocks then leave infos empty.
   */
  private void fillFileInfos(Cursor cursor, List infos)
  {
    if ((cursor == null) || (cursor.getCount() <= 0)) {
      return;
    }
    int fileIdIndex = cursor.getColumnIndexOrThrow("FILE_ID");
    int filePathIndex = cursor.getColumnIndexOrThrow("FILE_PATH");
    int fileNameIndex = cursor.getColumnIndexOrThrow("FILE_NAME");
    int fileTypeIndex = cursor.getColumnIndexOrThrow("FILE_TYPE");
    int sizeIndex = cursor.getColumnIndexOrThrow("SIZE");
    int parentIdIndex = cursor.getColumnIndexOrThrow("PARENT_ID");
    int modifiedDateIndex = cursor.getColumnIndexOrThrow("MODIFIED_DATE");
    int mimeTypeIndex = cursor.getColumnIndexOrThrow("MIME_TYPE");
    int titleIndex = cursor.getColumnIndexOrThrow("TITLE");
    int thumbnailPathIndex = cursor.getColumnIndexOrThrow("THUMBNAIL_PATH");
    int operationIndex = cursor.getColumnIndexOrThrow("FLAG");
    int imgWidthIndex = cursor.getColumnIndexOrThrow("IMG_WIDTH");
    int imgHeightIndex = cursor.getColumnIndexOrThrow("IMG_HEIGHT");
    int folderSizeIndex = cursor.getColumnIndexOrThrow("EXT2");
    int folderCountIndex = cursor.getColumnIndexOrThrow("EXT1");
    int isNewIndex = cursor.getColumnIndexOrThrow("IS_NEW");
    int labelIndex = cursor.getColumnIndexOrThrow("APK_LABEL");
    
    // A fresh cursor sits before its first row, so moveToNext visits every row starting with the
    // first one.
    while (cursor.moveToNext()) {
      FileInfo info = new FileInfo();
      info.fileId = cursor.getInt(fileIdIndex);
      info.filePath = cursor.getString(filePathIndex);
      info.fileName = cursor.getString(fileNameIndex);
      info.fileType = ((byte)cursor.getInt(fileTypeIndex));
      info.fileSize = cursor.getLong(sizeIndex);
      info.parentId = cursor.getInt(parentIdIndex);
      info.lastModified = cursor.getLong(modifiedDateIndex);
      info.mimeType = cursor.getString(mimeTypeIndex);
      info.title = cursor.getString(titleIndex);
      info.thumbnailPath = cursor.getString(thumbnailPathIndex);
      info.priority = cursor.getInt(operationIndex);
      info.imgWidth = cursor.getInt(imgWidthIndex);
      info.imgHeight = cursor.getInt(imgHeightIndex);
      // Column EXT2 goes to ext2 and EXT1 goes to md5; toContentValues writes them back to the
      // same columns, so a row read and written again keeps its values.
      info.ext2 = cursor.getString(folderSizeIndex);
      info.md5 = cursor.getString(folderCountIndex);
      info.isNew = cursor.getInt(isNewIndex);
      info.apkLabel = cursor.getString(labelIndex);
      infos.add(info);
    }
  }
  
  /**
   * Mirrors the column-to-field mapping of the readers, including FLAG from priority and EXT1 from
   * md5. FILE_ID is written from info.fileId, so the caller decides the primary key.
   */
  private ContentValues toContentValues(FileInfo info) {
    ContentValues cv = new ContentValues();
    cv.put("FILE_ID", Integer.valueOf(info.fileId));
    cv.put("FILE_PATH", info.filePath);
    cv.put("FILE_NAME", info.fileName);
    cv.put("FILE_TYPE", Byte.valueOf(info.fileType));
    cv.put("SIZE", Long.valueOf(info.fileSize));
    cv.put("PARENT_ID", Integer.valueOf(info.parentId));
    cv.put("MODIFIED_DATE", Long.valueOf(info.lastModified));
    cv.put("MIME_TYPE", info.mimeType);
    cv.put("TITLE", info.title);
    cv.put("THUMBNAIL_PATH", info.thumbnailPath);
    cv.put("FLAG", Integer.valueOf(info.priority));
    cv.put("IMG_WIDTH", Integer.valueOf(info.imgWidth));
    cv.put("IMG_HEIGHT", Integer.valueOf(info.imgHeight));
    cv.put("EXT2", info.ext2);
    cv.put("EXT1", info.md5);
    cv.put("IS_NEW", Integer.valueOf(info.isNew));
    cv.put("APK_LABEL", info.apkLabel);
    return cv;
  }
  
  /**
   * Reads only FILE_ID, FILE_PATH, MODIFIED_DATE and PARENT_ID, so callers may project just those
   * four columns. Each row becomes a FileRecord with fileType set to 8, whatever type the row
   * really has.
   */
  private void fillFolderInfos(Cursor cursor, List infos) {
    if ((cursor == null) || (cursor.getCount() <= 0)) {
      return;
    }
    int fileIdIndex = cursor.getColumnIndexOrThrow("FILE_ID");
    int filePathIndex = cursor.getColumnIndexOrThrow("FILE_PATH");
    int modifiedDateIndex = cursor.getColumnIndexOrThrow("MODIFIED_DATE");
    int parentIdIndex = cursor.getColumnIndexOrThrow("PARENT_ID");
    
    while (cursor.moveToNext()) {
      FileRecord record = new FileRecord();
      record.fileId = cursor.getInt(fileIdIndex);
      record.filePath = cursor.getString(filePathIndex);
      record.lastModified = cursor.getLong(modifiedDateIndex);
      record.parentId = cursor.getInt(parentIdIndex);
      record.fileType = 8;
      infos.add(record);
    }
  }
  
  /**
   * Returns the first row whose FILE_PATH equals path, or null when there is no helper, no match
   * or an early failure.
   */
  public FileInfo getByPath(String path)
  {
    if (dbHelper == null) {
      return null;
    }
    
    Cursor cursor = null;
    FileInfo fileInfo = null;
    StringBuilder selection;
    try {
      selection = new StringBuilder();
      // quotes inside the path are doubled so they stay part of the literal
      selection.append("FILE_PATH").append("='").append(path == null ? null : path.replace("'", "''")).append("'");
      // For example, the path a'b.txt gives FILE_PATH='a''b.txt'. A null path appends the text
      // null, so it matches only a row whose path is that literal text.
      cursor = dbHelper.query("file_information", selection.toString());
      // Only the first matching row is read, so duplicate paths yield whichever row the query
      // returns first.
      if ((cursor != null) && (cursor.moveToFirst())) {
        int fileIdIndex = cursor.getColumnIndexOrThrow("FILE_ID");
        int filePathIndex = cursor.getColumnIndexOrThrow("FILE_PATH");
        int fileNameIndex = cursor.getColumnIndexOrThrow("FILE_NAME");
        int fileTypeIndex = cursor.getColumnIndexOrThrow("FILE_TYPE");
        int sizeIndex = cursor.getColumnIndexOrThrow("SIZE");
        int parentIdIndex = cursor.getColumnIndexOrThrow("PARENT_ID");
        int modifiedDateIndex = cursor.getColumnIndexOrThrow("MODIFIED_DATE");
        int mimeTypeIndex = cursor.getColumnIndexOrThrow("MIME_TYPE");
        int titleIndex = cursor.getColumnIndexOrThrow("TITLE");
        int thumbnailPathIndex = cursor.getColumnIndexOrThrow("THUMBNAIL_PATH");
        int operationIndex = cursor.getColumnIndexOrThrow("FLAG");
        int imgWidthIndex = cursor.getColumnIndexOrThrow("IMG_WIDTH");
        int imgHeightIndex = cursor.getColumnIndexOrThrow("IMG_HEIGHT");
        int folderSizeIndex = cursor.getColumnIndexOrThrow("EXT2");
        int folderCountIndex = cursor.getColumnIndexOrThrow("EXT1");
        int isNewIndex = cursor.getColumnIndexOrThrow("IS_NEW");
        int labelIndex = cursor.getColumnIndexOrThrow("APK_LABEL");
        
        fileInfo = new FileInfo();
        fileInfo.fileId = cursor.getInt(fileIdIndex);
        fileInfo.filePath = cursor.getString(filePathIndex);
        fileInfo.fileName = cursor.getString(fileNameIndex);
        fileInfo.fileType = ((byte)cursor.getInt(fileTypeIndex));
        fileInfo.fileSize = cursor.getLong(sizeIndex);
        fileInfo.parentId = cursor.getInt(parentIdIndex);
        fileInfo.lastModified = cursor.getLong(modifiedDateIndex);
        fileInfo.mimeType = cursor.getString(mimeTypeIndex);
        fileInfo.title = cursor.getString(titleIndex);
        fileInfo.thumbnailPath = cursor.getString(thumbnailPathIndex);
        fileInfo.priority = cursor.getInt(operationIndex);
        fileInfo.imgWidth = cursor.getInt(imgWidthIndex);
        fileInfo.imgHeight = cursor.getInt(imgHeightIndex);
        fileInfo.ext2 = cursor.getString(folderSizeIndex);
        fileInfo.md5 = cursor.getString(folderCountIndex);
        fileInfo.isNew = cursor.getInt(isNewIndex);
        fileInfo.apkLabel = cursor.getString(labelIndex);
      }
      
      return fileInfo;
    }
    catch (Exception localException)
    {
      // If a getter throws after the FileInfo was created, the object returned may be only partly
      // filled.
      return fileInfo;
    }
    finally
    {
      if (cursor != null)
      {
        cursor.close();
      }
    }
  }
  
  /**
   * Lists rows of FILE_TYPE 8 with the given FLAG in ascending FILE_ID order, as FileRecord
   * objects. The list is empty on a null helper or any failure.
   */
  public ArrayList getFoldersByFlag(int nFlag) {
    if (dbHelper == null) {
      return new ArrayList();
    }
    
    Cursor cursor = null;
    ArrayList files = new ArrayList();
    StringBuilder selection;
    try {
      selection = new StringBuilder();
      // For nFlag 2 the clause reads FILE_TYPE='8' AND FLAG='2'.
      selection.append("FILE_TYPE").append("='").append(8).append("' AND ").append("FLAG").append("='").append(nFlag).append("'");
      cursor = dbHelper.query("file_information", new String[] { "FILE_ID", "FILE_PATH", "MODIFIED_DATE", "PARENT_ID" }, selection.toString(), null, "FILE_ID ASC");
      fillFolderInfos(cursor, files);
    }
    catch (Exception localException) {}finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return files;
  }
  
  /**
   * Returns up to limit direct children of parentId, newest MODIFIED_DATE first, fully filled like
   * fillFileInfos.
   */
  public ArrayList queryChildren(int parentId, byte fileType, int limit) {
    ArrayList arrayList = new ArrayList();
    if (dbHelper == null) {
      return arrayList;
    }
    
    Cursor cursor = null;
    StringBuilder selection;
    try {
      selection = new StringBuilder();
      selection.append("PARENT_ID").append("='").append(parentId).append("'");
      
      // Type 9 means no type filter, which getAllChildren relies on. For parentId 5 and type 2 the
      // clause becomes PARENT_ID='5' AND FILE_TYPE='2'.
      if (fileType != 9) {
        selection.append(" AND ").append("FILE_TYPE").append("='").append(fileType).append("'");
      }
      // The limit is passed as text, so Integer.MAX_VALUE becomes "2147483647".
      cursor = dbHelper.query(false, "file_information", selection.toString(), null, null, "MODIFIED_DATE DESC", limit + "");
      
      if ((cursor == null) || (cursor.getCount() <= 0)) {
        return arrayList;
      }
      int fileIdIndex = cursor.getColumnIndexOrThrow("FILE_ID");
      int filePathIndex = cursor.getColumnIndexOrThrow("FILE_PATH");
      int fileNameIndex = cursor.getColumnIndexOrThrow("FILE_NAME");
      int fileTypeIndex = cursor.getColumnIndexOrThrow("FILE_TYPE");
      int sizeIndex = cursor.getColumnIndexOrThrow("SIZE");
      int parentIdIndex = cursor.getColumnIndexOrThrow("PARENT_ID");
      int modifiedDateIndex = cursor.getColumnIndexOrThrow("MODIFIED_DATE");
      int mimeTypeIndex = cursor.getColumnIndexOrThrow("MIME_TYPE");
      int titleIndex = cursor.getColumnIndexOrThrow("TITLE");
      int thumbnailPathIndex = cursor.getColumnIndexOrThrow("THUMBNAIL_PATH");
      int operationIndex = cursor.getColumnIndexOrThrow("FLAG");
      int imgWidthIndex = cursor.getColumnIndexOrThrow("IMG_WIDTH");
      int imgHeightIndex = cursor.getColumnIndexOrThrow("IMG_HEIGHT");
      int folderSizeIndex = cursor.getColumnIndexOrThrow("EXT2");
      int folderCountIndex = cursor.getColumnIndexOrThrow("EXT1");
      int isNewIndex = cursor.getColumnIndexOrThrow("IS_NEW");
      int labelIndex = cursor.getColumnIndexOrThrow("APK_LABEL");
      
      while (cursor.moveToNext()) {
        FileInfo info = new FileInfo();
        info.fileId = cursor.getInt(fileIdIndex);
        info.filePath = cursor.getString(filePathIndex);
        info.fileName = cursor.getString(fileNameIndex);
        info.fileType = ((byte)cursor.getInt(fileTypeIndex));
        info.fileSize = cursor.getLong(sizeIndex);
        info.parentId = cursor.getInt(parentIdIndex);
        info.lastModified = cursor.getLong(modifiedDateIndex);
        info.mimeType = cursor.getString(mimeTypeIndex);
        info.title = cursor.getString(titleIndex);
        info.thumbnailPath = cursor.getString(thumbnailPathIndex);
        info.priority = cursor.getInt(operationIndex);
        info.imgWidth = cursor.getInt(imgWidthIndex);
        info.imgHeight = cursor.getInt(imgHeightIndex);
        info.ext2 = cursor.getString(folderSizeIndex);
        info.md5 = cursor.getString(folderCountIndex);
        info.isNew = cursor.getInt(isNewIndex);
        info.apkLabel = cursor.getString(labelIndex);
        arrayList.add(info);
      }

    }
    catch (Exception e) {}
    finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return arrayList;
  }
  
  /**
   * Posts the open step to the write thread; the call itself does no database work.
   */
  public void createTable() {
    postTask(new DbOpenTask(this));
  }
  
  public void updateFlagByType(byte fileType, int operation)
  {
    postTask(new UpdateNewFlagTask(this, fileType, operation));
  }
  
  /**
   * Sets FLAG to 0 on the parents of the rows whose FILE_ID lies in from..to, and not on those
   * rows themselves. It runs synchronously, and any failure, including a null helper, is caught
   * and ignored.
   */
  void updateFlagRange(int from, int to)
  {
    StringBuilder selection = new StringBuilder();
    selection.append("FILE_ID").append(" in (select ").append("PARENT_ID").append(" from ").append("file_information").append(" where ").append("FILE_ID");
    // from 3 and to 7 give FILE_ID in (select PARENT_ID from file_information where FILE_ID>='3'
    // AND FILE_ID<='7'), while from 4 and to 4 uses FILE_ID='4' instead.
    if (from == to) {
      selection.append("='").append(from).append("')");
    } else {
      selection.append(">='").append(from).append("' AND ").append("FILE_ID").append("<='").append(to).append("')");
    }
    
    try
    {
      ContentValues cv = new ContentValues();
      cv.put("FLAG", Integer.valueOf(0));
      dbHelper.update("file_information", cv, selection.toString());
    }
    catch (Exception localException) {}
  }
  

  public void updateModified(int fileId, long time)
  {
    postTask(new UpdateModifiedTask(this, fileId, time));
  }
  
  /**
   * Writes through the dbHelper argument, which hides the field of the same name. It sets isNew on
   * the caller's object before inserting, so the caller sees the stored value.
   */
  protected void insertInternal(DBHelper dbHelper, FileInfo fileInfo) {
    if (fileInfo == null) {
      return;
    }
    try
    {
      // With newFlag false a row is marked new (1), unless its path is waiting in pendingNewPaths,
      // in which case the block below stores 0 and consumes that entry.
      fileInfo.isNew = (newFlag ? 0 : 1);
      
      if (pendingNewPaths.contains(fileInfo.filePath)) {
        fileInfo.isNew = 0;
        pendingNewPaths.remove(fileInfo.filePath);
      }
      dbHelper.insert("file_information", toContentValues(fileInfo));
    }
    catch (Exception localException) {}
  }
  

  /**
   * Overwrites the row with fileInfo.fileId using every mapped column, with isNew forced to 0
   * first.
   */
  protected void updateInternal(FileInfo fileInfo)
  {
    if (fileInfo == null) {
      return;
    }
    String idClause = "FILE_ID" + "='" + fileInfo.fileId + "'";
    try
    {
      fileInfo.isNew = 0;
      dbHelper.update("file_information", toContentValues(fileInfo), idClause);
      
      // The second update clears IS_NEW on every row sharing this path, not only the row with this
      // id. Quotes in the path are doubled, as in getByPath.
      String pathClause = "FILE_PATH" + "='" + (fileInfo.filePath == null ? null : fileInfo.filePath.replace("'", "''")) + "'";
      ContentValues cv = new ContentValues();
      cv.put("IS_NEW", Boolean.valueOf(false));
      dbHelper.update("file_information", cv, pathClause);
    }
    catch (Exception localException) {}
  }
  

  /**
   * All posted tasks run on the same HandlerThread in the order they were posted. The thread and
   * handler are built together on the first call, or on the first call after close.
   */
  void postTask(Runnable task)
  {
    if (asyncHandler == null) {
      asyncThread = new HandlerThread(getClass().getName() + dbName + ":asyncWrite");
      asyncThread.start();
      asyncHandler = new Handler(asyncThread.getLooper());
    }
    // A null task, or a thread that is no longer alive, makes the call return without queuing
    // anything and without raising an error.
    if ((task != null) && (asyncThread != null) && (asyncThread.getLooper() != null) && (asyncThread.isAlive())) {
      asyncHandler.post(task);
    }
  }
  
  public void updateFlagByPath(String path, int operation)
  {
    postTask(new UpdateIsNewTask(this, path, operation));
  }
  
  /**
   * Accepts an empty list, unlike batchUpdateAsync and batchDeleteAsync, which return early for
   * one.
   */
  public void saveAllAsync(List list)
  {
    if (list == null) return;
    postTask(new InsertEntriesTask(this, list));
  }
  

  /**
   * Counts rows of the given type with IS_NEW=1 and returns true when there is at least one. For
   * type 3 the SQL ends with WHERE FILE_TYPE='3' AND IS_NEW=1.
   */
  public boolean hasNewFiles(byte type)
  {
    if (dbHelper == null) {
      return false;
    }
    Cursor c = null;
    StringBuilder selection; try {
      selection = new StringBuilder();
      selection.append("SELECT ").append("COUNT(").append("FILE_ID").append(") AS ITEM_COUNT FROM ").append("file_information").append(" WHERE ").append("FILE_TYPE").append("='").append(type).append("' AND ").append("IS_NEW").append("=1");
      
      c = dbHelper.rawQuery(selection.toString(), null);
      if ((c != null) && (c.moveToFirst())) {
        int countIndex = c.getColumnIndexOrThrow("ITEM_COUNT");
        int count = c.getInt(countIndex);
        if (count > 0) {
          return true;
        }
        return false;
      }
    }
    catch (Exception e) {
      return false;
    }
    finally {
      if (c != null) {
        c.close();
      }
    }
    
    return false;
  }
  

  /**
   * Returns an open cursor over FILE_PATH that the caller must close, or null if the query throws.
   * selection is passed through as written, and the helper is not tested for null; a null helper
   * throws an exception that is caught, and the method returns null.
   */
  public Cursor queryPaths(String selection)
  {
    Cursor cursor = null;
    try {
      String[] columns = { "FILE_PATH" };
      cursor = dbHelper.query("file_information", columns, selection, null, null);
    }
    catch (Exception localException) {}
    
    return cursor;
  }
  
  /**
   * Returns one entry per folder that directly holds rows of the given type, as long as the folder
   * itself has a row. Each entry's fileSize is the summed size of those rows and subfileCount is
   * their count.
   */
  public ArrayList getFoldersByType(byte fileType) {
    ArrayList arrayList = new ArrayList();
    if (dbHelper == null) {
      return arrayList;
    }
    
    Cursor cursor = null;
    StringBuilder selectSql = new StringBuilder();
    selectSql.append("select ").append("FILE_ID").append(", ").append("FILE_NAME").append(", ").append("FILE_PATH");
    
    selectSql.append(", ").append("MODIFIED_DATE").append(", ").append("PARENT_ID").append(", SUBFILE_COUNT, SUBFILE_SIZE, THUMB_PATH, ").append("IS_NEW").append(" from ").append("file_information");
    
    // The subquery groups matching rows by PARENT_ID as FOLDER_ID. SQLite takes the bare FILE_PATH
    // of a MAX() aggregate from the row holding the maximum, so THUMB_PATH is the path of the
    // newest file in each folder.
    selectSql.append(", (select ").append("PARENT_ID").append(" as FOLDER_ID, COUNT(").append("PARENT_ID").append(") as SUBFILE_COUNT, SUM(").append("SIZE").append(") as SUBFILE_SIZE, ").append("FILE_PATH").append(" as THUMB_PATH, MAX(").append("MODIFIED_DATE").append(")");
    
    selectSql.append(" from ").append("file_information").append(" where ").append("FILE_TYPE").append(" = '").append(fileType).append("'").append(" group by FOLDER_ID)");
    
    // Joins each group to the row whose FILE_ID is that folder id. For example, folder 10 holding
    // three matching files of sizes 1, 2 and 3 gives SUBFILE_COUNT 3 and SUBFILE_SIZE 6.
    selectSql.append(" where FOLDER_ID = ").append("FILE_ID").append(";");
    try
    {
      cursor = dbHelper.rawQuery(selectSql.toString(), null);
      if ((cursor == null) || (cursor.getCount() <= 0)) {
        return arrayList;
      }
      int fileIdIndex = cursor.getColumnIndexOrThrow("FILE_ID");
      int filePathIndex = cursor.getColumnIndexOrThrow("FILE_PATH");
      int modifiedDateIndex = cursor.getColumnIndexOrThrow("MODIFIED_DATE");
      int fileNameIndex = cursor.getColumnIndexOrThrow("FILE_NAME");
      int parentIdIndex = cursor.getColumnIndexOrThrow("PARENT_ID");
      int folderCountIndex = cursor.getColumnIndexOrThrow("SUBFILE_COUNT");
      int folderSizeIndex = cursor.getColumnIndexOrThrow("SUBFILE_SIZE");
      int thumbnailPathIndex = cursor.getColumnIndexOrThrow("THUMB_PATH");
      int isNewIndex = cursor.getColumnIndexOrThrow("IS_NEW");
      
      while (cursor.moveToNext()) {
        FileInfo info = new FileInfo();
        info.fileId = cursor.getInt(fileIdIndex);
        info.filePath = cursor.getString(filePathIndex);
        info.lastModified = cursor.getLong(modifiedDateIndex);
        info.fileName = cursor.getString(fileNameIndex);
        info.fileType = 8;
        // fileSize holds the folder's summed SUBFILE_SIZE rather than a size of the folder row
        // itself.
        info.fileSize = cursor.getLong(folderSizeIndex);
        info.parentId = cursor.getInt(parentIdIndex);
        info.subfileCount = cursor.getInt(folderCountIndex);
        info.thumbnailPath = cursor.getString(thumbnailPathIndex);
        info.isNew = cursor.getInt(isNewIndex);
        arrayList.add(info);
      }

    }
    catch (Exception localException) {}finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return arrayList;
  }
  
  /**
   * Returns up to limit rows of one type, newest MODIFIED_DATE first.
   */
  public ArrayList getRecentByType(byte fileType, int limit) {
    if (dbHelper == null) {
      return new ArrayList();
    }
    
    Cursor cursor = null;
    ArrayList files = new ArrayList();
    String selection = "FILE_TYPE" + "='" + fileType + "'";
    try {
      cursor = dbHelper.query(false, "file_information", selection, null, null, "MODIFIED_DATE DESC", limit + "");
      fillFileInfos(cursor, files);
    }
    catch (Exception localException) {}finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return files;
  }
  
  public ArrayList getAllChildren(int parentId) {
    // Type 9 skips the type filter in queryChildren, and Integer.MAX_VALUE serves as the limit, so
    // every direct child is returned.
    return queryChildren(parentId, (byte)9, Integer.MAX_VALUE);
  }
  
  /**
   * Like saveAllAsync, it queues even an empty list.
   */
  public void updateAllAsync(List deleteInfos)
  {
    if (deleteInfos == null) return;
    postTask(new DeleteIdsTask(this, deleteInfos));
  }
  
  // a table holding at most one row counts as empty
  public boolean isEmpty() {
    if (dbHelper == null) {
      return true;
    }
    
    boolean bEmpty = true;
    Cursor cursor = null;
    StringBuilder sql; try {
      sql = new StringBuilder();
      sql.append("select ").append("COUNT(").append("FILE_ID").append(") as FILE_COUNT from ").append("file_information").append(";");
      
      cursor = dbHelper.rawQuery(sql.toString(), null);
      if ((cursor != null) && (cursor.moveToFirst())) {
        int fileIdIndex = cursor.getColumnIndexOrThrow("FILE_COUNT");
        int fileCount = cursor.getInt(fileIdIndex);
        // A count of 0 or 1 gives true and 2 gives false. A null helper or a failed query also
        // leaves the result true.
        bEmpty = fileCount <= 1;
      }
    }
    catch (Exception localException) {}finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return bEmpty;
  }
  

  /**
   * Sums SIZE over rows of one type. The result stays 0 when the helper is null or the query
   * fails.
   */
  public long getTotalSize(byte type)
  {
    if (dbHelper == null) {
      return 0L;
    }
    
    Cursor c = null;
    long size = 0L;
    StringBuilder sql; try {
      sql = new StringBuilder();
      sql.append("select SUM(").append("SIZE").append(") as TOTAL_SIZE from ").append("file_information").append(" where ").append("FILE_TYPE").append("='").append(type).append("';");
      
      c = dbHelper.rawQuery(sql.toString(), null);
      if ((c != null) && (c.moveToFirst())) {
        int fileCountIndex = c.getColumnIndexOrThrow("TOTAL_SIZE");
        size = c.getLong(fileCountIndex);
      }
    }
    catch (Exception localException) {}finally {
      if (c != null) {
        c.close();
      }
    }
    return size;
  }
  

  /**
   * Maps each FILE_TYPE present to its row count. Types with no rows are absent, so
   * SparseIntArray.get returns its default of 0 for them.
   */
  public SparseIntArray countByType()
  {
    if (dbHelper == null) {
      return new SparseIntArray();
    }
    
    Cursor c = null;
    SparseIntArray count = new SparseIntArray();
    StringBuilder sql; try {
      sql = new StringBuilder();
      sql.append("select ").append("FILE_TYPE").append(", COUNT(").append("FILE_TYPE").append(") as FILE_COUNT from ").append("file_information").append(" group by ").append("FILE_TYPE").append(";");
      
      c = dbHelper.rawQuery(sql.toString(), null);
      if ((c == null) || (c.getCount() <= 0)) {
        return count;
      }
      int typeIndex = c.getColumnIndexOrThrow("FILE_TYPE");
      int countIndex = c.getColumnIndexOrThrow("FILE_COUNT");
      while (c.moveToNext()) {
        int type = c.getInt(typeIndex);
        int typeCount = c.getInt(countIndex);
        count.put(type, typeCount);
      }
    }
    catch (Exception localException) {}finally
    {
      if (c != null) {
        c.close();
      }
    }
    return count;
  }
  
  /**
   * Sets FLAG to 0 on the single row with this id and runs synchronously on the caller's thread.
   */
  protected void clearFlag(int fileId) {
    StringBuilder selection = new StringBuilder();
    selection.append("FILE_ID").append("='").append(fileId).append("'");
    try {
      ContentValues cv = new ContentValues();
      cv.put("FLAG", Integer.valueOf(0));
      dbHelper.update("file_information", cv, selection.toString());
    } catch (Exception e) {
      // A failed update calls endTransactionOnly on the helper; an exception thrown from that call
      // is not caught here.
      dbHelper.endTransactionOnly();
    }
  }
  
  public void batchUpdateAsync(List list) {
    // A null or empty list is dropped without posting anything.
    if ((list == null) || (list.isEmpty())) return;
    postTask(new InsertRangeTask(this, list));
  }
  
  public ArrayList getLargeFiles()
  {
    if (dbHelper == null) {
      return new ArrayList();
    }
    
    Cursor cursor = null;
    ArrayList files = new ArrayList();
    // 10485760 bytes is 10 × 1024 × 1024, so only rows of at least that size match, largest first
    // and with no limit.
    String selection = "SIZE" + " >= 10485760";
    try {
      cursor = dbHelper.query(false, "file_information", selection, null, null, "SIZE DESC", null);
      fillFileInfos(cursor, files);
    }
    catch (Exception localException) {}finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return files;
  }
  
  /**
   * Deletes at most the one row with this primary key.
   */
  protected void deleteById(int id) {
    StringBuilder selection = new StringBuilder();
    selection.append("FILE_ID").append("='").append(id).append("'");
    try {
      // Failures, including a null helper, are swallowed.
      dbHelper.delete("file_information", selection.toString());
    }
    catch (Exception localException) {}
  }
  

  public void batchDeleteAsync(List deleteInfos)
  {
    // A null or empty list posts nothing.
    if ((deleteInfos == null) || (deleteInfos.size() <= 0)) return;
    postTask(new DeleteFileInfoTask(this, deleteInfos));
  }
  

  /**
   * Returns the largest FILE_ID, or 0 when the helper is null or the query fails.
   */
  public int getMaxId()
  {
    if (dbHelper == null) {
      return 0;
    }
    
    int maxId = 0;
    Cursor cursor = null;
    StringBuilder sql; try {
      sql = new StringBuilder();
      sql.append("select MAX(").append("FILE_ID").append(") as MAX_ID");
      sql.append(" from ").append("file_information").append(";");
      cursor = dbHelper.rawQuery(sql.toString(), null);
      if ((cursor != null) && (cursor.moveToFirst())) {
        int operationIndex = cursor.getColumnIndexOrThrow("MAX_ID");
        maxId = cursor.getInt(operationIndex);
      }
    }
    catch (Exception localException) {}finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return maxId;
  }
  
  /**
   * Removes the direct children of parentId only; the parent row and deeper descendants stay.
   */
  protected void deleteByParentId(int parentId)
  {
    StringBuilder selection = new StringBuilder();
    selection.append("PARENT_ID").append("='").append(parentId).append("'");
    try {
      dbHelper.delete("file_information", selection.toString());
    } catch (Exception localException) {}
  }
  

  public void batchInsertAsync(List list)
  {
    if (list == null) return;
    // The list goes to a RemoveFileIdsTask; a null list posts nothing.
    postTask(new RemoveFileIdsTask(this, list));
  }
  

  /**
   * Stops the write thread, then closes the helper's connection on the calling thread.
   */
  public void close() {
    if ((asyncThread != null) && (asyncThread.getLooper() != null) && (asyncThread.isAlive())) {
      // Looper.quit ends the loop without running queued messages, so tasks still waiting in the
      // queue are dropped.
      asyncThread.quit();
    }
    asyncThread = null;
    asyncHandler = null;
    
    if (dbHelper != null) {
      dbHelper.closeConnection();
    }
  }
  
  public void replaceAllAsync(List list)
  {
    if (list == null) return;
    // An empty list is still posted; only null is skipped.
    postTask(new ClearIdsTask(this, list));
  }
  

  /**
   * Does nothing when dbFile is set and exists on disk. Otherwise reads see a null helper at once
   * and return defaults until the helper is set again.
   */
  public void resetDatabase()
  {
    if ((dbFile != null) && (dbFile.exists())) return;
    DBHelper oldHelper = dbHelper;
    dbHelper = null;
    // The close task is queued before createTable's open task, so on the single write thread the
    // old helper is handled before the reopen runs.
    postTask(new CloseDbTask(this, oldHelper));
    createTable();
  }
  
  public boolean isOpen() {
    return dbHelper != null;
  }
  
  public void recreateTableAsync()
  {
    // Only posts the task; all work happens on the write thread.
    postTask(new ResetModifiedTask(this));
  }
  
  /**
   * Lists rows whose PARENT_ID names no existing FILE_ID, skipping rows with parent or id 0. Each
   * is returned as a FileRecord of type 8 through fillFolderInfos.
   */
  public ArrayList getOrphans()
  {
    if (dbHelper == null) {
      return new ArrayList();
    }
    
    Cursor cursor = null;
    ArrayList files = new ArrayList();
    StringBuilder selection = new StringBuilder();
    // The clause reads PARENT_ID != 0 and FILE_ID != 0 and PARENT_ID not in (select FILE_ID from
    // file_information).
    selection.append("PARENT_ID").append(" != ").append(0).append(" and ").append("FILE_ID").append(" != ").append(0).append(" and ").append("PARENT_ID").append(" not in (select ").append("FILE_ID").append(" from ").append("file_information").append(")");
    
    try
    {
      cursor = dbHelper.query("file_information", new String[] { "FILE_ID", "FILE_PATH", "MODIFIED_DATE", "PARENT_ID" }, selection.toString(), null, null);
      fillFolderInfos(cursor, files);
    }
    catch (Exception localException) {}finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return files;
  }
  
  // blocks until the write thread reaches the posted task and releases the lock
  public void waitForPendingWrites() {
    // A fresh lock per call, so separate waiting callers never share a monitor.
    byte[] lock = new byte[0];
    synchronized (lock) {
      postTask(new NotifyTask(this, lock));
      try
      {
        // wait() releases the monitor held since before postTask, so a notify on this lock can
        // only arrive once the caller is waiting. An interrupt ends the wait, and the method
        // returns normally.
        lock.wait();
      }
      catch (InterruptedException localInterruptedException) {}
    }
  }
  
  public void resetNewFlag()
  {
    // After this, inserts through insertInternal store IS_NEW as 1, unless the path is listed in
    // pendingNewPaths.
    newFlag = false;
  }
  
  static
  {
    // Builds the schema text once per class load; column names here must match the ones the
    // readers and toContentValues use.
    StringBuilder sBuilder = new StringBuilder();
    
    sBuilder.append("CREATE TABLE ").append("file_information").append(" ( ");
    
    // In SQLite an INTEGER PRIMARY KEY column is the rowid, so FILE_ID values are unique.
    sBuilder.append("FILE_ID").append(" INTEGER PRIMARY KEY, ");
    
    sBuilder.append("FILE_PATH").append(" TEXT, ");
    
    sBuilder.append("FILE_NAME").append(" TEXT, ");
    
    sBuilder.append("FILE_TYPE").append(" INTEGER DEFAULT 0, ");
    
    sBuilder.append("SIZE").append(" BIGINTEGER, ");
    
    sBuilder.append("PARENT_ID").append(" INTEGER, ");
    
    sBuilder.append("MODIFIED_DATE").append(" BIGINTEGER DEFAULT 0, ");
    
    sBuilder.append("MIME_TYPE").append(" TEXT, ");
    
    sBuilder.append("TITLE").append(" TEXT, ");
    
    sBuilder.append("THUMBNAIL_PATH").append(" TEXT, ");
    
    sBuilder.append("IMG_WIDTH").append(" INTEGER DEFAULT 0, ");
    
    sBuilder.append("IMG_HEIGHT").append(" INTEGER DEFAULT 0, ");
    
    sBuilder.append("FLAG").append(" INTEGER, ");
    
    sBuilder.append("EXT2").append(" TEXT, ");
    
    sBuilder.append("EXT1").append(" TEXT, ");
    
    sBuilder.append("IS_NEW").append(" INTEGER DEFAULT 0, ");
    
    sBuilder.append("APK_LABEL").append(" TEXT);");
    
    CREATE_TABLE_SQL = sBuilder.toString();
    
    // Created here, once for the class, rather than once per instance.
    pendingNewPaths = new ArrayList();
  }
}
