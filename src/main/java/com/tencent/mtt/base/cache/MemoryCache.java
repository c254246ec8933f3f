/*
 * LRU cache of decoded CachedBitmaps, sized by each bitmap's pixel bytes as measured once at put.
 * It owns the bitmaps it holds: remove recycles them, and so do put over an existing key, eviction
 * and clear. A caller must therefore not keep drawing a bitmap after it leaves the cache.
 */
package com.tencent.mtt.base.cache;

import java.util.HashMap;
import java.util.Map;

public class MemoryCache {
	protected Map entries; // value 为 MemoryCacheEntry
	protected LruList lruList;

	protected long hits; // 命中次数
	protected long misses = 0; // 未命中次数
	int totalSize = 0; // 当前已用的全部大小
	long maxSize; // 最大值 根据策略
	String name;

	public MemoryCache(String name, long maxSize) {
		this.name = name;
		this.maxSize = maxSize;
		this.entries = new HashMap();
		this.lruList = new LruList();
	}

	public CachedBitmap get(String key) {
		MemoryCacheEntry entry = (MemoryCacheEntry) entries.get(key);
		CachedBitmap bitmap = null;
		if (entry == null) {
			misses++;
		} else {
			hits++;
			entry.hits++;
			// 已命中，更新使用时间
			entry.node.unlink();
			lruList.linkNode(entry.node);
			bitmap = entry.bitmap;
		}
		return bitmap;
	}

	public void clear() {
		Object keys[] = entries.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			remove((String) keys[i]);
		}
		entries.clear();
		lruList.clear();
		lruList = new LruList();
		totalSize = 0;
		hits = 0;
		misses = 0;
	}

	/**
	 * Does nothing until totalSize reaches maxSize*high; then it evicts from the
	 * least-recently-used end until totalSize is at most maxSize*low. put passes 0.97 and 0.8, so
	 * a 2 MB cache starts trimming at 2,034,237 bytes and stops at 1,677,721. trimMemory passes
	 * high 0, which always triggers, and cuts to 40%.
	 */
	protected final void trimTo(float high, float low) {
		if (this.maxSize <= 0) {
			return;
		}
		int total = (int) (this.maxSize * high);
		if (this.totalSize >= total) {
			total = (int) (this.maxSize * low);

			if (totalSize > total) {
				// 记录开始时间，统计耗时
				long start = System.currentTimeMillis();
				do {
					LruNode node = lruList.peekFirst();
					if (node != null)
						remove((String) node.value);
				} while (totalSize > total);
				long now = System.currentTimeMillis();
				long usedTime = now - start;
			}
		}
	}

	public void put(String key, CachedBitmap data) {
		// 如果key已存在，则直接覆盖
		remove(key);
		// 如果一个图片太大，则不放入此缓存
		int size = data.getMemorySize();
		// A maxSize of 0 or less accepts any size. Otherwise a bitmap larger than 90% of maxSize
		// is dropped, after remove has already recycled any previous bitmap under the key.
		if (this.maxSize <= 0 || size <= maxSize * 0.9) {
			totalSize += size;
			MemoryCacheEntry entry = new MemoryCacheEntry(data, size);
			entries.put(key, entry);
			// add it at head.next
			entry.node = lruList.add(key);
			// 里面会触发超限检查
			trimTo(0.97f, 0.8f);
		}
	}

	public boolean containsKey(Object key) {
		return entries.containsKey(key);
	}

	public int getCount() {
		return entries.size();
	}

	public void remove(String key) {
		MemoryCacheEntry entry = (MemoryCacheEntry) entries.get(key);
		if (entry != null) {
			entry.bitmap.recycle();
			entries.remove(key);
			entry.node.unlink();
			entry.node = null;
			totalSize -= entry.size;
		}
	}

	public int getSize() {
		return totalSize;
	}
}
