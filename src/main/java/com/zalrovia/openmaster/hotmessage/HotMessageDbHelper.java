/*
 * Maps HotMessage objects to rows of one SQLite table, giving AbstractDbHelper the database file
 * name, table name, schema version and create statement. toContentValues turns a message into
 * seven named column values, readRows turns each cursor row back into a message with the same
 * fields, and onUpgrade drops the table for this schema version. The ext1 and ext2 columns exist
 * in the schema but are neither written nor read here.
 */
package com.zalrovia.openmaster.hotmessage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalrovia.openmaster.database.AbstractDbHelper;
import com.tencent.common.utils.DBHelper;
import com.tencent.common.utils.LogUtils;

import java.util.ArrayList;

public class HotMessageDbHelper extends AbstractDbHelper
{
	private static final String HOT_MESSAGE_TABEL_NAME = "hot_message";  
	private static final String COLUMN_TITLE = "hot_title";  
	private static final String COLUMN_FROM = "hot_from"; 
	private static final String COLUMN_POSTTIME = "hot_posttime";
	private static final String COLUMN_ELAPSEDTIME = "hot_elpasetime";
	private static final String COLUMN_URL = "hot_url";
	private static final String COLUMN_IMAGEURL = "hot_imageurl";
	private static final String COLUMN_VERSION = "hot_version";
	private static final String DATABASE_NAME = "hotmessage.db";  
	/**
	 * Passed to the base helper; onUpgrade only acts when the target version equals this value.
	 */
	private static final int DATABASE_VERSION = 6901;  
	
	//数据库创建SQL语句
	protected static String createTableSql = 
		     "CREATE TABLE "  
		              + HOT_MESSAGE_TABEL_NAME
		              + " ( " + COLUMN_TITLE + " TEXT, "
		              + COLUMN_FROM + " TEXT, " 
		              + COLUMN_ELAPSEDTIME + " TEXT, " 
		              + COLUMN_POSTTIME + " INTEGER, " 
		              + COLUMN_URL + " TEXT, " 
		              + COLUMN_IMAGEURL + " TEXT, " 
		              + COLUMN_VERSION + " INTEGER, "
		              + "ext1 TEXT, "  
		              + "ext2 TEXT"  
		              + ");";  
	
	public HotMessageDbHelper(Context context) 
	{
		super(context, DATABASE_NAME, HOT_MESSAGE_TABEL_NAME, DATABASE_VERSION, createTableSql);
	}
	
	/**
	 * Bridge for the base class; any object that is not a HotMessage throws ClassCastException.
	 */
	@Override
	protected ContentValues toContentValues(Object obj)
	{
		return toContentValues((HotMessage)obj);
	}

	protected ContentValues toContentValues(HotMessage msg)
	{
		ContentValues cv = new ContentValues();
    	cv.put(COLUMN_TITLE, msg.title);
    	cv.put(COLUMN_FROM, msg.from);
    	cv.put(COLUMN_ELAPSEDTIME, msg.elapsedTime);
    	cv.put(COLUMN_POSTTIME, msg.postTime);
    	cv.put(COLUMN_URL, msg.url);
    	cv.put(COLUMN_IMAGEURL, msg.imageUrl);
    	cv.put(COLUMN_VERSION, msg.version);
    	return cv;
	}

	@Override
	protected String getTableName() 
	{
		return HOT_MESSAGE_TABEL_NAME;
	}
	
	@Override
	protected void readRows(Cursor cursor, ArrayList target)  
	{
		 // Column indexes are resolved once before the loop; a missing column throws
		 // IllegalArgumentException before any row is read.
		 int columnTitle = cursor.getColumnIndexOrThrow(COLUMN_TITLE);
		 int columnFrom = cursor.getColumnIndexOrThrow(COLUMN_FROM);
		 int columnElapsedTime = cursor.getColumnIndexOrThrow(COLUMN_ELAPSEDTIME);
		 int columnPostTime = cursor.getColumnIndexOrThrow(COLUMN_POSTTIME);
		 int columnUrl = cursor.getColumnIndexOrThrow(COLUMN_URL);
		 int columnImageUrl = cursor.getColumnIndexOrThrow(COLUMN_IMAGEURL);
		 int columnVersion = cursor.getColumnIndexOrThrow(COLUMN_VERSION);
		 
	     // Iteration begins with moveToNext, so the cursor is expected to sit before its first
	     // row; rows are appended to target without clearing it.
	     while (cursor.moveToNext())
	     {
	    	HotMessage item = new HotMessage();
	    	item.title = cursor.getString(columnTitle);
	    	item.from = cursor.getString(columnFrom);
	    	item.elapsedTime = cursor.getString(columnElapsedTime);
	    	// Post time and version are read with getInt to match their INTEGER columns, while
	    	// elapsed time stays text.
	    	item.postTime = cursor.getInt(columnPostTime);
	    	item.url = cursor.getString(columnUrl);
	    	item.imageUrl = cursor.getString(columnImageUrl);
	    	item.version = cursor.getInt(columnVersion);
	    	target.add(item);
	    	LogUtils.d("HotMessageDBHelper", "查询一条数据：" + item.title);
	     }  
	}
	
	@Override
	protected void onUpgrade(DBHelper db, int oldVersion, int newVersion) 
	{
		// Whenever the upgrade targets this version the table is dropped, whatever the old version
		// was; a failure is only printed.
		if(newVersion == DATABASE_VERSION)
		{
			try 
			{
				db.deleteTable(getTableName());
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}  
		}
	}

}
