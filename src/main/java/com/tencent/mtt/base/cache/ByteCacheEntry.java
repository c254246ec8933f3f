package com.tencent.mtt.base.cache;

class ByteCacheEntry {
	/**
	 * Its length counts toward MemoryByteCache.totalSize.
	 */
	public byte data[];			//保存的值
	public LruNode node;		//双向链表，主要为了支持 LRU 时间策略
	public int hits = 0;		//命中次数
	
	public ByteCacheEntry(byte[] data) {
		this.data = data;
	}
}
