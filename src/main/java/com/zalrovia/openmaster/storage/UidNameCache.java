/*
 * Builds and caches a map from numeric user ids to named entries. Names come first from a bundled
 * properties resource, and any remaining installed-app uids are filled in from the package
 * manager. getUidMap must load the cache before getEntry or getNameByUid are used.
 */
package com.zalrovia.openmaster.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.zalrovia.openmaster.root.model.UidEntry;
import com.tencent.common.resources.TESResources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public final class UidNameCache {
    
    private static SparseArray uidNames;
    
    /**
     * Builds the uid to name map from the bundled "aid" table and the installed packages.
     */
    public static synchronized SparseArray getUidMap(
            Context context, boolean forceReload) {
        SparseArray result = null;
        // Builds only when nothing is cached or a reload is forced; otherwise the cached map is
        // returned.
        if (uidNames == null || forceReload) {
            Properties props = null;
            InputStream stream = null;
            try {
                props = new Properties();
                stream = context.getResources().openRawResource(
                    TESResources.loadIdentifierResource(
                            "aid", "raw"));
                props.load(stream);
            } catch (Exception e) {
                // If the resource cannot be opened or parsed, null is returned and any earlier
                // cache is left in place.
                return result;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // The new map is built separately and assigned to the cache at the end, so the cache
            // is replaced only once the map is complete.
            SparseArray intermediate = new SparseArray();
            Set keys = props.keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                String name = (String)iter.next();
                String value = props.getProperty(name);
                // Each property key must be a decimal uid; a non-numeric key throws
                // NumberFormatException out of this method.
                int key = Integer.parseInt(name);
                
                intermediate.put(key, new UidEntry(key, value));
            }
            PackageManager packageManager = context.getPackageManager();
            List infos = packageManager.getInstalledApplications(
                    PackageManager.GET_META_DATA);
            for (int i = 0, v = infos.size(); i < v; i++) {
                ApplicationInfo info = (ApplicationInfo)infos.get(i);
                int key = info.uid;
                // Uids already named by the resource keep that name; only uids not yet in the map
                // are looked up.
                if (intermediate.indexOfKey(key) < 0) {
                    String value = packageManager.getNameForUid(key);
                    intermediate.put(key, new UidEntry(key, value));
                }
            }
            uidNames = intermediate;
        }
        result = uidNames;
        return result;
    }
    
    public static UidEntry getEntry(int uid) {
        // Requires an earlier successful getUidMap; before that the cache is null and this call
        // throws. Unknown uids give null.
        return (UidEntry)uidNames.get(uid);
    }
    
    public static String getNameByUid(int uid) {
        UidEntry result = getEntry(uid);
        return result != null ? result.getName() : null;
    }

}
