/*
 * Reads /proc/mounts through the root shell into MountEntry objects, one per line. Lines with
 * fewer than four fields are skipped, and results is never cleared, so it grows with each parse.
 */
package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.model.MountEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The mount table.
 */
public class AllRequest extends Request {

    private final ArrayList<MountEntry> results = new ArrayList<MountEntry>();

    @Override
    public String getCommand() {
        return "cat /proc/mounts";
    }

    public List getResults() {
        return results;
    }

    @Override
    protected void parse(List<String> lines) {
        for (String line : lines) {
            // device, mount point (spaces written as \040), type, options, dump, pass
            String[] fields = line.split(" ");
            if (fields.length >= 4) {
                // Only the space escape is undone; other escaped characters in the mount point
                // stay as written.
                results.add(new MountEntry(fields[0], fields[1].replace("\\040", " "), fields[2], fields[3]));
            }
        }
    }

}
