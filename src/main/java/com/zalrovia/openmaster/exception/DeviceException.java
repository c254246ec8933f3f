/*
 * Checked exception that keeps a mount entry and uses that entry's path as its message; the entry
 * must be non-null.
 */
package com.zalrovia.openmaster.exception;

import com.zalrovia.openmaster.root.model.MountEntry;

public class DeviceException extends Exception {
    
    private final MountEntry entry;
    
    public DeviceException(MountEntry entry) {
        super(entry.getPath());
        this.entry = entry;
    }

}
