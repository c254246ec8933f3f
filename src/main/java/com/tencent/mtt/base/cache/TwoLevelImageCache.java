/*
 * Combines an optional MemoryCache of decoded bitmaps with an optional DiskCache of raw bytes,
 * switched on by enableMemory and enableDisk before use. get tries memory, falls back to disk and
 * promotes the decoded result to memory. put writes to disk, or decodes straight into memory when
 * disk is off. get, put, contains, clear and trimMemory synchronize on this cache, while trimDisk
 * runs its work on a new thread.
 */
package com.tencent.mtt.base.cache;

import android.content.Context;

import com.tencent.common.utils.bitmap.QImageParams;

import java.io.File;
import java.util.Arrays;

public class TwoLevelImageCache implements ImageCache {
	String name;
	boolean memoryEnabled;
	boolean diskEnabled;

	MemoryCache memoryCache = null;
	DiskCache diskCache = null;

	public TwoLevelImageCache(String name) {
		this.name = name;
	}

	/**
	 * First deletes files last modified before now minus lifetime. If the remaining files then
	 * total at least 95% of maxSize, it deletes from the largest down until the total is at most
	 * 70%. Example: maxSize 10 MB triggers at 9,961,472 bytes and stops at or below 7,340,032.
	 */
	public static void trimDirectory(File directory, long maxSize, long lifetime) {
		if (directory != null && directory.isDirectory()) {
			File files[] = directory.listFiles(new RegularFileFilter());
			long totalSize = 0;
			long start = 0;

			if (files != null && files.length > 0) {
				// 排序
				try {
					// A failed sort is ignored, and the later largest-first pass then follows
					// listing order instead.
					Arrays.sort(files, new FileSizeComparator());
				} catch (Exception e) {
				}

				// 记录开始时间，统计耗时
				start = System.currentTimeMillis();
				long earliestDate = start - lifetime;
				// 删除超过指定lifetime(缓存时长)的文件
				if (files != null && files.length > 0) {
					for (File file : files) {
						if (earliestDate > file.lastModified()) { // 已经过期
							file.delete();
						} else {
							totalSize += file.length();
						}
					}
				}
				// 如果大于最大限制的95%，从最大的文件开始删除直到小于70%为止
				if (totalSize >= (maxSize * 0.95)) {
					int fileCount = files.length;
					long maxTotalSize = (long) (maxSize * 0.7);
					// Expired files are still in the array. length() of an already deleted file is
					// 0, so reaching one does not lower the total.
					for (int i = fileCount - 1; i >= 0; --i) {
						if (totalSize <= maxTotalSize) {
							break;
						}
						File file = files[i];
						if (file != null) {
							long size = file.length();
							file.delete();
							totalSize -= size;
						}
					}
				}
			}
			long now = System.currentTimeMillis();
			long usedTime = now - start;
		}
	}

	private void startTrimThread() {
		new Thread(new TrimTask(this)).start();
	}

	public synchronized CachedBitmap get(String key, int dstWidth, int dstHeight, boolean keepSrcRatio, int cropMode) {
		CachedBitmap bitmap = null;
		CachedBitmap stale = null;
		if (memoryEnabled) {
			// 不为空, 检查解码的参数是否相同
			bitmap = memoryCache.get(key);

			// A cached bitmap decoded for other dimensions or crop mode is replaced by one decoded
			// again from disk; keepSrcRatio is not compared, and a bitmap with null params matches
			// any size.
			if (bitmap != null && dstWidth > 0 && dstHeight > 0) {
				QImageParams params = bitmap.getParams();
				if (params != null
						&& (dstWidth != params.mWidth || dstHeight != params.mHeight || cropMode != params.mCropMode)) {
					stale = bitmap;
					bitmap = null;
				}
			}
		}
		if (bitmap == null && diskEnabled) {
			try {
				bitmap = diskCache.get(key, dstWidth, dstHeight, keepSrcRatio, cropMode);
			} catch (OutOfMemoryError e) {
				// An OutOfMemoryError during decode trims memory to 40%, and this call returns
				// null.
				trimMemory();
			} catch (Exception e) {
			}
			// The stale bitmap sits under the same key, so memoryCache.put recycles it through
			// remove. The recycle below is then a no-op, since CachedBitmap.recycle clears its
			// field.
			if (memoryEnabled && bitmap != null) {
				memoryCache.put(key, bitmap);
				if (stale != null && stale != bitmap) {
					stale.recycle();
				}
			}
		}
		return bitmap;
	}

	/**
	 * Returns this so it chains with enableDisk, as CacheFactory does.
	 */
	public TwoLevelImageCache enableMemory(long enable, long maxSize) {
		memoryEnabled = enable != 0;
		if (memoryEnabled) {
			memoryCache = new MemoryCache(this.name, maxSize);
		}
		return this;
	}

	public TwoLevelImageCache enableDisk(Context context, long enable, long rawdataSize, long maxSize, long lifetime) {
		diskEnabled = enable != 0;
		if (diskEnabled) {
			diskCache = new DiskCache(context, this.name, rawdataSize, maxSize, lifetime);
		}
		return this;
	}

	public void trimDisk() {
		if (diskEnabled)
			startTrimThread();
	}

	/**
	 * With a disk layer, memory is not filled here; the first get decodes and caches the bitmap.
	 * Without one, the bytes are decoded at full size with null params, so later gets for any size
	 * reuse that bitmap.
	 */
	public synchronized void put(String url, byte[] data) {
		// 先写硬盘
		if (diskEnabled) {
			diskCache.put(url, data);
		} else if (memoryEnabled) {
			// 没有硬盘缓存, 直接创建cache
			CachedBitmap bitmap = null;
			try {
				bitmap = new CachedBitmap(data);
			} catch (OutOfMemoryError e) {
				trimMemory();
				bitmap = null;
			} catch (Exception e) {
			}
			if (bitmap != null) {
				memoryCache.put(url, bitmap);
			}
		}
	}

	public synchronized boolean contains(String url) {
		return (memoryEnabled && memoryCache.containsKey(url)) || (diskEnabled && diskCache.contains(url));
	}

	public synchronized void clear() {
		if (memoryEnabled) {
			memoryCache.clear();
		}
		if (diskEnabled) {
			diskCache.clear();
		}
	}

	/**
	 * Cuts the bitmap layer to 40% of its maxSize however full it is. Raw bytes in the disk
	 * layer's MemoryByteCache are left alone.
	 */
	public synchronized void trimMemory() {
		if (memoryEnabled) {
			memoryCache.trimTo(0f, 0.4f);
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (memoryEnabled) {
			sb.append("Cache[" + this.name + "] Statistics : \n");
			sb.append("L1 Count : " + memoryCache.getCount() + "\n");
			sb.append("L1 Size : " + memoryCache.getSize() + "\n");
			sb.append("L1 Hits : " + memoryCache.hits + "\n");
			sb.append("L1 Miss : " + memoryCache.misses + "\n");
			// Hit rate is hits over all lookups, or 0 when there were none; for example, 30 hits
			// and 10 misses give 0.75.
			long lookups = memoryCache.hits + memoryCache.misses;
			sb.append("L1 HIT Rate : " + (lookups > 0 ? (float) memoryCache.hits / lookups : 0f) + "\n");
		}

		return sb.toString();
	}
}
