package com.zalrovia.openmaster.storage;

import com.zalrovia.openmaster.root.model.MountEntry;

import java.util.Comparator;

final class MountEntryComparator implements Comparator {
    
    public int compareEntries(MountEntry a, MountEntry b) {
        // Negated so that sorting runs in descending MountEntry order.
        return a.compareTo(b) * -1; 
    }

    @Override
    public int compare(Object a, Object b) {
        return compareEntries((MountEntry)a, (MountEntry)b);
    }

}
