/*
 * Keeps an int of bit flags, loaded lazily from the store (-1 means not loaded yet), and writes it
 * back on each select. isEnabled is true while the bit is clear, so after select(4), isEnabled(4)
 * returns false.
 */
package com.zalrovia.openmaster.data;

import android.content.Context;

import com.zalrovia.openmaster.settings.SelectionListener;
import com.zalrovia.openmaster.settings.SettingsStore;

public class BitFlagStore implements SelectionListener{
	private int flags;
	private boolean dirty;
	private SettingsStore store;
	public BitFlagStore(Context context, SettingsStore store){
		this.flags = -1;
		this.dirty = false;
		this.store = null;
		this.store = store;
	}
	
	@Override
	public boolean isEnabled(int flag) {
		if (flags < 0) {
			flags = store.getSize();
		}
		return (flags & flag) == 0;
	}

	@Override
	public void select(int flag) {
		if(flags < 0){
			flags = store.getSize();
		}
		flags |= flag;
		if(!dirty){
			store.setMode(flags);
		}
	}
}
