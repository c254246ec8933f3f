/*
 * Handles SQLite corruption reports for a DBHelper. The first report runs the platform's default
 * handling and then deletes the helper's database file; any later report on the same instance
 * throws instead.
 */
package com.tencent.common.utils;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;

class CorruptionHandler implements DatabaseErrorHandler {

    /**
     * Set on the first report and never reset, so each handler allows a single recovery before it
     * starts throwing.
     */
    boolean corrupted;
    final DBHelper helper;
    DefaultDatabaseErrorHandler defaultHandler;

    CorruptionHandler(DBHelper helper) {
        this.helper = helper;
        this.defaultHandler = new DefaultDatabaseErrorHandler();
        this.corrupted = false;
    }

    @Override
    public void onCorruption(SQLiteDatabase db) {
        if (this.corrupted) {
            throw new SQLiteDatabaseCorruptException(
                    "db corrupted and cannot be recovered");
        }
        this.corrupted = true;
        defaultHandler.onCorruption(db);
        FileUtils.deleteQuietly(helper.dbFile);
    }
}
