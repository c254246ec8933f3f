/*
 * Static helpers for FSFileInfo lists: they remove single entries, reorder or sort lists in place,
 * split two lists into their non-shared parts, and keep the Android media store in step with file
 * changes. The sort helpers catch IllegalArgumentException from Collections.sort, so the caller
 * goes on with whatever order the list then has instead of failing.
 */
package com.tencent.mtt.browser.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.FileTypeUtils;
import com.tencent.mtt.browser.file.sort.FileComparator;
import com.tencent.mtt.browser.file.sort.NameComparator;
import com.tencent.mtt.browser.file.sort.TimeComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FileListUtils {
    /**
     * 找到文件，并删除该节点，返回找到的文件节点
     */
    public static FSFileInfo removeByName(List<FSFileInfo> list, String fileName) {
        // Returns right after the removal, so the iterator is never advanced after the list has
        // changed under it. A later entry with the same name stays in the list.
        Iterator<FSFileInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            FSFileInfo fileInfo = iterator.next();
            if (StringUtils.isStringEqual(fileInfo.fileName, fileName)) {
                list.remove(fileInfo);
                return fileInfo;
            }
        }
        return null;
    }

    /**
     * 根据文件类型返回对应的媒体库Uri，非图片、视频、音频返回null
     */
    private static Uri getMediaContentUri(String name) {
        Uri uri = null;
        // Code 2 maps to the images table, 3 to video and 4 to audio. Any other code gives null,
        // and updateMediaStore then skips the file.
        switch (AppFileUtils.getFileTypeCode(name)) {
            case 2: {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            }
            case 3: {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            }
            case 4: {
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            }
            default:
                break;
        }
        
        return uri;
    }
    
    /**
     * 按操作类型更新媒体库：1删除媒体库记录，2通知扫描文件
     */
    public static void updateMediaStore(Context context, ArrayList<File> files, byte operation) {
        // The try wraps the whole loop, so one failing file ends the processing of every file
        // after it without any error reaching the caller.
        try {
            if (files != null) {
                for (File file : files) {
                    switch (operation) {
                        case 1: {
                            Uri uri = getMediaContentUri(file.getName());
                            if (uri != null) {
                                StringBuilder where = new StringBuilder();
                                // This uses the same codes as getMediaContentUri, so a non-null
                                // uri always comes with a "DATA=?" clause that matches the row by
                                // the file's absolute path.
                                switch (AppFileUtils.getFileTypeCode(file.getName())) {
                                    case 2: {
                                        where.append(MediaStore.Images.Media.DATA).append("=?");
                                        break;
                                    }
                                    case 3: {
                                        where.append(MediaStore.Video.Media.DATA).append("=?");
                                        break;
                                    }
                                    case 4: {
                                        where.append(MediaStore.Audio.Media.DATA).append("=?");
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                
                                context.getApplicationContext().getContentResolver().delete(uri,
                                        where.toString(), new String[] { file.getAbsolutePath() });
                            }
                            break;
                        }
                        case 2: {
                            // The scan broadcast is sent only for files that still exist, so
                            // deleted paths are not announced to the scanner.
                            if (file.exists()) {
                                context.getApplicationContext().sendBroadcast(
                                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            }
                            break;
                        }
                        case 0: {
                            if (file.exists() && getMediaContentUri(file.getName()) != null) {
                            }
                            break;
                        }
                    }                
                }
            }
        } catch (Exception e) {
        }        
    }
    
    /**
     * 把其它语言的文件移至列表最后
     */
    public static void moveNonChineseToEnd(List<FSFileInfo> fileList) {
        // Example: text names T1 (with Chinese characters) and T2 (without), plus a non-text N, in
        // order [T1, T2, N] become [T1, N, T2]. Both groups keep their relative order.
        if (fileList != null && fileList.size() > 1) {
            ArrayList<FSFileInfo> arrayList = new ArrayList<FSFileInfo>();

            Iterator<FSFileInfo> iterator = fileList.iterator();
            while (iterator.hasNext()) {
                FSFileInfo fileInfo = iterator.next();

                String fileName = fileInfo.fileName;
                if (fileName != null 
                        && FileTypeUtils.isTextFile(FileUtils.getFileExt(fileName))
                        && !StringUtils.haveChineseChar(fileName)) {
                    arrayList.add(fileInfo);
                    iterator.remove();
                }
            }

            // Inserting at index size() is the same as appending.
            fileList.addAll(fileList.size(), arrayList);
        }
    }

    /**
     * 根据排序方式排序
     */
    public static void sortBySortType(List<FSFileInfo> fileList, int type, boolean isReverse) {
        FileComparator fileComparator = FileComparator.create(type);
        // A null comparator from FileComparator.create leaves the list unsorted; reverse is set on
        // the comparator, not applied to the list afterwards.
        if (fileComparator != null && fileList != null && fileList.size() > 1) {
            fileComparator.setReverse(isReverse);
            try {
                Collections.sort(fileList, fileComparator);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * 将本地文件按照修改时间（由新到旧）或文件名排序
     */
    public static void sortByTimeOrName(List fileInfoList, boolean isTimeSort) {
        if (fileInfoList == null || fileInfoList.size() <= 1) {
            return;
        }

        try {
            // The entries must be File objects, because both comparators cast to File. Time order
            // puts the newest first; name order puts folders first, then sorts by collator order.
            Collections.sort(fileInfoList, isTimeSort ? new ModifiedTimeComparator() : new FileNameComparator());
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * 计算非公共的部分 (比如A=1,2,3,4  B=2,3,4,5，非公共的部分是A=1,B=5)
     */
    public static <T> boolean computeDifference(List<T> originA, List<T> originB,
            List<T> destB, List<T> destA) {
        // Returns false and leaves the destinations untouched when both inputs are the same
        // reference, both are null, or either destination is null. Otherwise a null input counts
        // as empty.
        if (originA == originB) {
            return false;
        }

        if (originA == null && originB == null) {
            return false;
        }

        if (destA == null || destB == null) {
            return false;
        }

        destA.clear();
        if (originA != null) {
            destA.addAll(originA);
        }

        destB.clear();
        if (originB != null) {
            destB.addAll(originB);
        }

        Iterator<T> iterator = destA.iterator();
        while (iterator.hasNext()) {
            T fileItem = iterator.next();
            // 两个列表中都有的项从两边移除
            if (destB.remove(fileItem)) {
                iterator.remove();
            }
        }

        return true;
    }

    /**
     * 添加目录到列表最前面
     * @param fileList 列表
     */
    public static void moveDirectoriesToFront(List<FSFileInfo> fileList) {
        // The move is stable: folders keep their relative order at the front, and null entries
        // stay among the non-folders.
        if (fileList != null && fileList.size() > 1) {
            ArrayList<FSFileInfo> folderList = new ArrayList<FSFileInfo>();

            Iterator<FSFileInfo> iterator = fileList.iterator();
            while (iterator.hasNext()) {
                FSFileInfo fileInfo = iterator.next();
                if (fileInfo != null && fileInfo.isDirectory) {
                    folderList.add(fileInfo);
                    iterator.remove();
                }
            }

            fileList.addAll(0, folderList);
        }
    }

    /**
     * 按时间或名称排序
     */
    public static void sortByDirectoryOrder(List<FSFileInfo> fileList, boolean isSortByTime) {
        if (fileList == null || fileList.size() <= 1) {
            return;
        }

        try {
            Collections.sort(fileList, isSortByTime ? new TimeComparator() : new NameComparator());
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * 查找第一个category为1的item，并将其删除
     */
    public static FSFileInfo removeFirstMarked(List<FSFileInfo> list) {
        Iterator<FSFileInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            FSFileInfo fileInfo = iterator.next();

            // Like removeByName, this returns immediately after list.remove, so the iterator is
            // not used after the change.
            if (fileInfo.category == 1) {
                list.remove(fileInfo);
                return fileInfo;
            }
        }
        return null;
    }

    /**
     * 从list中取出所有音频文件，没有则返回null
     */
    public static ArrayList getFilesByExtension(List<FSFileInfo> list) {
        if (null != list) {
            String fileExt;
            ArrayList fileLstArr = new ArrayList();
            Iterator ir = list.iterator();
            FSFileInfo fsFileInfo = null;
            while (ir.hasNext()) {
                fsFileInfo = (FSFileInfo) ir.next();
                if (!fsFileInfo.isDirectory) {
                    fileExt = FileUtils.getFileExt(fsFileInfo.fileName);
                    if (FileTypeUtils.isAudioExtension(fileExt)) {
                        fileLstArr.add(fsFileInfo);
                    }
                }
            }
            // Returns null, not an empty list, both for a null input and when nothing matches, so
            // callers must check for null. Directories are never included.
            return fileLstArr.size() > 0 ? fileLstArr : null;
        }
        return null;
    }
}
