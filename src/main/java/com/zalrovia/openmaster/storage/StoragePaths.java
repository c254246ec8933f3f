/*
 * Decides whether a file lies under one of a fixed set of storage roots. The set is built at class
 * load from built-in paths plus the primary and external paths reported for the device. Paths are
 * normalized and compared without trailing separators, and an optional readability check follows a
 * match.
 */
package com.zalrovia.openmaster.storage;

import android.text.TextUtils;

import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.StorageState;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class StoragePaths {
    
    public static final Object LOCK = new Object(); 
    
    public static boolean enabled = true;
    
    private static String lastPath = null;
    
    private static DateFormat dateFormat = null;
    
    private static DateFormat timeFormat = null;
    
    private static final String[] ARCHIVE_SUFFIXES = {"tar.gz", "tar.bz2", "tar.lzma"};
    
    /**
     * Filled once in the static block and only read afterwards. Entries may carry a trailing
     * separator, which isAllowed strips before comparing.
     */
    private static ArrayList allowedRoots = new ArrayList();
    
    static {
        allowedRoots.add("/mnt/sdcard");
        allowedRoots.add("/sdcard/");
        allowedRoots.add("/storage/emulated/legacy");
        allowedRoots.add("/storage/emulated/legacy");
        allowedRoots.add("/storage/emulated/0");
        // The device's storage state is read only once, at class load, so paths that appear later
        // are not picked up.
        StorageState storage = StoragePathManager.getStorageState(SdcardFeature.getContext());
        if(storage != null){
            if (!TextUtils.isEmpty(storage.primaryPath) && !allowedRoots.contains(storage.primaryPath)) {
                allowedRoots.add(storage.primaryPath);
            }
            if (storage.externalPaths != null) {
                for (String path : (ArrayList<String>) storage.externalPaths) {
                    if (!allowedRoots.contains(path)) {
                        allowedRoots.add(path);
                    }
                }
            }
        }
    }
    
    public static boolean isAllowed(File file, boolean checkReadable) {
        if (file != null) {
            // Example: "/storage/emulated/0/DCIM/../a.txt" normalizes to
            // "/storage/emulated/0/a.txt", which lies below the root "/storage/emulated/0".
            String path = withoutTrailingSeparator(file.getAbsoluteFile().toURI().normalize().getPath());
            for (Iterator iter = allowedRoots.iterator(); iter.hasNext();) {
                String root = withoutTrailingSeparator((String)iter.next());
                // The normalized path must equal the root or continue below it after a
                // separator, so "/storage/emulated/01" does not match "/storage/emulated/0".
                if (path.equals(root) || path.startsWith(withTrailingSeparator(root))) {
                    boolean result = false;
                    // With checkReadable set, the answer for the first matching root is
                    // File.canRead, and no later root is tried.
                    if (checkReadable) {
                        result = file.canRead();
                    } else {
                        result = true;
                    }
                    return result;
                }
            }
        }
        return false;
    }
    
    public static boolean isAllowedPath(String path, boolean checkReadable) {
        // Null or empty paths are rejected before any File is created.
        return !TextUtils.isEmpty(path) ? isAllowed(new File(path), checkReadable) : false;
    }
    
    /**
     * Null comes back as null; "/a" becomes "/a/", and "/a/" is left unchanged.
     */
    public static String withTrailingSeparator(String path) {
        String result = path;
        if (result != null &&
                !result.endsWith(File.separator)) {
            result += File.separator;
        }
        return result;
    }
    
    public static String withoutTrailingSeparator(String path) {
        String result = path;
        // The root "/" is kept as it is so it never becomes empty; "/a/b/" becomes "/a/b". Only
        // one separator is removed.
        if (result != null &&
                result.trim().compareTo("/") != 0 && 
                result.endsWith(File.separator)) {
           result = result.substring(0, result.length() - 1); 
        }
        return result;
    }

}
