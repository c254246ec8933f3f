/*
 * Orders file entries with directories before files, then by StringUtils.compareString on the file
 * name; FileIndex.listByType uses it for sorting.
 */
package com.tencent.mtt.browser.file.scan;

import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.Comparator;

class FileInfoComparator implements Comparator {
	public int compareFiles(FSFileInfo info1, FSFileInfo info2) {
		return info1.isDirectory && !info2.isDirectory ? -1 : (!info1.isDirectory && info2.isDirectory ? 1 : StringUtils.compareString(info1.fileName, info2.fileName));
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareFiles((FSFileInfo) o1, (FSFileInfo) o2);
	}
}
