/*
 * Stores AppFolderItem protobuf messages in the app_folder_map table of appfoldermap.db, one row
 * per folder id, which the create statement makes UNIQUE. Writes go through toContentValues and
 * reads rebuild messages in readRows. Lookups by package name, folder path or a list of ids reuse
 * the base class's condition builders and transactions.
 */
package com.zalrovia.openmaster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.utils.DBHelper;
import com.tencent.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;

public class AppFolderMapHelper extends AbstractDbHelper {
	public static final String TABLE_NAME = "app_folder_map";

	private static final String KEY_FOLDER_ID = "folderId";
	private static final String KEY_PKG_NAME = "pkgName";
	private static final String KEY_FART_NAME = "folderPath";
	private static final String KEY_FART_TITLE = "folderTitle";
	private static final String KEY_FART_DESC = "folderDesc";
	private static final String KEY_SAFECLEAN = "safeclean";

	protected static String createSql = "CREATE TABLE " + TABLE_NAME + " ( "
			+ KEY_FOLDER_ID + " INTEGER NOT NULL, " + KEY_FART_NAME + " TEXT, " +
			KEY_PKG_NAME + " TEXT, " + KEY_FART_TITLE + " TEXT, " +
			KEY_FART_DESC + " TEXT, " + KEY_SAFECLEAN + " INTEGER DEFAULT 0, " +
			"ext1 TEXT, ext2 TEXT, " + "UNIQUE (" + KEY_FOLDER_ID + ")" + ");";

	public AppFolderMapHelper(Context context) {
		// Opens appfoldermap.db in the app database directory at version 6700.
		super(context, "appfoldermap.db", TABLE_NAME, 6700, createSql);
	}

	protected String getTableName() {
		return TABLE_NAME;
	}

	protected ContentValues toFolderValues(ProtoLogin.AppFolderItem data) {
		ContentValues values = new ContentValues();
		values.put(KEY_FOLDER_ID, data.getFolderId());
		// An item without pkgName is stored as SQL NULL. readRows turns that NULL into an empty
		// string, so such an item reads back with pkgName set to "".
		values.put(KEY_PKG_NAME, data.hasPkgName() ? data.getPkgName() : null);
		values.put(KEY_FART_NAME, data.getFolderPath());
		values.put(KEY_FART_TITLE, data.getFolderTitle());
		values.put(KEY_FART_DESC, data.getFolderDesc());
		// The boolean is stored as 1 or 0, and readRows treats only 1 as true.
		values.put(KEY_SAFECLEAN, data.getSafeclean() ? 1 : 0);
		return values;
	}
	
	@Override
	protected ContentValues toContentValues(Object data) {
		return toFolderValues((ProtoLogin.AppFolderItem) data);
	}
    
	@Override
	protected void readRows(Cursor cursor, ArrayList out) {
		// Column indexes are looked up once before the loop. A missing column throws here before
		// any row is added, and queryList then logs the error and returns an empty list.
		int index_folder_id = cursor.getColumnIndexOrThrow(KEY_FOLDER_ID);
		int index_pkg = cursor.getColumnIndexOrThrow(KEY_PKG_NAME);
        int index_path = cursor.getColumnIndexOrThrow(KEY_FART_NAME);
        int index_title = cursor.getColumnIndexOrThrow(KEY_FART_TITLE);
        int index_desc = cursor.getColumnIndexOrThrow(KEY_FART_DESC);
        int index_safe = cursor.getColumnIndexOrThrow(KEY_SAFECLEAN);
        ProtoLogin.AppFolderItem.Builder builder = null;
		while (cursor.moveToNext()) {
			builder  = ProtoLogin.AppFolderItem.newBuilder();
			builder.setFolderId(cursor.getInt(index_folder_id));
			builder.setFolderPath(cursor.getString(index_path));
			String pkg = cursor.getString(index_pkg);
			// NULL text in the package, title and description columns becomes an empty string
			// before it reaches the builder.
			if(pkg == null){
				pkg = "";
			}
			builder.setPkgName(pkg);
			String title = cursor.getString(index_title);
			String desc = cursor.getString(index_desc);
			if(title == null){
				title = "";
			}
			builder.setFolderTitle(title);
			if(desc == null){
				desc = "";
			}
			builder.setFolderDesc(desc);
			builder.setSafeclean(cursor.getInt(index_safe) == 1);
			out.add(builder.build());
		}
	}
	
	@Override
	protected void onUpgrade(DBHelper dbHelper, int oldVersion, int newVersion){
	}

	/**
	 * 删除多条数据
	 */
	public void deleteByIds(Collection datas) {
		LogUtils.d("AppFolderMapHelper", "deleteDatasByUid: " + datas.toString()
				+ ", mDbHelper: " + dbHelper);
		if (datas == null || datas.isEmpty() || dbHelper == null) {
			return;
		}
		try {
			dbHelper.beginTransaction();
			for (Object data : datas) {
				// Each element must be an Integer folder id; 7 becomes the condition "folderId=7".
				// All deletes share one transaction, and deleteById logs and swallows its own
				// failures.
				deleteById(buildIntCondition(KEY_FOLDER_ID, (Integer)data));
			}
			dbHelper.endTransaction();
		} catch (Exception e) {
			LogUtils.d("AppFolderMapHelper", "删除多条数据失败" + e.getMessage());
			dbHelper.endTransactionOnly();
		}
	}
	
	public ArrayList findByPkgName(String name) {
		// A null name matches rows whose pkgName is NULL.
		return queryList(buildEqualsCondition(KEY_PKG_NAME, name));
	}

	public ArrayList findByFolderPath(String path) {
		return queryList(buildEqualsCondition(KEY_FART_NAME, path));
	}

	public ArrayList findAllWithFolderPath() {
		// Returns every row that has a folder path.
		return queryList(KEY_FART_NAME + " is not null");
	};
	
	/**
	 * Returns SUM(folderId) over the table, or -1 when nothing could be read.
	 */
	public int sumFolderIds(){
		return queryAggregate("SUM", KEY_FOLDER_ID);
	}
}
