/*
 * Callback for choosing an item by integer id and asking whether that id is enabled.
 */
package com.zalrovia.openmaster.settings;

public interface SelectionListener {
    
	void select(int id);
	
	boolean isEnabled(int id);
}
