package com.tencent.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalrovia.openmaster.database.DefaultOpenEntry;
import com.zalrovia.openmaster.database.DefaultOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
// A plain Application: the app's start-up work would run alongside and share the database.
@Config(application = android.app.Application.class)
public class DBHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	// The "open with" choice is kept in the shared database: one row per MIME type, across opens.
	@Test
	public void defaultOpenChoiceIsWrittenAndReadBack() {
		new DefaultOpenHelper(context).saveEntry(new DefaultOpenEntry("text/plain", "a.pkg", "a.Cls"));
		DefaultOpenHelper reopened = new DefaultOpenHelper(context);
		reopened.saveEntry(new DefaultOpenEntry("text/plain", "b.pkg", "b.Cls"));

		assertEquals(1, reopened.queryAll().size());
		assertEquals("b.pkg", reopened.findByMimeType("text/plain").packageName);
	}

	@Test
	public void transactionEndedWithoutCommitLeavesNothing() {
		DBHelper db = new DBHelper(context, new File(context.getFilesDir(), "t.db"), 1);
		db.execSQL("CREATE TABLE t (v TEXT)");
		ContentValues row = new ContentValues();
		row.put("v", "x");

		db.beginTransaction();
		db.insert("t", row);
		db.endTransactionOnly();
		assertEquals(0, count(db));

		db.beginTransaction();
		db.insert("t", row);
		db.endTransaction();
		assertEquals(1, count(db));
		db.closeConnection();
	}

	// A file database opened at a new version runs onUpgrade once (the file index drops its table
	// there), and its data opened again at the same version is kept.
	@Test
	public void newVersionRunsOnUpgradeWithStoredVersion() {
		File file = new File(context.getFilesDir(), "v.db");
		DBHelper v1 = new DBHelper(context, file, 1);
		v1.execSQL("CREATE TABLE t (v TEXT)");
		v1.closeConnection();

		final int[] seen = new int[2];
		DBHelper v2 = new DBHelper(context, file, 2) {
			@Override
			public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
				seen[0] = oldVersion;
				seen[1] = newVersion;
				deleteTable("t");
			}
		};
		assertFalse(v2.exist("t"));
		assertEquals(1, seen[0]);
		assertEquals(2, seen[1]);
		v2.execSQL("CREATE TABLE t (v TEXT)");
		v2.closeConnection();

		DBHelper again = new DBHelper(context, file, 2);
		assertTrue(again.exist("t"));
		again.closeConnection();
	}

	private static int count(DBHelper db) {
		Cursor c = db.rawQuery("SELECT count(*) FROM t", null);
		try {
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			c.close();
		}
	}
}
