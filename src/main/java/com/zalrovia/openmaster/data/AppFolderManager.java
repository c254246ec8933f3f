/*
 * Keeps a local folder table in step with folder updates from the server and answers folder
 * queries from it. applyFolderUpdate stores the update and hands it to applyUpdate, which rewrites
 * the table through AppFolderMapHelper and records the update's version in a small file.
 * getFolderVersion reads that file back, so an update whose version was already applied is
 * skipped. The query methods pass straight through to the same helper.
 */
package com.zalrovia.openmaster.data;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.AppFolderProvider;
import com.zalrovia.openmaster.database.AppFolderMapHelper;
import com.zalrovia.openmaster.database.DbPathUtils;
import com.zalrovia.openmaster.protobuf.ProtoLogin.AppFolderUpdate;
import com.tencent.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppFolderManager implements AppFolderProvider {
	private AppFolderUpdate folderUpdate = null;
	private AppFolderMapHelper folderStore = null;
	private Context context = null;

	public AppFolderManager(Context context) {
		this.context = null;
		this.folderUpdate = null;
		this.folderStore = null;
		this.context = context;
		this.folderStore = new AppFolderMapHelper(context);
	}

	/**
	 * A listFolder update replaces the whole table. Any other update is a delta of deleted IDs and
	 * added items, and it is skipped when its version equals the stored one. Only an applied
	 * update saves its version and marks the app info cache ready.
	 */
	private void applyUpdate() {
		if (folderUpdate != null) {
			int folderVersionCount = folderUpdate.getFolderVersion();
			if (folderUpdate.getListFolder()) {
				folderStore.clearTable();
				folderStore.insertAll(folderUpdate.getNeedAddItemsList());
			} else if (getFolderVersion() == folderVersionCount) {
				return;
			} else {

				folderStore.deleteByIds(folderUpdate
						.getNeedDelFolderIdsList());
				folderStore.insertAll(folderUpdate
						.getNeedAddItemsList());
			}
			saveFolderVersion(folderVersionCount);
			ComponentProvider.getAppInfoCache().setReady();
		}
	}
	
	@Override
	public int getFolderVersion() {
		String path = DbPathUtils.resolveDbPath("app_folder_version", context);
		// Returns -1 when the path is empty, the file is missing or empty, or its text is not an
		// integer. A file holding "12" yields 12.
		int result = -1;
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			if (file.exists()) {
				byte[] content = FileUtils.read(file);
				if (content != null && content.length > 0) {
					String value = new String(content);
					if (!TextUtils.isEmpty(value)) {
						try {
							result = Integer.parseInt(value);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		return result;
	}

	@Override
	public List getFolders(String keyword) {
		return loadItems(keyword);
	}

	public void saveFolderVersion(int version) {
		String path = DbPathUtils.resolveDbPath("app_folder_version", context);
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			String value = String.valueOf(version);
			FileUtils.save(file, value.getBytes());
		}
	}

	@Override
	public void applyFolderUpdate(AppFolderUpdate update) {
		this.folderUpdate = update;
		applyUpdate();
	}

	@Override
	public int getFolderChecksum() {
		return folderStore.sumFolderIds();
	}

	@Override
	public ArrayList getFolderItems(String foldeId) {
		return folderStore.findByPkgName(foldeId);
	}

	@Override
	public ArrayList getFolderList() {
		return folderStore.findAllWithFolderPath();
	}
		
	public ArrayList loadItems(String path)
	{
		return folderStore.findByFolderPath(path);
	}
}
