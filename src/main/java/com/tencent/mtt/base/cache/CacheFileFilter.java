/*
 * Accepts only regular files, so clearFiles deletes the files directly inside a cache directory
 * and skips subdirectories.
 */
package com.tencent.mtt.base.cache;

import java.io.File;
import java.io.FileFilter;

class CacheFileFilter implements FileFilter{

	final FileCache owner;
	CacheFileFilter(FileCache cache){
		owner = cache;
	}
	@Override
	public boolean accept(File file) {
		return file.isFile();
	}

}
