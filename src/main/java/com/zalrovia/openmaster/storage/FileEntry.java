package com.zalrovia.openmaster.storage;

/**
 * One entry as the root shell lists it.
 */
public class FileEntry {

    /** Id the session's database gave this path. */
    public int id;

    public String path;

    /** 'd' folder, 'l' link, '-' plain file ('c', 'b', 'p', 's' for the rest). */
    public char type;

    /** Last change, in milliseconds. */
    public long modified;

    public long size;

}
