/*
 * Holds a name, a value and a tag array and orders items by name alone through String.compareTo,
 * so ordering is case-sensitive and a null name on either side makes comparison throw.
 */
package com.tencent.common.utils;

class SortableItem implements Comparable {
    String name = null;
    String value = null;
    String[] tags = null;

    SortableItem(String name, String value, String[] tags) {
        this.name = name;
        this.value = value;
        this.tags = tags;
    }

    public int compareByName(SortableItem o) {		
        return name.compareTo(o.name);
    }

    @Override
    public int compareTo(Object obj) {
        return compareByName((SortableItem)obj);
    }
}
