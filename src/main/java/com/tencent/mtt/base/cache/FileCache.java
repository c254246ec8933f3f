/*
 * Holds the directory and limits of a file-backed cache, which subclasses set. clearFiles deletes
 * the regular files directly in the directory and leaves subdirectories alone.
 */
package com.tencent.mtt.base.cache;

import java.io.File;

public class FileCache {
	protected String cacheName;
	protected File directory; //文件目录
	protected long maxSize; //总文件大小，磁盘限制
	/**
	 * In milliseconds. trimDirectory deletes files last modified before now minus this value.
	 */
	protected long lifetime; //缓存时长，超过此时间的缓存会被清理
	protected int fileCount = 0;
	
	public long getLifetime() {
		return lifetime;
	}

	public long getMaxSize() {
		return maxSize;
	}

	public File getDirectory() {
		return directory;
	}
	
	public void clearFiles(){
		if(directory != null && directory.isDirectory()){
			File files[] = directory.listFiles(new CacheFileFilter(this));

			if((files != null) && (files.length > 0)){
				for(File file : files) {
					file.delete();
				}
			}
		}
	}
}
