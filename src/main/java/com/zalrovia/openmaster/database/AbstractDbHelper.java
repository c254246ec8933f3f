/*
 * Base for helpers that each wrap one SQLite table through a DBHelper connection. A subclass
 * supplies the table name, the create statement, row conversion in both directions and an upgrade
 * hook. The constructor opens the database and creates the table if it is absent. After that, the
 * insert, update, delete, query and aggregate methods all go through the single dbHelper field.
 * Each of them checks that field first, so if opening failed the field stays null and the methods
 * return nothing, 0 or -1 instead of throwing.
 */
package com.zalrovia.openmaster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.common.utils.DBHelper;
import com.tencent.common.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbstractDbHelper {
	protected ExecutorService executor;
	protected Context context;
	private String dbName;
	private String tableName;
	private String createSql;
	private int version;
	protected DBHelper dbHelper = null;
	public File dbFile = null;
	/**
	 * Opens a named database file at the given version, and fails before any database work unless
	 * all three strings are non-empty. initDb and getDbPath run inside this constructor, so
	 * subclass overrides execute before the subclass's own instance fields are initialised. They
	 * can rely only on fields set by setup and on static members.
	 */
	protected AbstractDbHelper(Context context, String dbName, String tName,
			int version, String createSql) {
		if (TextUtils.isEmpty(dbName) || TextUtils.isEmpty(tName)
				|| TextUtils.isEmpty(createSql)) {
			throw new RuntimeException("Data to contruct the dbHelper is null");
		}
		setup(context, dbName, tName, version, createSql);
		initDb();
	}
	
	/**
	 * Variant without a database name: dbName stays null and the table is placed in the database
	 * opened by createDb, with the version fixed at 37.
	 */
	protected AbstractDbHelper(Context context, String tName,
			String createSql) {
		if (TextUtils.isEmpty(tName)
				|| TextUtils.isEmpty(createSql)) {
			throw new RuntimeException("Data to contruct the dbHelper is null");
		}
		setup(context, null, tName, 37, createSql);
		createDb();
	}
	
	/**
	 * 获取表名字
	 */
	protected abstract String getTableName();
	
	/**
	 * 执行数据库升级方法
	 */
	protected abstract void onUpgrade(
			DBHelper dbHelper, int oldVersion, int newVersion);
	
	
	private void setup(Context context, String dbName, String tName,
			int version, String createSql) {
		this.context = context.getApplicationContext();
		this.dbName = dbName;
		this.tableName = tName;
		this.version = version;
		this.createSql = createSql;
		
		executor = Executors.newSingleThreadExecutor();
	}
		
	/**
	 * 初始化创建数据库
	 */
	private void createDb() {
		try {
			// Always opens the database named "database" at version 37, whatever table is being
			// set up, so every helper built with the name-less constructor shares that file and
			// differs only by table.
			dbHelper = new DBHelper(context, "database", 37) ;
			LogUtils.d("AbstractDBHelper", "init");
			if (!dbHelper.exist(tableName)) {
				dbHelper.execSQL(createSql);
			}
		} catch (Exception e) {
			e.printStackTrace();
			dbHelper.closeConnection();
		}
		LogUtils.d("AbstractDBHelper", "create db success");
	}
	
	protected void initDb() {
		LogUtils.d("AbstractDBHelper", "开始初始化" + tableName + "数据库");
		// Works on a local reference and stores it in the field only after the table check
		// succeeds. A failure to open or create therefore leaves this.dbHelper null, and the catch
		// closes the connection.
		DBHelper dbHelper = null;
		try {
			String fullPath = getDbPath();
			// An empty path ends initialisation with dbHelper still null, which turns every later
			// operation into a no-op.
			if (TextUtils.isEmpty(fullPath)) {
				return;
			}
			dbFile = new File(fullPath);

			dbHelper = new DbUpgradeHelper(this, context, dbFile, version);

			if (!dbHelper.exist(tableName)) {
				LogUtils.d("AbstractDBHelper",  "创建" +tableName + "表：" + createSql);
				dbHelper.execSQL(createSql);
			}
			
			this.dbHelper = dbHelper;
		} catch (Exception e) {
			LogUtils.d("AbstractDBHelper", "数据库" + tableName + "初始化失败：" + e.getMessage());
			if (dbHelper != null) {
				dbHelper.closeConnection();
			}
		}
		LogUtils.d("AbstractDBHelper", "数据库" + tableName + "初始化完毕" );
	}
	
	/**
	 * Resolves dbName in the app's database directory, and subclasses may override it to put the
	 * file elsewhere. It throws for a null or empty dbName, and the createDb path never calls it.
	 */
	protected String getDbPath() {
		return DbPathUtils.resolveDbPath(dbName, context);
	}
	
	/**
	 * 将数据转为ContentValues
	 */
	protected abstract ContentValues toContentValues(Object data);
	
	/**
	 * 从cursor中获取数据
	 */
	protected abstract void readRows(Cursor cursor, ArrayList out);
	
	/**
	 * Builds an equality clause with an unquoted integer, e.g. key "folderId" and 12 give
	 * "folderId=12".
	 */
	protected String buildIntCondition(String key, int val) {
		StringBuilder sb = new StringBuilder();
		sb.append(key).append("=").append(val);
		return sb.toString();
	}
	
	/**
	 * A null value yields "key is null", because "= NULL" never matches in SQL. Otherwise single
	 * quotes are doubled, so the value O'Neil for key name becomes name='O''Neil'.
	 */
	protected String buildEqualsCondition(String key, String val) {
		StringBuilder sb = new StringBuilder();
		if (val == null) {
			sb.append(key).append(" is null");
		} else {
			// 转义单引号，避免破坏SQL语句
			sb.append(key).append("='").append(val.replace("'", "''")).append("'");
		}
		return sb.toString();
	}
	
	/**
	 * 插入数据
	 */
	protected void insertOne(Object data) {
    	// Row conversion comes from the subclass. Any exception, including a failed cast inside
    	// toContentValues, is logged and swallowed, and the caller gets no signal of it.
    	if (data != null && dbHelper != null) {
			try {
				long id = dbHelper.insert(tableName, toContentValues(data));
				LogUtils.d("AbstractDBHelper", "插入一条数据：id=" + id);
			} catch (Exception e) {
				LogUtils.d("AbstractDBHelper", "插入数据失败：" + e.getMessage());
			}
		}
    }
	
	public void insertAll(Collection datas) {
		LogUtils.d("AbstractDBHelper", "insertDatas: " + datas.size()
				+ "mDbHelper: " + dbHelper);
		if (datas == null || datas.isEmpty() || dbHelper == null) {
			return;
		}
		// All rows share one transaction. insertOne catches its own exceptions, so a bad row is
		// skipped and endTransaction still runs for the rest.
		try {
			dbHelper.beginTransaction();
			for (Object data : datas) {
				insertOne(data);
			}
			dbHelper.endTransaction();
		} catch (Exception e) {
			LogUtils.d("AbstractDBHelper", "插入多条数据失败"
					+ e.getMessage());
			dbHelper.endTransactionOnly();
		}
	}
	
	/**
     * 删除一条数据
     */
	protected void deleteById(String condition) {
		// A null or empty condition returns without deleting; only clearTable passes a null where
		// clause. The logged number is the count of deleted rows.
		if (condition == null || TextUtils.isEmpty(condition)
				|| dbHelper == null) {
			return;
		}
		try {
			int delete = dbHelper.delete(tableName, condition);
			LogUtils.d("AbstractDBHelper", "删除一条数据：id=" + delete + "  "
					+ condition);
		} catch (Exception e) {
			LogUtils.d("AbstractDBHelper", "删除数据失败：" + e.getMessage());
		}
	}

	
	/**
	 * 更新一条数据
	 */
	public int updateData(Object data, String selection) {
    	// Returns the affected-row count from DBHelper. It returns 0 when data is null, there is
    	// no connection, or the update throws.
    	int count = 0;
    	if (data != null && dbHelper != null) {
			try {
				count = dbHelper.update(tableName, toContentValues(data), selection);
			} catch (Exception e) {
			}
		}
		return count;
    }
	
	
	/**
	 * 更新多条数据
	 */
	public int updateAll(List datas, List selctions) {
		LogUtils.d("AbstractDBHelper", "insertDatas: " + datas.size()
				+ "mDbHelper: " + dbHelper);
		int total = 0;
		// datas and selctions are paired by index and must have the same size; a mismatch returns
		// 0 without touching the table. Example: datas [a, b] with selctions ["id=1", "id=2"]
		// writes a into the rows matching id=1 and b into those matching id=2, and returns the sum
		// of both counts.
		if (datas == null || datas.isEmpty() || datas.size() != selctions.size()
				|| dbHelper == null) {
			return total;
		}
		try {
			dbHelper.beginTransaction();
			for (int i = 0; i < datas.size(); i++) {
				Object data = datas.get(i);
				total += updateData(data, (String) selctions.get(i));
			}
			dbHelper.endTransaction();
		} catch (Exception e) {
			LogUtils.d("AbstractDBHelper", "插入多条数据失败"
					+ e.getMessage());
			dbHelper.endTransactionOnly();
		}
		return total;
	}
	
	/**
	 * 查询数据列表
	 */
	protected ArrayList queryList(String selction) {
		// Always returns a non-null list. readRows runs only when the cursor has rows, and the
		// cursor is still before the first row, so its moveToNext loop starts at row one. The
		// cursor is closed in finally whether or not reading fails.
		ArrayList result = new ArrayList();
		if (dbHelper == null) {
			return result;
		}
		
		Cursor cursor = null;
		try {
			cursor = dbHelper.query(tableName, selction);
			if (cursor != null &&  cursor.getCount() > 0) {
				readRows(cursor, result);
			}
		} catch (Exception e) {
			LogUtils.d("AbstractDBHelper", "查询数据失败：" + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
	
	/**
	 * Single inserts go through insertAll, so they also run inside a transaction.
	 */
	public void insert(Object data) {
		if (data == null) {
			return;
		}
		List dataList = new ArrayList();
		dataList.add(data);
		insertAll(dataList);
	}
	
	public List queryAll() {
		// Passes a null selection straight to queryList.
		return queryList(null);
	}
	
	public void clearTable() {
		if (dbHelper == null) {
			return ;
		}
		
		try {
			// Deletes with a null where clause inside its own transaction.
			dbHelper.beginTransaction();
			dbHelper.delete(tableName, null);
			dbHelper.endTransaction();
		} catch (Exception e) {
			LogUtils.d("AbstractDBHelper", "清空" + tableName + "数据失败" + e.getMessage());
			dbHelper.endTransactionOnly();
		}
	}
	
	/**
	 * Builds e.g. "SELECT COUNT(folderId) AS ITEM_COUNT FROM app_folder_map;", and COUNT of a
	 * column skips NULLs. Returns 0 when there is no connection, no row or an error.
	 */
	protected int countItems(String key) {
		int result = 0;
		if (dbHelper == null) {
			return result;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT ").append("COUNT(").append(key)
				.append(") AS ITEM_COUNT FROM ").append(tableName).append(";");
		Cursor cursor = null;
		try {
			cursor = dbHelper.rawQuery(sb.toString(), null);
			if (cursor != null && cursor.moveToFirst()) {
				result = cursor.getInt(cursor.getColumnIndexOrThrow("ITEM_COUNT"));
			}
		} catch (Exception e) {
			LogUtils.e("AbstractDBHelper", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return result;
	}
	
	/**
	 * Starts at -1 and keeps it when there is no connection, no row or an exception. Unlike
	 * countItems, it takes the table from getTableName. sumFolderIds, for instance, runs "select
	 * SUM(folderId) as TOTAL_SIZE FROM app_folder_map" and reads the result with getInt.
	 */
	public int queryAggregate(String func, String col) {
		int sum = -1;
		Cursor cursor = null;
		if (dbHelper != null) {
			StringBuilder sb = new StringBuilder("select ");
			sb.append(func).append("(").append(col).append(") as TOTAL_SIZE FROM ")
					.append(getTableName());
			
			try {
				cursor = dbHelper.rawQuery(sb.toString(), null);
				if (cursor != null && cursor.moveToFirst()) {
					sum = cursor.getInt(cursor.getColumnIndexOrThrow("TOTAL_SIZE"));
				}
			} catch (Exception e) {
				LogUtils.e("AbstractDBHelper", e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		
		LogUtils.d("AbstractDBHelper", "excuteRawFunctionQuery: function"
				+ func + ", col: " + col + ", result: " + sum);

		return sum;
	}
}
