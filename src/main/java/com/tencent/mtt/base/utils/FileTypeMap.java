package com.tencent.mtt.base.utils;

import java.util.HashMap;

/**
 * Lower-case extension to FileType; each constant FILE_EXT_X stands for the extension "x".
 */
public class FileTypeMap {
    private static final HashMap<String, FileType> types = new HashMap<String, FileType>();

    static {
        for (FileType type : FileType.values()) {
            if (type != FileType.FILE_EXT_UNKNOWN) {
                types.put(type.name().substring("FILE_EXT_".length()).toLowerCase(), type);
            }
        }
    }

    public static FileType getFileType(String lowerExt) {
        FileType type = lowerExt == null ? null : types.get(lowerExt);
        return type == null ? FileType.FILE_EXT_UNKNOWN : type;
    }

    // The group the viewer keeps together: files of one category.
    public static int getTypeValue(String lowerExt) {
        return getFileType(lowerExt).code;
    }
}
