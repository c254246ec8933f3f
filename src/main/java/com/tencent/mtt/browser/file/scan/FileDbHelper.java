/*
 * Database helper for the file store whose version handling only drops the file_information table;
 * DbOpenTask recreates it when its existence check finds none.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.common.utils.DBHelper;

import java.io.File;

class FileDbHelper extends DBHelper {
    final DbOpenTask openTask;

    FileDbHelper(DbOpenTask task, Context context, File dbFile, int mode) {
        super(context, dbFile, mode);
        openTask = task;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Errors are swallowed, so a failed drop does not abort opening the database.
        try {
            if (oldVersion != newVersion && exist("file_information")) {
                execSQL("DROP TABLE file_information;");
            }
        } catch (Exception e) {
            // Ignore
        }
    }
}
