/*
 * Keeps a cached mount list loaded through FileOperations.queryAll and finds which mount holds a
 * path. It also says whether a mount is writable and whether its filesystem counts as physical.
 * The cache and its load time are shared static state, read and replaced inside the synchronized
 * findMount.
 */
package com.zalrovia.openmaster.storage;

import com.zalrovia.openmaster.root.model.MountEntry;
import com.zalrovia.openmaster.root.session.Session;
import com.zalrovia.openmaster.root.session.Sessions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MountPoints {
    
    private static List mountEntries = null;
    
    private static long lastLoadTime;
    
    /**
     * Filesystem types counted as non-physical, so FileOperations never remounts mounts of these
     * types.
     */
    private static final List IGNORED_FS_TYPES = Arrays.asList(new String[] {
            "devpts",
            "proc",
            "sysfs",
            "debugfs",
            "cgroup",
            "tmpfs"
    }); 
    
    /**
     * Returns the mount whose path is the longest prefix of the given path;
     * the mount list is reloaded every five minutes or on demand.
     */
    public static synchronized MountEntry findMount(Session session, String path) {
        MountEntry result = null;
        try {
            long now = System.currentTimeMillis();
            // Reloads when nothing is cached, when the last load is more than 300000 ms (5
            // minutes) old, or when a refresh is forced.
            if (mountEntries == null || 
                    now - lastLoadTime > 5 * 60 * 1000 || SdcardFeature.isForceRefresh()) {
                // If queryAll throws, the old cache and load time stay as they were, and the next
                // call tries again.
                mountEntries = FileOperations.queryAll(null, session);
                lastLoadTime = now;
            }
            // The list is sorted in place on every call, and the first entry in that order whose
            // path prefixes the argument wins.
            Collections.sort(mountEntries, new MountEntryComparator());
            for (int i = 0, v = mountEntries.size(); i < v; i++) {
                MountEntry entry = (MountEntry) mountEntries.get(i);
                if (path.startsWith(entry.getPath())) {
                    result = entry;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
    
    public static MountEntry findMountFor(String path) {
        MountEntry result = null;
        try {
             // Uses the current session rather than the default one; any failure gives null.
             result = findMount(Sessions.getCurrent(), path);
        } catch (Exception e) {
        }
        return result;
    }
    
    public static boolean isWritable(MountEntry entry) {
        boolean result = false;
        try {
            String options = entry.getOptions();
            // Example: options "rw,relatime" give true and "ro" gives false. A null entry or null
            // options throw here and are caught, giving false.
            result = options.startsWith("rw");
        } catch (Exception e) {
        }
        return result;
    }
    
    public static boolean isPhysical(MountEntry entry) {
        return !IGNORED_FS_TYPES.contains(entry.getFsType());
    }

}
