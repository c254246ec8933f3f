/*
 * Node of the circular doubly linked LRU list. unlink splices it out by joining its neighbours but
 * leaves its own next and prev unchanged.
 */
package com.tencent.mtt.base.cache;

/*
 * Lru 链表的节点
 * 包含双向指针
 */
public class LruNode {
	public Object value;
	public LruNode next;
	public LruNode prev;

	public LruNode(Object value, LruNode next, LruNode prev) {
		this.value = value;
		this.next = next;
		this.prev = prev;
	}

	public void unlink() {
		prev.next = next;
		next.prev = prev;
	}
	
	public String toString()
	{
		return value == null ? "null" : value.toString();
	}
}
