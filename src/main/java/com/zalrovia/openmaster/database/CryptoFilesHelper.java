/*
 * Keeps CryptoFile records in the crypto_files table, whose file_id INTEGER PRIMARY KEY is
 * assigned by SQLite on insert. The database file location comes from EncryptManager rather than
 * the default database directory. Records are written from their fields and read back with their
 * id. Rows are found by parent id, store path or missing ext1, or returned as a raw cursor.
 */
package com.zalrovia.openmaster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalrovia.openmaster.module.encrypt.EncryptManager;
import com.tencent.common.utils.DBHelper;
import com.tencent.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;

public class CryptoFilesHelper extends AbstractDbHelper {
	private static final String TABLE_NAME = "crypto_files";

	private static final String KEY_PATH = "file_path";
	private static final String KEY_STORE_PATH = "file_store_path";
	private static final String KEY_ROOT_PATH = "file_root_path";
	private static final String KEY_PARENT_ID = "file_parent_id";
	private static final String KEY_HEADER = "file_header";
	private static final String KEY_SUBFFIX = "file_subffix";
	private static final String KEY_TYPE = "file_type";

	protected static String createSql = "CREATE TABLE " + TABLE_NAME + " ( "
			+ "file_id" + " INTEGER PRIMARY KEY, " + KEY_PATH + " TEXT, "
			+ KEY_STORE_PATH + " TEXT, " + KEY_ROOT_PATH + " TEXT, "
			+ KEY_PARENT_ID + " INTEGER, " + KEY_HEADER + " TEXT, "
			+ KEY_SUBFFIX + " TEXT, " + KEY_TYPE + " INTEGER DEFAULT 0, "
			+ "ext1 TEXT, " + "ext2 TEXT" + ");";

	public CryptoFilesHelper(Context context) {
		// Version 6701 goes to the upgrade helper. The name "crypto.db" satisfies the base
		// constructor's checks, but the path actually opened comes from getDbPath below.
		super(context, "crypto.db", TABLE_NAME, 6701,
				createSql);
	}

	protected String getTableName() {
		return TABLE_NAME;
	}

	protected ContentValues toFileValues(CryptoFile data) {
		// file_id is never written, so SQLite assigns it, and an object's id is ignored on insert
		// and update.
		ContentValues values = new ContentValues();
		values.put(KEY_PATH, data.path);
		values.put(KEY_STORE_PATH, data.storePath);
		values.put(KEY_ROOT_PATH, data.rootPath);
		values.put(KEY_PARENT_ID, data.parentId);
		values.put(KEY_HEADER, data.header);
		values.put(KEY_SUBFFIX, data.subffix);
		values.put(KEY_TYPE, data.type);
		values.put("ext1", data.ext1);
		return values;
	}
	
	@Override
	protected ContentValues toContentValues(Object data) {
		return toFileValues((CryptoFile) data);
	}

	public ArrayList findByParentId(int pid) {
		// e.g. pid 3 gives "file_parent_id=3"; the default parentId of -1 can be queried the same
		// way.
		return queryList(buildIntCondition(KEY_PARENT_ID, pid));
	}
	public void updateById(CryptoFile data, int id) {
		if (data == null || dbHelper == null) {
			return ;
		}
		try {
			// Targets only the row whose file_id equals id; updateData already swallows exceptions
			// and returns 0.
			updateData(data, buildIntCondition("file_id", id));
		} catch (Exception e) {
		}
	}
	@Override
	protected void readRows(Cursor cursor, ArrayList out) {
		// All nine columns, file_id included, must be in the cursor; a missing one throws before
		// any row is added.
		int index_id = cursor.getColumnIndexOrThrow("file_id");
		int index_path = cursor.getColumnIndexOrThrow(KEY_PATH);
		int index_store_path = cursor.getColumnIndexOrThrow(KEY_STORE_PATH);
		int index_root_path = cursor.getColumnIndexOrThrow(KEY_ROOT_PATH);
		int index_pid = cursor.getColumnIndexOrThrow(KEY_PARENT_ID);
		int index_header = cursor.getColumnIndexOrThrow(KEY_HEADER);
		int index_subffix = cursor.getColumnIndexOrThrow(KEY_SUBFFIX);
		int index_type = cursor.getColumnIndexOrThrow(KEY_TYPE);
		int index_ext1 = cursor.getColumnIndexOrThrow("ext1");
		CryptoFile data = null;
		while (cursor.moveToNext()) {
			data = new CryptoFile();
			data.id = cursor.getInt(index_id);
			data.path = cursor.getString(index_path);
			data.rootPath = cursor.getString(index_root_path);
			data.parentId = cursor.getInt(index_pid);
			data.storePath = cursor.getString(index_store_path);
			data.header = cursor.getString(index_header);
			data.subffix = cursor.getString(index_subffix);
			data.type = cursor.getInt(index_type);
			data.ext1 = cursor.getString(index_ext1);
			out.add(data);
		}
	}

	@Override
	protected void onUpgrade(DBHelper dbHelper, int oldVersion, int newVersion) {
	}
	
	/**
	 * 插入数据
	 */
	public int insertFile(CryptoFile data) {
		// Inserts directly instead of through insertAll, so no transaction is opened and a value
		// can be returned. file_id is an INTEGER PRIMARY KEY and so is SQLite's row id. The long
		// from insert is narrowed to int, and -1 stays when data is null, there is no connection,
		// or insert throws.
		int insertId = -1;
    	if (data != null && dbHelper != null) {
			try {
				long id = dbHelper.insert(TABLE_NAME, toFileValues(data));
				LogUtils.d("AbstractDBHelper", "insertOneData：id=" + id);
				insertId = (int)id;
			} catch (Exception e) {
				LogUtils.d("AbstractDBHelper", "insertOneData：" + e.getMessage());
			}
		}
		return insertId; 
    }
	
	protected String getDbPath() {
		// Called from the base constructor, so it relies only on the context set by setup.
		return EncryptManager.getDbPath("crypto.db", context);
	}
	
	
	/**
	 * 删除多条数据
	 */
	public void deleteByStorePaths(Collection datas) {
		if (datas == null || datas.isEmpty() || dbHelper == null) {
			return;
		}
		try {
			dbHelper.beginTransaction();
			for (Object data : datas) {
				// Each element must be a String store path. Quotes are doubled by
				// buildEqualsCondition, and a null element deletes the rows whose store path is
				// NULL.
				deleteById(buildEqualsCondition(KEY_STORE_PATH, (String)data));
			}
			dbHelper.endTransaction();
		} catch (Exception e) {
			LogUtils.d("AbstractDBHelper", "删除多条数据失败" + e.getMessage());
			dbHelper.endTransactionOnly();
		}
	}
	
	public ArrayList findByStorePath(String path) {
		return queryList(buildEqualsCondition(KEY_STORE_PATH, path));
	}
	
	public ArrayList findWithoutExt1() {
		// Matches rows where ext1 is NULL.
		return queryList(buildEqualsCondition("ext1", null));
	};
	
	/**
	 * Returns only the path, store path, suffix and type columns, and the caller owns the cursor
	 * and must close it. It returns null when the query throws, which includes the case where
	 * there is no connection.
	 */
	public Cursor queryCursor(String selection) {
		Cursor cursor = null;
		try {
			String columns[] = {KEY_PATH, KEY_STORE_PATH, KEY_SUBFFIX, KEY_TYPE};
			cursor = dbHelper.query(TABLE_NAME, columns, selection, null, null);
		} catch (Exception e) {
		}
		return cursor;
	}
}
