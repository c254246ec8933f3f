package com.tencent.mtt.base.cache;

/*
 * 双向的 LRU 链表
 * front -> rear 始终保持 LRU 的顺序 head 节点始终是一个空节点
 */

public class LruList {
	/**
	 * Sentinel node: head.next is the most recently used entry and head.prev the least recently
	 * used.
	 */
	LruNode head;

	public LruList() {
		head = new LruNode("head", null, null);
		head.next = head.prev = head;
	}

	/*
	 * 返回最早的一个节点，不unlink节点
	 */
	public LruNode peekFirst() {
		LruNode node = head.prev;
		if (node == head) {
			return null;
		}
		return node;
	}

	/*
	 * 将已有的节点放入链表头部，设置为 recently
	 * used
	 */
	public LruNode linkNode(LruNode node) {
		// add it at head.next
		node.next = head.next;
		// The node must already be unlinked; linking a node still in the list leaves its old
		// neighbours pointing at it.
		node.prev = head;
		node.prev.next = node;
		node.next.prev = node;
		return node;
	}

	/*
	 * 新建一个数据为value的链表节点，并放入链表头部，设置为 recently
	 * used
	 */
	public LruNode add(Object value) {
		// add it at head.next
		LruNode node = new LruNode(value, head.next, head);
		node.prev.next = node;
		node.next.prev = node;
		return node;
	}

	public void clear() {
		// Unlinks from the oldest end until only the sentinel remains.
		LruNode node = peekFirst();
		while (node != null) {
			node.unlink();
			node = peekFirst();
		}
		head.next = head.prev = head;
	}

	public String toString() {
		LruNode node = head.next;
		StringBuilder sb = new StringBuilder();
		while (node != head) {
			sb.append(node.toString()).append(", ");
			node = node.next;
		}
		return sb.toString();
	}
}
