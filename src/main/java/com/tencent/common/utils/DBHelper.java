package com.tencent.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * One SQLite database, opened on first use. A database named by a plain name lives in the app's
 * database directory and is opened through DBHelperOpenHelper; one given as a File is opened at
 * that path, with CorruptionHandler deleting it if it is found corrupt. Either way onCreate runs
 * for a new database and onUpgrade when the stored version differs from the wanted one.
 */
public class DBHelper
{
	/**
	 * Hears the open callbacks of a ListenerSQLiteOpenHelper.
	 */
	public interface SQLiteOpenHelperListener
	{
		void onCreate(SQLiteDatabase db);

		void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

		void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion);
	}

	public File dbFile;
	public int mOldVersion;
	public int newVersion;

	private final Context mContext;
	private final int mVersion;
	private DBHelperOpenHelper mOpenHelper;
	private SQLiteDatabase mDb;

	public DBHelper(Context context, String name, int version)
	{
		mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		mVersion = version;
		dbFile = mContext.getDatabasePath(name);
		mOpenHelper = new DBHelperOpenHelper(this, mContext, name, new CompatCursorFactory(this), version);
	}

	public DBHelper(Context context, File dbFile, int version)
	{
		mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		mVersion = version;
		this.dbFile = dbFile;
	}

	/**
	 * Called when the database is first made.
	 */
	public void onCreate(SQLiteDatabase db)
	{
	}

	/**
	 * Called when the stored version differs from the wanted one (downgrades included).
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	protected synchronized SQLiteDatabase getDatabase()
	{
		if (mDb != null && mDb.isOpen())
		{
			return mDb;
		}
		if (mOpenHelper != null)
		{
			mDb = mOpenHelper.getWritableDatabase();
			return mDb;
		}
		File parent = dbFile.getParentFile();
		if (parent != null && !parent.exists())
		{
			parent.mkdirs();
		}
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile.getPath(), new CompatCursorFactory(this),
				new CorruptionHandler(this));
		// Set before the callbacks, which may call back into this helper.
		mDb = db;
		int oldVersion = db.getVersion();
		if (oldVersion != mVersion)
		{
			db.beginTransaction();
			try
			{
				if (oldVersion == 0)
				{
					onCreate(db);
				}
				else
				{
					mOldVersion = oldVersion;
					newVersion = mVersion;
					onUpgrade(db, oldVersion, mVersion);
				}
				db.setVersion(mVersion);
				db.setTransactionSuccessful();
			}
			finally
			{
				db.endTransaction();
			}
		}
		return db;
	}

	public boolean exist(String table)
	{
		Cursor cursor = getDatabase().rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",
				new String[] { table });
		try
		{
			return cursor.moveToFirst() && cursor.getInt(0) > 0;
		}
		finally
		{
			cursor.close();
		}
	}

	public void execSQL(String sql)
	{
		getDatabase().execSQL(sql);
	}

	public void deleteTable(String table)
	{
		getDatabase().execSQL("DROP TABLE IF EXISTS " + table);
	}

	public long insert(String table, ContentValues values)
	{
		return getDatabase().insert(table, null, values);
	}

	public int update(String table, ContentValues values, String where)
	{
		return getDatabase().update(table, values, where, null);
	}

	public int delete(String table, String where)
	{
		return getDatabase().delete(table, where, null);
	}

	public int delete(String table, String where, String[] whereArgs)
	{
		return getDatabase().delete(table, where, whereArgs);
	}

	public Cursor rawQuery(String sql, String[] args)
	{
		return getDatabase().rawQuery(sql, args);
	}

	public Cursor query(String table, String where)
	{
		return getDatabase().query(table, null, where, null, null, null, null);
	}

	public Cursor query(String table, String[] columns, String where, String[] whereArgs, String orderBy)
	{
		return getDatabase().query(table, columns, where, whereArgs, null, null, orderBy);
	}

	public Cursor query(boolean distinct, String table, String where, String[] whereArgs, String groupBy,
			String orderBy, String limit)
	{
		return getDatabase().query(distinct, table, null, where, whereArgs, groupBy, null, orderBy, limit);
	}

	public void beginTransaction()
	{
		getDatabase().beginTransaction();
	}

	/**
	 * Commits the transaction begun by beginTransaction.
	 */
	public void endTransaction()
	{
		SQLiteDatabase db = getDatabase();
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Ends the transaction without committing, so its changes are rolled back. Does nothing when
	 * no transaction is open.
	 */
	public void endTransactionOnly()
	{
		SQLiteDatabase db = getDatabase();
		if (db.inTransaction())
		{
			db.endTransaction();
		}
	}

	public synchronized void closeConnection()
	{
		if (mOpenHelper != null)
		{
			mOpenHelper.close();
		}
		else if (mDb != null)
		{
			mDb.close();
		}
		mDb = null;
	}
}
