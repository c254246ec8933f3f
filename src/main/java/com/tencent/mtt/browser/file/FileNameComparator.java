/*
 * Comparator for File objects that puts directories before files and orders names within each
 * group with a Collator for the default locale. Entries of any other type fail on the cast in
 * compare.
 */
package com.tencent.mtt.browser.file;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;

class FileNameComparator implements Comparator {

    /**
     * The Collator is created once per comparator, which fixes the locale at the time the
     * comparator is built.
     */
    private Collator collator = Collator.getInstance();

    public FileNameComparator() {
    }

    /**
     * @overview: 比较两个文件。通过比较文件类型（文件夹、文件）和文件名来比较。
     */
    public int compareDirectoryThenName(File file1, File file2) {
        boolean isFolder1 = file1.isDirectory();
        boolean isFolder2 = file2.isDirectory();

        // 先按照是否文件夹进行比较
        if (isFolder1 && !isFolder2) {
            return -1;
        } else if (!isFolder1 && isFolder2) {
            return 1;
        }

        // 类型相同时，按照名字比较
        String name1 = file1.getName();
        String name2 = file2.getName();

        // Example: two folders "b" and "a" give a positive result, so "a" sorts first; case and
        // accents follow the collator's rules, not plain char order.
        return collator.compare(name1, name2);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareDirectoryThenName((File) o1, (File) o2);
    }
}
