/*
 * Keeps the selected items and a state byte, and tells listeners when selection mode is entered or
 * left. setItems replaces the items, notifies with true and records whether everything was
 * selected. cancel resets and notifies with false, while clear resets silently. getItems returns
 * the internal list itself, so changes made through it bypass the listeners.
 */
package com.zalrovia.openmaster.module.selection;

import java.util.ArrayList;

public class SelectionManager {
	/** 当前选中的集合 */
	private ArrayList items;

	/** 选中状态 */
	private byte state;

	/** selection状态改变时通知的listener */
	private ArrayList<SelectionListener> listeners;

	public SelectionManager() {
		items = new ArrayList();
		// State is -1 with no selection, 0 after a select-all setItems and 1 after a partial one.
		state = -1;
		listeners = new ArrayList<SelectionListener>();
	}

	private void notifyListeners(boolean enterSelection) {
		for (SelectionListener listener : listeners) {
			listener.onSelectionChanged(enterSelection);
		}
	}

	private void reset() {
		items.clear();
		state = -1;
	}

	/**
	 * @return 当前选中的集合
	 */
	public ArrayList getItems() {
		return items;
	}

	/**
	 * @param listener
	 *            添加selection状态改变时通知的listener
	 */
	public void addListener(SelectionListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * 设置当前选中的集合
	 * 
	 * @param newItems
	 *            selection中的集合
	 * @param selectAll
	 *            是否全选
	 */
	public void setItems(ArrayList newItems, boolean selectAll) {
		items.clear();
		items.addAll(newItems);

		// Listeners run before state is updated, so getState inside the callback still returns the
		// previous value.
		notifyListeners(true);
		state = selectAll ? (byte) 0 : (byte) 1;
	}

	/** @return 选中的状态 */
	public byte getState() {
		return state;
	}

	/** @param listener 要移除的listener */
	public void removeListener(SelectionListener listener) {
		if (listener != null && listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	/** @return 是否有选中项 */
	public boolean hasItems() {
		return items.size() > 0;
	}

	/** 清除selection并通知listener退出选择状态 */
	public void cancel() {
		reset();
		notifyListeners(false);
	}

	/** 只清除selection，不通知listener */
	public void clear() {
		reset();
	}
}
