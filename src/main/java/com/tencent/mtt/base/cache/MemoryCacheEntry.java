package com.tencent.mtt.base.cache;

class MemoryCacheEntry {
	public CachedBitmap bitmap;	//保存的值
	public LruNode node;		//双向链表，主要为了支持 LRU 时间策略
	/**
	 * Bytes charged against MemoryCache.totalSize; remove subtracts exactly this.
	 */
	public int size;			//计算好的缓存的值的大小
	public int hits = 0;		//命中次数
	
	public MemoryCacheEntry(CachedBitmap bitmap, int size) {
		this.bitmap = bitmap;
		this.size = size;
	}
}
