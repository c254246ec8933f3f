/*
 * Builds a remount command from a MountEntry's type, device and path, and turns a non-zero exit
 * into a DeviceException carrying that entry instead of the generic error-code exception.
 */
package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.exception.DeviceException;
import com.zalrovia.openmaster.root.model.MountEntry;

/**
 * Remounts one mount read-write or read-only. A failure names the mount.
 */
public class MountRequest extends Request {

    private final MountEntry entry;
    private final boolean writable;

    MountRequest(MountEntry entry, boolean writable) {
        this.entry = entry;
        this.writable = writable;
    }

    @Override
    public String getCommand() {
        // Device and path are quoted because mount points may hold spaces.
        return "mount -o remount," + (writable ? "rw" : "ro") + " -t " + entry.getFsType() + " "
                + quote(entry.getDevice()) + " " + quote(entry.getPath());
    }

    @Override
    protected void onFailed(int exitCode, String output) throws DeviceException {
        throw new DeviceException(entry);
    }

}
