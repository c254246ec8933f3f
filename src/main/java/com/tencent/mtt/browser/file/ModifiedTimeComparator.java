package com.tencent.mtt.browser.file;

import java.io.File;
import java.util.Comparator;

/**
 * 将本地文件按照修改时间排序
 */
class ModifiedTimeComparator implements Comparator {
    /**
     * Returns 1 when file1 is not newer than file2, so newer files sort first. It never returns 0.
     */
    public int compareByModified(File file1, File file2) {
        // 直接以文件修改时间来排序
        if (file1.lastModified() <= file2.lastModified()
                && file1.lastModified() <= file2.lastModified()) {
            return 1;
        }
        return -1;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByModified((File) o1, (File) o2);
    }
}
