/*
 * Maps a file to one of a fixed set of type icons and returns that icon as a bitmap at the
 * requested size. A static table, built once at class load, ties each FileType from AppFileUtils
 * to a FileIconType. getIconResId and getIconDrawable look up a path's type in that table and fall
 * back to the generic icon. getBitmap adds a global on/off switch and a folder icon for
 * directories. It also keeps an LRU cache of resource ids, keyed by path plus modification time
 * and shared by all instances.
 */
package com.tencent.mtt.base.utils.fileicon;

import static com.tencent.mtt.base.utils.FileType.*;
import static com.tencent.mtt.base.utils.fileicon.FileIconType.*;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.FileType;
import com.tencent.mtt.base.utils.thumbnail.BitmapProvider;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * - 不支持图片文件
 * _ 不显示APK文件内置图标
 * - 添加扩展名和图标ID映射，程序启动时载入
 */
public class FileIconProvider implements BitmapProvider {
    /**
     * Global switch read on every getBitmap call; while false, this provider returns null for
     * every file.
     */
    public static boolean enabled = true;
    /**
     * Holds up to 500 resource ids, each keyed by filePath joined with lastModified, so a changed
     * modification time misses the cache and the icon is worked out again.
     */
    private static LruCache iconCache = new LruCache(500);

    /**
     * Keys are FileType values and values are FileIconType constants; the lookup methods treat any
     * type not put here as FILE_ICON_OTHER.
     */
    private static HashMap extIconMap = new HashMap();
    static {
        // 未知格式
        extIconMap.put(FILE_EXT_UNKNOWN, FILE_ICON_OTHER);

        // 音频格式
        extIconMap.put(FILE_EXT_MID, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_WAV, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_MP3, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_APE, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_FLAC, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_AAC, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_WMA, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_OGG, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_AMR, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_M4A, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_MPGA, FILE_ICON_MUSIC);
        extIconMap.put(FILE_EXT_RA, FILE_ICON_MUSIC);
        // 视频格式
        extIconMap.put(FILE_EXT_MP4, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_DAT, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_RM, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_RMVB, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_F4V, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_FLV, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_AVI, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_3GP, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_3GPP, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_MOV, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_ASF, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_WMV, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_WEBM, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_MKV, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_MPG, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_MPEG, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_MPEG1, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_MPEG2, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_TS, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_OGV, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_VDAT, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_XVID, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_DVD, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_VCD, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_VOB, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_DIVX, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_M3U8, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_TMV, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_M4V, FILE_ICON_MOVIE);
        extIconMap.put(FILE_EXT_M2V, FILE_ICON_MOVIE);

        // 图像格式
        extIconMap.put(FILE_EXT_JPG, FILE_ICON_PICTURE);
        extIconMap.put(FILE_EXT_JPEG, FILE_ICON_PICTURE);
        extIconMap.put(FILE_EXT_GIF, FILE_ICON_PICTURE);
        extIconMap.put(FILE_EXT_PNG, FILE_ICON_PICTURE);
        extIconMap.put(FILE_EXT_BMP, FILE_ICON_PICTURE);
        extIconMap.put(FILE_EXT_WEBP, FILE_ICON_PICTURE);
        extIconMap.put(FILE_EXT_SVG, FILE_ICON_PICTURE);
        // APK格式
        extIconMap.put(FILE_EXT_APK, FILE_ICON_APK);
        // 文档格式
        extIconMap.put(FILE_EXT_XLS, FILE_ICON_EXCEL);
        extIconMap.put(FILE_EXT_XLSX, FILE_ICON_EXCEL);
        extIconMap.put(FILE_EXT_DOC, FILE_ICON_WORD);
        extIconMap.put(FILE_EXT_DOCX, FILE_ICON_WORD);
        extIconMap.put(FILE_EXT_PPT, FILE_ICON_PPT);
        extIconMap.put(FILE_EXT_PPTX, FILE_ICON_PPT);

        // Plain .txt files get their own icon, separate from the generic text icon shared by ini,
        // log, bat, php, js and lrc.
        extIconMap.put(FILE_EXT_TXT, FILE_ICON_TXT);
        // 文本文件
        extIconMap.put(FILE_EXT_EPUB, FILE_ICON_EPUB);
        extIconMap.put(FILE_EXT_PDF, FILE_ICON_PDF);
        extIconMap.put(FILE_EXT_INI, FILE_ICON_TEXT);
        extIconMap.put(FILE_EXT_LOG, FILE_ICON_TEXT);
        extIconMap.put(FILE_EXT_BAT, FILE_ICON_TEXT);
        extIconMap.put(FILE_EXT_PHP, FILE_ICON_TEXT);
        extIconMap.put(FILE_EXT_JS, FILE_ICON_TEXT);
        extIconMap.put(FILE_EXT_LRC, FILE_ICON_TEXT);
        // 网页文件
        extIconMap.put(FILE_EXT_HTM, FILE_ICON_WEBPAGE);
        extIconMap.put(FILE_EXT_HTML, FILE_ICON_WEBPAGE);
        extIconMap.put(FILE_EXT_URL, FILE_ICON_LINK);
        extIconMap.put(FILE_EXT_XML, FILE_ICON_WEBPAGE);
        extIconMap.put(FILE_EXT_CHM, FILE_ICON_CHM);
        extIconMap.put(FILE_EXT_MHT, FILE_ICON_WEBPAGE);
        // 压缩文件
        extIconMap.put(FILE_EXT_RAR, FILE_ICON_RAR);
        extIconMap.put(FILE_EXT_ZIP, FILE_ICON_RAR);
        extIconMap.put(FILE_EXT_7Z, FILE_ICON_RAR);
        extIconMap.put(FILE_EXT_GZ, FILE_ICON_RAR);
        extIconMap.put(FILE_EXT_TAR, FILE_ICON_RAR);
        extIconMap.put(FILE_EXT_BZ2, FILE_ICON_RAR);
        // Qbs/Qbx/bt统一为其他文件图标样式
        extIconMap.put(FILE_EXT_QBX, FILE_ICON_OTHER);
        extIconMap.put(FILE_EXT_QBS, FILE_ICON_OTHER);

        extIconMap.put(FILE_EXT_BT, FILE_ICON_OTHER);
    }

