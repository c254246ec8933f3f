/*
 * Opens the store's SQLite file and publishes the helper in database.dbHelper only once the table
 * exists. Every other task checks dbHelper for null, so they all do nothing if opening failed.
 */
package com.tencent.mtt.browser.file.scan;

import com.tencent.common.utils.DBHelper;

class DbOpenTask implements Runnable {
    final FileInfoDatabase database;

    DbOpenTask(FileInfoDatabase fi) {
        database = fi;
    }

    @Override
    public void run() {
        DBHelper helper = null;

        try {
            StringBuilder sb = new StringBuilder();
            // For a dbName of "a" the file is "a_filestore.db" in the app's database directory.
            sb.append(database.dbName).append("_").append("filestore.db");
            database.dbFile = database.context.getDatabasePath(sb.toString());
            helper = new FileDbHelper(this, database.context, database.dbFile, database.mode);

            // A missing table is created with a root row of id 0 holding basePath, and newFlag
            // marks the store as fresh.
            if (!helper.exist("file_information")) {
                database.newFlag = true;
                helper.execSQL(FileInfoDatabase.CREATE_TABLE_SQL);

                FileInfo fileInfo = new FileInfo();
                fileInfo.fileId = 0;
                fileInfo.filePath = database.basePath;
                fileInfo.fileType = 0;
                database.insertInternal(helper, fileInfo);
            }

            database.dbHelper = helper;
        } catch (Exception e) {
            if (helper != null) {
                helper.closeConnection();
            }
        }
    }
}
