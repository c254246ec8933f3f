/*
 * Thin facade over CryptoFilesHelper for CryptoFile records, each method forwarding one call.
 */
package com.zalrovia.openmaster.module.encrypt;

import android.content.Context;
import android.database.Cursor;

import com.zalrovia.openmaster.database.CryptoFile;
import com.zalrovia.openmaster.database.CryptoFilesHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EncryptRecordStore {
	private CryptoFilesHelper db = null;

	public EncryptRecordStore(Context context) {
		db = new CryptoFilesHelper(context);
	}

	public int updateRecordStatus(List srcList, List whereArgs) {
		return db.updateAll(srcList, whereArgs);
	}

	public ArrayList getRecords(int parentId) {
		return db.findByParentId(parentId);
	}

	public ArrayList getRecordsByPath(String path) {
		return db.findByStorePath(path);
	}

	public List getAllRecords() {
		return db.queryAll();
	}

	public void addRecord(CryptoFile record) {
		db.insert(record);
	}

	public void addRecordToParent(CryptoFile record, int parentId) {
		db.updateById(record, parentId);
	}

	public void removeRecords(Collection paths) {
		db.deleteByStorePaths(paths);
	}

	/**
	 * Unlike addRecord, returns the new record's id, which callers use as the parent id of a
	 * folder's children.
	 */
	public int insertRecord(CryptoFile record) {
		return db.insertFile(record);
	}

	/**
	 * The records whose move never finished (ext1 unset); syncRecordStatus treats each as a
	 * CryptoFile.
	 */
	public ArrayList getUnfinishedRecords() {

		return db.findWithoutExt1();
	}

	/**
	 * Returns a list holding at most one cursor: a null result gives an empty list, an empty
	 * cursor is closed first, and a returned cursor stays open for the caller to close.
	 */
	public ArrayList getRecordCursors(String whereClause) {
		ArrayList localArrayList = new ArrayList();
		Cursor localCursor = this.db.queryCursor(whereClause);
		if ((localCursor == null) || (localCursor.getCount() == 0)) {
			if (localCursor != null)
				localCursor.close();
		} else {
			localArrayList.add(localCursor);
		}
		return localArrayList;
	}
}
