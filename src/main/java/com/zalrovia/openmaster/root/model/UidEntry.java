package com.zalrovia.openmaster.root.model;

/**
 * A user id with the name the system knows it by.
 */
public class UidEntry {

    private final int uid;
    private final String name;

    public UidEntry(int uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

}
