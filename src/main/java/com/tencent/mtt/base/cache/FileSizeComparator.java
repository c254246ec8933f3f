/*
 * Orders files by length, smallest first, so trimDirectory can walk the sorted array from the end
 * and delete the largest files first.
 */
package com.tencent.mtt.base.cache;

import java.io.File;
import java.util.Comparator;

class FileSizeComparator implements Comparator{ //从小到大排列

	
	
	public int compareSize(File file1, File file2) {
		long a = file1.length();
		long b = file2.length();
		if(a < b) return -1;
		if(a > b) return 1;
		return 0;
	}

	@Override
	public int compare(Object first, Object second) {
		return compareSize((File) first, (File) second);
	}
}
