/*
 * Keeps raw byte arrays in a HashMap for lookup and an LruList for age, with totalSize tracking
 * the summed array lengths. get moves a hit to the most-recent end. put replaces any old entry and
 * then evicts the least-recently-used keys once the total nears maxSize.
 */
package com.tencent.mtt.base.cache;

import java.util.HashMap;
import java.util.Map;

public class MemoryByteCache {
	protected Map entries; // value 为 ByteCacheEntry
	protected LruList lruList; // list

	protected long hits; // 命中次数
	protected long misses = 0; // 未命中次数
	int totalSize = 0; // 当前已用的全部大小
	long maxSize; // 最大值 根据策略
	String name;

	public MemoryByteCache(String name, long maxSize) {
		this.name = name;
		this.maxSize = maxSize;
		this.entries = new HashMap();
		this.lruList = new LruList();
	}

	/**
	 * With maxSize 2 MB (2,097,152), nothing happens until totalSize reaches 2,034,237 (97%). Then
	 * the oldest entries are removed until it is at most 1,677,721 (80%). A maxSize of 0 or less
	 * disables eviction.
	 */
	protected final void trimTo() {
		if (this.maxSize <= 0) {
			return;
		}
		int fail = (int) (this.maxSize * 0.97);
		if (this.totalSize < fail) {
			return;
		}
		int total = (int) (this.maxSize * 0.80);
		if (this.totalSize < total) {
			return;
		}

		if (totalSize >= total) {
			// 记录开始时间，统计耗时
			long start = System.currentTimeMillis();
			do {
				LruNode node = lruList.peekFirst();
				if (node != null && node.value != null) {
					remove((String) node.value);
				}
			} while (totalSize > total);
			long now = System.currentTimeMillis();
			long usedTime = now - start;
		}
	}

	public void put(String key, byte[] data) {
		if (data == null)
			return;
		remove(key);
		// Data over 90% of a positive maxSize is not stored; for 2 MB that means above 1,887,436
		// bytes. The old entry was already removed above, so the key ends up absent.
		if (maxSize > 0 && data.length > maxSize * 0.9) {

		} else {
			ByteCacheEntry entry = new ByteCacheEntry(data);
			entries.put(key, entry);
			totalSize += data.length;
			entry.node = lruList.add(key);
			trimTo();
		}
	}

	public boolean containsKey(Object key) {
		return entries.containsKey(key);
	}

	public byte[] get(String key) {
		ByteCacheEntry entry = (ByteCacheEntry) entries.get(key);
		byte[] bitmap = null;
		if (entry == null) {
			misses++;
		} else {
			hits++;
			entry.hits++;
			// 已命中，更新使用时间
			if (entry.node != null) {
				entry.node.unlink();
				lruList.linkNode(entry.node);
			}
			bitmap = entry.data;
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

	public void remove(String key) {
		ByteCacheEntry entry = (ByteCacheEntry) entries.get(key);
		if (entry != null) {
			int size = entry.data.length;
			entries.remove(key);
			entry.node.unlink();
			entry.node = null;
			totalSize -= size;
		}
	}
}
