/*
 * Records, per MIME type, a package and class name in default_open_table. It uses the name-less
 * base constructor, so the table lives in the shared database opened by createDb. saveEntry acts
 * as an upsert keyed by MIME type, and findByMimeType returns the first stored match.
 */
package com.zalrovia.openmaster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.tencent.common.utils.DBHelper;

import java.util.ArrayList;

public class DefaultOpenHelper extends AbstractDbHelper {
	private static final String TABLE_NAME = "default_open_table";

	private static final String KEY_MIME_TYPE = "mimetype";
	private static final String KEY_PACKAGE_NAME = "packagename";
	private static final String KEY_CLASS_NAME = "classname";

	protected static String createSql = "CREATE TABLE "
			+ TABLE_NAME + " ( " + KEY_MIME_TYPE
			+ " TEXT, " + KEY_PACKAGE_NAME + " TEXT, "
			+ KEY_CLASS_NAME + " TEXT, " + "ext1 TEXT, " + "ext2 TEXT" + ");";

	public DefaultOpenHelper(Context context) {
		super(context, TABLE_NAME, createSql);
	}

	protected ContentValues toEntryValues(DefaultOpenEntry data) {
		ContentValues values = new ContentValues();
		values.put(KEY_MIME_TYPE, data.mimeType);
		values.put(KEY_PACKAGE_NAME, data.packageName);
		values.put(KEY_CLASS_NAME, data.className);
		return values;
	}

	@Override
	protected ContentValues toContentValues(Object data) {
		return toEntryValues((DefaultOpenEntry) data);
	}

	@Override
	protected String getTableName() {
		return TABLE_NAME;
	}

	@Override
	protected void readRows(Cursor cursor, ArrayList out) {
		// A missing column throws here before any entry is built, leaving queryList's result
		// empty.
		int index_mime = cursor.getColumnIndexOrThrow(KEY_MIME_TYPE);
		int index_package = cursor.getColumnIndexOrThrow(KEY_PACKAGE_NAME);
		int index_class = cursor.getColumnIndexOrThrow(KEY_CLASS_NAME);
		while (cursor.moveToNext()) {
			DefaultOpenEntry entry = new DefaultOpenEntry();
			entry.mimeType = cursor.getString(index_mime);
			entry.packageName = cursor.getString(index_package);
			entry.className = cursor.getString(index_class);
			out.add(entry);
		}
	}

	@Override
	protected void onUpgrade(DBHelper dbHelper, int oldVersion, int newVersion) {
	}

	/**
	 * Looks up rows with the entry's MIME type first. If there are none it inserts; otherwise
	 * every matching row is overwritten with the entry's three values. A null mimeType is matched
	 * as "mimetype is null".
	 */
	public void saveEntry(DefaultOpenEntry entry) {
		if (entry == null) {
			return;
		}

		String selection = buildEqualsCondition(KEY_MIME_TYPE, entry.mimeType);
		ArrayList result = queryList(selection);
		if (result == null || result.isEmpty()) {
			insert(entry);
		} else {
			updateData(entry, selection);
		}
	}

	public DefaultOpenEntry findByMimeType(String mimeType) {
		DefaultOpenEntry result = null;
		// A null or empty mimeType returns null without querying. When several rows match, the
		// first one read is returned.
		if (!TextUtils.isEmpty(mimeType)) {
			ArrayList out = queryList(buildEqualsCondition(KEY_MIME_TYPE, mimeType));
			if (!out.isEmpty()) {
				result = (DefaultOpenEntry) out.get(0);
			}
		}
		return result;
	}
}