    /**
     * The type is derived from the whole path by AppFileUtils.getFileType; a type missing from
     * extIconMap yields the default icon id rather than null.
     */
    public static int getIconResId(String filePath) {
        FileType type = AppFileUtils.getFileType(filePath);
        FileIconType iconType = (FileIconType) extIconMap.get(type);
        if (iconType == null) {
            iconType = FILE_ICON_OTHER;
        }

        return iconType.iconResId;
    }

    /**
     * Same lookup as getIconResId, but loads the drawable through MttResources instead of
     * returning the id.
     */
    public static Drawable getIconDrawable(String filePath) {
        FileType type = AppFileUtils.getFileType(filePath);
        FileIconType iconType = (FileIconType) extIconMap.get(type);
        if (iconType == null) {
            iconType = FILE_ICON_OTHER;
        }

        return MttResources.getDrawable(iconType.iconResId);
    }

    @Override
    public Bitmap getBitmap(FSFileInfo info, int width, int height) {
        if (!enabled) {
            return null;
        }

        // Entries whose extras is an ArrayList get no icon from this provider at all.
        if (info != null && info.extras instanceof ArrayList) {
            return null;
        }

        Integer resId = null;
        // A null info skips the cache and uses the default icon.
        if (info == null) {
            resId = FILE_ICON_OTHER.iconResId;
        } else {
            // Example key: path "/sdcard/a.mp3" with lastModified 1000 gives "/sdcard/a.mp31000".
            String key = info.filePath + info.lastModified;
            resId = (Integer) iconCache.get(key);
            if (resId == null) {
                // Directories get the folder icon unless AppFileUtils.isVideo accepts their path;
                // those fall through to the type lookup below.
                if (info.isDirectory && !AppFileUtils.isVideo(info.filePath)) {
                    resId = R.drawable.filesystem_icon_folder;
                } else if (!TextUtils.isEmpty(info.fileName) && !TextUtils.isEmpty(AppFileUtils.getFileExtension(info.fileName))
                        && TextUtils.isEmpty(AppFileUtils.getFileExtension(info.filePath))) {
                    // Used when fileName has an extension but filePath has none. For example, a
                    // file stored as "/data/cache/123" and shown as "song.mp3" is looked up by
                    // "song.mp3".
                    resId = getIconResId(info.fileName);
                } else {
                    resId = getIconResId(info.filePath);
                }
                // The id is cached even when it is the default icon, so later calls with the same
                // path and time skip the lookup.
                iconCache.put(key, resId);
            }
        }

        // Only the resource id is cached; the bitmap is fetched from MttResources on every call at
        // the requested width and height.
        Bitmap bmp = MttResources.getBitmap(resId, width, height);
        return bmp;
    }

    @Override
    public boolean isSupported(FSFileInfo info) {
        // Checks the type of fileName rather than filePath, and rejects directories and the types
        // whose code is 1, 2 or 3.
        byte type = AppFileUtils.getFileType(info.fileName).code;
        return (type != 1
                && type != 2
                && type != 3
                && !info.isDirectory);
    }
}
