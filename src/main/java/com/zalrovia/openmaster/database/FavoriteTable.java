/*
 * Stores favorite files in the favorite_files table of favorite.db, on top of AbstractDbHelper,
 * which supplies dbHelper, executor and the query helpers. addFavorites queues removal of paths
 * already present, then insertion of the whole list, on the executor. removeFavorites deletes by
 * path inside a transaction. Rows map to FavoriteItem through toContentValues and readRows.
 */
package com.zalrovia.openmaster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.tencent.common.utils.DBHelper;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FavoriteTable extends AbstractDbHelper {

    /**
     * fileDate is a NOT NULL TEXT column that receives epoch milliseconds written as a long.
     */
    protected static String CREATE_SQL = "CREATE TABLE " + "favorite_files"
            + " ( " + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "filePath" + " TEXT, " + "fileDate" + " TEXT NOT NULL," + "ext1"
            + " TEXT, " + "ext2" + " TEXT" + ");";

    public FavoriteTable(Context paramContext) {
        super(paramContext, "favorite.db", "favorite_files", 6700, CREATE_SQL);
    }

    /**
     * _id is left out so the database assigns it, and item.id is ignored on insert.
     */
    protected ContentValues toContentValues(FavoriteItem item) {
        ContentValues v = new ContentValues();
        v.put("filePath", item.filePath);
        v.put("fileDate", Long.valueOf(item.fileDate));
        return v;

    }

    @Override
    protected ContentValues toContentValues(Object o) {
        FavoriteItem item = (FavoriteItem) o;
        return toContentValues(item);
    }

    @Override
    protected String getTableName() {
        return "favorite_files";
    }

    @Override
    protected void readRows(Cursor cursor, ArrayList list) {
        // getColumnIndexOrThrow throws if a column is missing, so the query feeding this method
        // must select all three columns.
        int idIdx = cursor.getColumnIndexOrThrow("_id");
        int pathIdx = cursor.getColumnIndexOrThrow("filePath");
        int dateIdx = cursor.getColumnIndexOrThrow("fileDate");

        while (cursor.moveToNext()) {
            FavoriteItem item = new FavoriteItem();
            item.id = cursor.getInt(idIdx);
            item.filePath = cursor.getString(pathIdx);
            // fileDate comes back as text and is parsed; a non-numeric value throws
            // NumberFormatException.
            item.fileDate = Long.parseLong(cursor.getString(dateIdx));
            list.add(item);

        }

    }

    @Override
    protected void onUpgrade(DBHelper paramDBHelper, int paramInt1, int paramInt2) {

    }

    public void addFavorites(List files, FavoriteCallback callback) {
        // Membership is checked with one query per file on the calling thread; only the delete and
        // the insert run on the executor.
        List<String> existPath = new ArrayList<String>();
        for (Object f : files) {
            FSFileInfo file = (FSFileInfo) f;
            if (isFavorite(file.filePath)) {
                existPath.add(file.filePath);
            }
        }

        // entries that already exist are removed first, then all files are inserted again
        FavoriteRemoveTask deleteTask = new FavoriteRemoveTask(this, existPath);
        FavoriteAddTask addTask = new FavoriteAddTask(this, files, callback);
        // The delete task is submitted only when some path already exists, and it is always
        // submitted before the add task.
        if (!existPath.isEmpty()) {
            executor.submit(deleteTask);
        }
        executor.submit(addTask);
    }

    public void removeFavorites(Collection paths) {
        // Nothing happens for null or empty input, or when dbHelper is null.
        if (paths == null || paths.isEmpty() || dbHelper == null) {
            return;
        }

        try {
            dbHelper.beginTransaction();

            for (Object p : paths) {
                String path = (String) p;
                deleteById(buildEqualsCondition("filePath", path));
            }
            dbHelper.endTransaction();
        } catch (Exception e) {
            LogUtils.d("FavoriteDBHelper", "删除多条数据失败" + e.getMessage());
            // Any exception ends the transaction with endTransactionOnly instead of
            // endTransaction.
            dbHelper.endTransactionOnly();
        }
    }

    public boolean isFavorite(String path) {
        // Matches the exact path string, and returns true if at least one row matches.
        List list = queryList(buildEqualsCondition("filePath", path));
        return list != null && !list.isEmpty();
    }

    public Cursor queryFilePaths(String condition) {
        Cursor cursor = null;
        try {
            String[] projections = {
                "filePath"
            };
            // Returns a cursor with only filePath, or null if the query throws; the caller has to
            // close a non-null cursor.
            cursor = dbHelper.query("favorite_files", projections, condition,
                    null, null);
            return cursor;
        } catch (Exception localException) {

        }
        return cursor;

    }

    @Override
    public List queryAll() {
        return queryList(null);
    }

    public int createDb() {
        // Returns the row count from countItems on _id; nothing is created in this method.
        return countItems("_id");

    }

}
