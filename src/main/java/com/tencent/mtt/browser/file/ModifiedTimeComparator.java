package com.tencent.mtt.browser.file;

import java.io.File;
import java.util.Comparator;

/**
 * 将本地文件按照修改时间排序
 */
class ModifiedTimeComparator implements Comparator {
    /**
     * Returns 1 when file1 is older than file2, 0 when their times are equal, so newer files sort first.
     */
    public int compareByModified(File file1, File file2) {
        // 直接以文件修改时间来排序
        long time1 = file1.lastModified();
        long time2 = file2.lastModified();
        if (time1 < time2) {
            return 1;
        }
        if (time1 == time2) {
            return 0;
        }
        return -1;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByModified((File) o1, (File) o2);
    }
}
