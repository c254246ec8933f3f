package com.zalrovia.openmaster.root.model;

/**
 * One line of the mount table: device, mount point, file system type and options.
 */
public class MountEntry implements Comparable<MountEntry> {

    private final String device;
    private final String path;
    private final String fsType;
    private final String options;

    public MountEntry(String device, String path, String fsType, String options) {
        this.device = device;
        this.path = path;
        this.fsType = fsType;
        this.options = options;
    }

    public String getDevice() {
        return device;
    }

    public String getPath() {
        return path;
    }

    public String getFsType() {
        return fsType;
    }

    public String getOptions() {
        return options;
    }

    /**
     * Ordered by mount point, so a mount sorts after every mount whose path is a prefix of its
     * own.
     */
    @Override
    public int compareTo(MountEntry other) {
        return path.compareTo(other.path);
    }

}
