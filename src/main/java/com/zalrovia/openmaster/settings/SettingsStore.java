/*
 * Getter and setter contract for one settings record: enabled, visible and checked flags, index,
 * offset, limit, path, name, count, mode and an untyped item list.
 */
package com.zalrovia.openmaster.settings;

import java.util.ArrayList;

public interface SettingsStore {
	
	void setEnabledFlag(boolean flag);
	
	boolean isEnabled();
	
	void setIndex(int index);
	
	int getIndex();
	
	void setVisible(boolean flag);
	
	boolean isVisible();
	
	void setChecked(boolean flag);
	
	boolean isChecked();
	
	void setOffset(int offset);
	
	int getOffset();
	
	void setLimit(int limit);
	
	int getLimit();
	
	void setPath(String path);
	
	String getPath();
	
	void setName(String name);
	
	String getName();
	
	void setCount(int count);
	
	int getSize();
	
	void setMode(int mode);

	int getMode();
	
	void setItems(ArrayList items);
	
	ArrayList getItems();
}
