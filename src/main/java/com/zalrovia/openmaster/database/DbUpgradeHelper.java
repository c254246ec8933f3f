/*
 * DBHelper subclass that forwards its upgrade callback to the owning AbstractDbHelper, passing
 * itself instead of the raw SQLiteDatabase so table helpers work through DBHelper.
 */
package com.zalrovia.openmaster.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.common.utils.DBHelper;

import java.io.File;

class DbUpgradeHelper extends DBHelper {
	final AbstractDbHelper owner;

	DbUpgradeHelper(AbstractDbHelper owner, Context context,
			File dbDir, int version) {
		super(context, dbDir, version);
		this.owner = owner;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		owner.onUpgrade(this, oldVersion, newVersion);
	}
}
