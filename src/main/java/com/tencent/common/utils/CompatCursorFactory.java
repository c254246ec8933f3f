/*
 * Builds the SQLiteCursor for each query run on a database that uses this factory, picking the
 * constructor by platform level; the DBHelper passed in is only stored.
 */
package com.tencent.common.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.Build;

class CompatCursorFactory implements SQLiteDatabase.CursorFactory {

    final DBHelper helper;

    CompatCursorFactory(DBHelper helper) {
        this.helper = helper;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                            String editTable, SQLiteQuery query) {
        // Below API level 11 the constructor that also takes the database is used, so level 10
        // takes this branch and level 11 or higher uses the three-argument one.
        if (Build.VERSION.SDK_INT < 11) {
            return new SQLiteCursor(db, masterQuery, editTable, query);
        }
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
