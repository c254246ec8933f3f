/*
 * Routes SQLiteOpenHelper callbacks to a DBHelper. Creation goes to the helper's onCreate, and
 * both upgrade and downgrade store the old and new versions in the helper's fields before calling
 * its onUpgrade, so a downgrade runs the same upgrade path.
 */
package com.tencent.common.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBHelperOpenHelper extends SQLiteOpenHelper {

    final DBHelper helper;

    public DBHelperOpenHelper(DBHelper helper, Context context, String name,
                                     SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.helper = helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.helper.onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored before onUpgrade runs so the helper sees this change's versions, e.g. 3 and 2
        // when going from 3 down to 2.
        this.helper.mOldVersion = oldVersion;
        this.helper.newVersion = newVersion;
        this.helper.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.helper.mOldVersion = oldVersion;
        this.helper.newVersion = newVersion;
        this.helper.onUpgrade(db, oldVersion, newVersion);
    }
}
