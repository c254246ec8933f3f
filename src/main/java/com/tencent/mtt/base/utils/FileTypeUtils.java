/*
 * Sorts files into categories such as video, audio, image, document, text, web, archive and APK by
 * matching their extension against fixed lists, and helps hand files to other Android apps. The
 * type checks each lowercase or case-fold the extension before comparing it with their own
 * constant array, and share no mutable state. canOpenWithExternalApp and installApk query the
 * package manager for VIEW activities. canOpenWithExternalApp passes that result through
 * hasExternalHandler, while installApk filters its list in place before launching the first match.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.common.http.MttMimeTypeMap;
import com.tencent.common.utils.FileUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class FileTypeUtils {
    private static final String[] AUDIO_EXTENSIONS = {"mp3", "m4a", "wav", "flac", "amr", "mpga", "aac", "wma", "ogg", "mid", "ra", "ape"};
    private static final String[] BASIC_AUDIO_EXTENSIONS = {"ogg", "mpga", "wma", "aac", "ra", "ape"};
    private static final String[] DOCUMENT_EXTENSIONS = {"txt", "epub", "pdf", "doc", "docx", "ppt", "pptx", "xlsx", "xls", "chm"};
    private static final String[] EXTENDED_AUDIO_EXTENSIONS = {"ogg", "flac", "aac", "mpga", "wma", "aac", "ra", "ape"};
    private static final String[] IMAGE_EXTENSIONS = {"png", "jpg", "jpeg", "bmp", "gif", "x-icon", "webp"};
    private static final String[] TEXT_EXTENSIONS = {"ini", "log", "bat", "php", "js", "lrc", "sh", "rc"};
    private static final String[] VIDEO_EXTENSIONS = {"mp4", "mkv", "avi", "asf", "f4v", "flv", "mpeg", "mpg", "mov", "m3u8", "rm", "rmvb", "ts", "webm", "wmv", "3gp", "3gpp", "ogv", "vdat", "m4v", "m2v"};
    private static final String[] WEB_EXTENSIONS = {"url", "mht", "html", "htm", "xml"};

    /**
     * Compares ignoring case and has no empty check, so ext must be non-null because it is
     * dereferenced directly.
     */
    public static boolean isVideoExtension(String ext) {
        for (String videoExt : VIDEO_EXTENSIONS) {
            if (ext.equalsIgnoreCase(videoExt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the MIME type for the extension, asks which activities accept a VIEW of a file URI
     * with that type, and reports true only if a handler outside the excluded packages remains.
     */
    public static boolean canOpenWithExternalApp(String extName, Context ctx) {
        String mimeType = MttMimeTypeMap.getSingleton().getMimeTypeFromExtension(extName);
        // Supplies the EPUB MIME type when the map has no entry for "epub", so EPUB files can
        // still be matched against viewers.
        if (mimeType == null && extName.equals("epub")) {
            mimeType = "application/epub+zip";
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromParts("file", "", null), mimeType);
        return hasExternalHandler(ctx.getPackageManager().queryIntentActivities(intent, 65536));
    }

    /**
     * A given extension takes priority, and the extension parsed from fileName is used only when
     * fileExt is empty. Either way the name's marker can also qualify, so ("game.apk.1", "1")
     * returns true through containsApkMarker.
     */
    public static boolean isApkFile(String fileName, String fileExt) {
        if (!TextUtils.isEmpty(fileExt)) {
            if (!isApkExtension(fileExt) && !containsApkMarker(fileName)) {
                return false;
            }
        } else if (!isApkExtension(FileUtils.getFileExt(fileName)) && !containsApkMarker(fileName)) {
            return false;
        }
        return true;
    }

    // QQ and the file-manager app do not count as external handlers.
    public static boolean hasExternalHandler(List list) {
        // Stays false for a null list, so a failed or absent query counts as no handler.
        boolean hasHandler = false;
        if (list != null) {
            // Starts from the full count and subtracts one per excluded entry. For example, three
            // handlers with one QQ entry leave 2, which is still positive.
            int size = list.size();
            for (ResolveInfo resolveInfo : (List<ResolveInfo>) list) {
                if (resolveInfo.activityInfo.packageName.contains("com.tencent.mobileqq") || resolveInfo.activityInfo.packageName.contains("com.zalrovia.openmaster")) {
                    size--;
                }
            }
            if (size > 0) {
                hasHandler = true;
            } else {
                hasHandler = false;
            }
        }
        return hasHandler;
    }

    /**
     * Does nothing for an empty path. Any exception while building or launching the intent is
     * logged and swallowed, so callers get no failure signal.
     */
    public static void installApk(Context context, String pathFile, String origin) {
        if (!TextUtils.isEmpty(pathFile)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            try {
                File apkFile = new File(pathFile);
                // Records origin as the installer package name extra passed to the chosen
                // installer.
                intent.putExtra("android.intent.extra.INSTALLER_PACKAGE_NAME", origin);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
                // Removes only the first resolved activity whose package contains
                // "com.tencent.mtt", and then stops scanning.
                Iterator<ResolveInfo> it = infos.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (it.next().activityInfo.packageName.contains("com.tencent.mtt")) {
                        it.remove();
                        break;
                    }
                }
                // Launches explicitly the first remaining resolver, so no chooser is shown. If the
                // list is empty, no activity is started.
                if (!infos.isEmpty()) {
                    ActivityInfo activityInfo = infos.get(0).activityInfo;
                    intent.setClassName(activityInfo.packageName, activityInfo.name);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                Log.e("FileTypeUtils", "installApk failed for " + pathFile, e);
            }
        }
    }

    public static boolean isDocumentExtension(String extName) {
        if (TextUtils.isEmpty(extName)) {
            return false;
        }
        for (String ext : DOCUMENT_EXTENSIONS) {
            // Lowercasing first makes "PDF" match "pdf". The same pattern is used by the image,
            // audio, text and web checks.
            if (extName.toLowerCase().equals(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImageExtension(String extName) {
        if (TextUtils.isEmpty(extName)) {
            return false;
        }
        for (String ext : IMAGE_EXTENSIONS) {
            if (extName.toLowerCase().equals(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAudioExtension(String extName) {
        if (TextUtils.isEmpty(extName)) {
            return false;
        }
        for (String ext : AUDIO_EXTENSIONS) {
            if (extName.toLowerCase().equals(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupportedAudioExtension(String extName) {
        if (TextUtils.isEmpty(extName)) {
            return false;
        }
        String extNameLowerCase = extName.toLowerCase();
        // The flag picks which list applies. With it on, "flac" is accepted; with it off, only the
        // basic list counts, so "flac" returns false.
        if (AppConfig.EXTENDED_AUDIO_ENABLED) {
            for (String ext : EXTENDED_AUDIO_EXTENSIONS) {
                if (extNameLowerCase.equals(ext)) {
                    return true;
                }
            }
            return false;
        }
        for (String ext2 : BASIC_AUDIO_EXTENSIONS) {
            if (extNameLowerCase.equals(ext2)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTextExtension(String extName) {
        if (TextUtils.isEmpty(extName)) {
            return false;
        }
        for (String ext : TEXT_EXTENSIONS) {
            if (extName.toLowerCase().equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a whole file name, not an extension, and derives the extension with
     * FileUtils.getFileExt before matching. For example, "page.HTML" yields "HTML" and matches
     * "html".
     */
    public static boolean isWebExtension(String fileName) {
        String extName = FileUtils.getFileExt(fileName);
        if (TextUtils.isEmpty(extName)) {
            return false;
        }
        for (String ext : WEB_EXTENSIONS) {
            if (extName.toLowerCase().equals(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTextFile(String fileExt) {
        // Accepts "txt" explicitly because it is absent from TEXT_EXTENSIONS, which lists only
        // other plain-text formats such as "log" and "ini".
        return !TextUtils.isEmpty(fileExt) && (fileExt.toLowerCase().equals("txt") || isTextExtension(fileExt));
    }

    public static boolean isArchiveFile(String fileName) {
        // Works from a file name, parsing its extension before delegating to isArchiveExtension.
        return isArchiveExtension(FileUtils.getFileExt(fileName));
    }

    public static boolean isArchiveExtension(String extName) {
        // Checks a fixed set of six archive extensions, ignoring case.
        return !TextUtils.isEmpty(extName) && (extName.equalsIgnoreCase("zip") || extName.equalsIgnoreCase("rar") || extName.equalsIgnoreCase("7z") || extName.equalsIgnoreCase("tar") || extName.equalsIgnoreCase("gz") || extName.equalsIgnoreCase("bz2"));
    }

    public static boolean isApkExtension(String fileExt) {
        return !TextUtils.isEmpty(fileExt) && fileExt.equalsIgnoreCase("apk");
    }

    /**
     * Returns true when "apk.1" occurs anywhere in the name, as in "app.apk.1". The check is
     * case-sensitive, so "APK.1" does not match.
     */
    public static boolean containsApkMarker(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        int i = fileName.lastIndexOf("apk.1");
        if (i <= -1 || i > fileName.length() - "apk.1".length()) {
            return false;
        }
        return true;
    }
}
