/*
 * Forwards SQLiteOpenHelper's create, upgrade and downgrade callbacks to an optional
 * DBHelper.SQLiteOpenHelperListener given at construction. The database and version numbers are
 * passed through unchanged, and when the listener is null every callback does nothing.
 */
package com.tencent.common.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class ListenerSQLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * May be null; each callback checks it before forwarding.
     */
    final DBHelper.SQLiteOpenHelperListener listener;

    ListenerSQLiteOpenHelper(Context context, String dbName,
                            SQLiteDatabase.CursorFactory factory, int version,
                            DBHelper.SQLiteOpenHelperListener listener) {
        super(context, dbName, factory, version);
        this.listener = listener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (listener != null) {
            listener.onCreate(db);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (listener != null) {
            listener.onDowngrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (listener != null) {
            listener.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
