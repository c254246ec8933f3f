/*
 * Orders FSFileInfo entries by comparing their description strings with String.compareTo, a
 * case-sensitive UTF-16 order in which uppercase letters come before lowercase ones.
 */
package com.tencent.mtt.base.utils;

import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.Comparator;

/**
 * sort fsFileInfo by description: lower ... upper
 */
public class FileNameComparator implements Comparator {

	@Override
	public int compare(Object obj1, Object obj2) {
		// Both arguments must be FSFileInfo with non-null descriptions; anything else throws.
		return compareByName((FSFileInfo)obj1, (FSFileInfo)obj2);
	}

	public int compareByName(FSFileInfo obj1, FSFileInfo obj2) {
		return obj1.description.compareTo(obj2.description);
	}

}
