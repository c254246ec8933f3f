/*
 * Mutable record for one row of crypto_files. populate fills it before insertion, with an empty
 * rootPath falling back to path, and id is set only when the row is read back.
 */
package com.zalrovia.openmaster.database;

import android.text.TextUtils;

public class CryptoFile {
	public String path;
	public String rootPath;
	public int parentId = -1;
	public int id;
	public String storePath;
	public String header;
	public String subffix;
	public int type;
	public String ext1;
	
	public void populate(String path, String storePath, String rootPath, 
			int parentId, String subffix, int type, String header, String ext1) {
		this.path = path;
		this.storePath = storePath;
		this.rootPath = TextUtils.isEmpty(rootPath) ? path : rootPath;
		this.parentId = parentId;
		this.subffix = subffix;
		this.type = type;
		this.header = header;
		this.ext1 = ext1;
	}
	
	public String toString() {
		return "filepath: " + path + ", fileStorePaht: " + storePath;
	}
}
