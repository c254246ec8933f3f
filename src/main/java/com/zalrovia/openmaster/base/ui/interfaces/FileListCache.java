/*
 * Contract for storing and fetching lists, and for fetching maps, each under a string key.
 */
package com.zalrovia.openmaster.base.ui.interfaces;

import java.util.HashMap;
import java.util.List;

public interface FileListCache {
    public void putCachedList(String key, List list);

    public List getCachedList(String key);

    public HashMap getCachedMap(String key);
}
