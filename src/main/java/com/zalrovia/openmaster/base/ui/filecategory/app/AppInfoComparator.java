/*
 * Orders installed apps by their index key. "@" sorts before every other key and "#" after every
 * other key, and all remaining keys use plain string order. The app list adapter uses it before it
 * inserts group headers.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import com.zalrovia.openmaster.appmanager.InstalledAppInfo;

import java.util.Comparator;

class AppInfoComparator implements Comparator {
    public int compareAppInfo(InstalledAppInfo item1, InstalledAppInfo item2) {
        // Equal names (two "@" or two "#" included) compare equal, as sort requires.
        if (item1.spellName.equals(item2.spellName)) {
            return 0;
        }
        if (item1.spellName.equals("@") || item2.spellName.equals("#")) {
            return -1;
        } else if (item1.spellName.equals("#") || item2.spellName.equals("@")) {
            return 1;
        } else {
            return item1.spellName.compareTo(item2.spellName);
        }
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareAppInfo((InstalledAppInfo) object1, (InstalledAppInfo) object2);
    }
}
