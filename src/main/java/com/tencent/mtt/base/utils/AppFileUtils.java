/*
 * Static helpers that resolve and create the app's working directories, classify files by
 * extension, and copy, delete or measure files on disk. Most directory getters choose the browser
 * folder on external storage when FileUtils.hasSDcard() reports one, and a folder under the app's
 * private data dir otherwise, creating it through FileUtils.createDir. Classification runs
 * getFileExtension, then FileTypeMap on the lowercased extension, and the is* checks compare the
 * resulting type code. Two methods set permissions through LinuxToolsJni, which acts only when its
 * native library has loaded.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import android.webkit.MimeTypeMap;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.LinuxToolsJni;

import java.io.File;
import java.io.IOException;

public class AppFileUtils {

    public static long getFileSize(File file, byte type) {
        long size = -1L;
        if (type == 0) {
            getFileTypeCode(file.getName());
        }

        if (size == -1L) {
            // Falls back to File.length(), which is 0 for a file that does not exist.
            size = file.length();
        }

        return size;
    }

    /**
     * Looks in dir for a hidden thumbnail and prefers the in-progress ".<name>.png.tmp" over
     * ".<name>.png". For name "a" it tries ".a.png.tmp", then ".a.png". The result is null if
     * either argument is empty or neither image loads.
     */
    public static Bitmap loadThumbnail(String name, String dir) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(dir)) {
            File tmpFile = new File(dir, "." + name + ".png.tmp");
            if (tmpFile != null) {
                bitmap = FileUtils.getImage(tmpFile);
            }

            if (bitmap == null) {
                File pngFile = new File(dir, "." + name + ".png");
                if (pngFile != null) {
                    bitmap = FileUtils.getImage(pngFile);
                }
            }
        }
        return bitmap;
    }

    /**
     * With external storage this is ".cache" under the browser folder; otherwise it is the
     * application context's cache dir.
     */
    public static File getCacheRoot(Context context) {
        return FileUtils.hasSDcard() ? FileUtils.createDir(FileUtils.getQQBrowserDir(), ".cache") : FileUtils.getCacheDir(context.getApplicationContext());
    }

    public static File getSharedPrefsFile(Context context, String name) {
        File result;
        // An empty name yields null instead of a path.
        if (TextUtils.isEmpty(name)) {
            result = null;
        } else {
            // getDir creates "<data>/app_shared_prefs" as a side effect. Only its parent, the app
            // data dir, is used, so the result is "<data>/shared_prefs/<name>", where Android
            // keeps SharedPreferences files.
            File dir = context.getDir("shared_prefs", 0);
            File prefsDir = new File(dir.getParentFile(), "shared_prefs");
            result = new File(prefsDir, name);
        }

        return result;
    }

    // Creates the directory and applies the given mode through the native chmod.
    public static File createDirWithMode(File parent, String name, String mode) {
        File result = null;
        // A null parent, an empty name or an empty mode yields null.
        if (parent != null && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(mode)) {
            File dir = new File(parent, name);
            // An existing directory is returned unchanged and the mode is not applied to it.
            if (!dir.exists()) {
                LinuxToolsJni jni = new LinuxToolsJni();
                // Order matters here: without the native library the directory is never created
                // and null is returned. mkdir creates only the last path element, so parent must
                // already exist.
                if (!LinuxToolsJni.gJniloaded || !dir.mkdir()) {
                    return null;
                }

                String path = dir.getAbsolutePath();
                jni.Chmod(path, mode);
                return dir;
            }

            result = dir;
        }

        return result;
    }

    /**
     * This is "data" under the app's internal files dir. The getters below use it as their
     * fallback when there is no external storage.
     */
    public static File getDataDir(Context context) {
        File filesDir = context.getFilesDir();
        return FileUtils.createDir(filesDir, "data");
    }

    public static String getFileExtension(String fileName) {
        if (fileName != null && fileName.length() != 0) {
            // 46 is '.', so the extension is what follows the last dot. For example "a.txt" gives
            // "txt", while "a." and "noext" give null.
            int dotIndex = fileName.lastIndexOf(46);
            String extension;
            if (dotIndex > -1 && dotIndex < fileName.length() - 1) {
                ++dotIndex;
                extension = fileName.substring(dotIndex);
                // A dot inside a directory name is not an extension. "dir.v2/file" would yield
                // "v2/file", which contains a separator, so null is returned.
                if (extension.indexOf(File.separatorChar) > -1) {
                    return null;
                }
            } else {
                extension = null;
            }

            return extension;
        } else {
            return null;
        }
    }

    /**
     * Returns an empty string, not null, when the video dir can't be obtained.
     */
    public static String getVideoDirPath() {
        File videoDir = getVideoDir();
        String path;
        if (videoDir != null) {
            path = videoDir.getAbsolutePath();
        } else {
            path = "";
        }

        return path;
    }

    public static File getVideoDir() {
        return FileUtils.createDir(FileUtils.getQQBrowserDir(), "video");
    }

    /**
     * Chooses between the browser folder and getDataDir(context) by hasSDcard, the same way
     * getReaderTempPath and getSavedImagePath do.
     */
    public static File getZipTempDir(Context context) {
        return FileUtils.hasSDcard() ? FileUtils.createDir(FileUtils.getQQBrowserDir(), ".ZipTemp") : FileUtils.createDir(getDataDir(context), ".ZipTemp");
    }

    public static String getReaderTempPath(Context context) {
        String path;
        if (FileUtils.hasSDcard()) {
            File browserDir = FileUtils.getQQBrowserDir();
            path = FileUtils.createDir(browserDir, ".ReaderTemp").getAbsolutePath();
        } else {
            File tempDir = FileUtils.createDir(getDataDir(context), ".ReaderTemp");
            path = tempDir.getAbsolutePath();
        }

        return path;
    }

    /**
     * Builds "<available dir>/.copytmp/<name>". It creates .copytmp and deletes any existing file
     * at that path, so the caller starts from an empty target. Returns null when
     * StoragePathManager offers no available dir.
     */
    public static String getCopyTempPath(String name, Context context) {
        File baseDir = StoragePathManager.getAvailableDir(context);
        if (baseDir == null) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            String basePath = baseDir.getAbsolutePath();
            builder.append(basePath).append(File.separator).append(".copytmp");

            String path;
            try {
                path = builder.toString();
                File tmpDir = new File(path);
                if (!tmpDir.exists()) {
                    tmpDir.mkdirs();
                }

                // The builder still holds the .copytmp path, so the name is appended after a
                // separator.
                builder.append(File.separator);
                builder.append(name);
                path = builder.toString();
                File target = new File(path);
                if (target.exists()) {
                    target.delete();
                }
            } catch (Exception e) {
                ;
            }

            return builder.toString();
        }
    }

    public static String getSavedImagePath(Context context) {
        String path;
        if (FileUtils.hasSDcard()) {
            File browserDir = FileUtils.getQQBrowserDir();
            path = FileUtils.createDir(browserDir, "SavedImage").getAbsolutePath();
        } else {
            File imageDir = FileUtils.createDir(getDataDir(context), "SavedImage");
            path = imageDir.getAbsolutePath();
        }

        return path;
    }

    /**
     * Gives the path of this app's installed APK from ApplicationInfo.sourceDir, or an empty
     * string if the package lookup throws.
     */
    public static String getApkSourcePath(Context context) {
        String sourcePath = "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            String packageName = context.getApplicationContext().getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 16);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            sourcePath = applicationInfo.sourceDir;
        } catch (Exception e) {
            ;
        }

        return sourcePath;
    }

    // Reduces a list of MIME types to the most specific common pattern, e.g. "image/*".
    public static String mergeMimeTypes(String[] mimeTypes) {
        if (mimeTypes != null && mimeTypes.length > 0) {
            String[] merged = mimeTypes[0].split("/");
            if (!merged[0].equals("*")) {
                for (int i = 1; i < mimeTypes.length; ++i) {
                    String[] parts = mimeTypes[i].split("/");
                    if (!merged[0].equals(parts[0])) {
                        merged[0] = "*";
                        merged[1] = "*";
                        break;
                    }

                    // Once the subtype is "*" it stays that way, and a mismatch widens only the
                    // subtype.
                    if (!merged[1].equals("*") && !merged[1].equals(parts[1])) {
                        merged[1] = "*";
                    }
                }
            } else {
                merged[1] = "*";
            }

            return merged[0] + "/" + merged[1];
        } else {
            return "*/*";
        }
    }

    /**
     * Copies source to target only when source exists. It first makes sure the app's shared_prefs
     * directory exists, resolved as in getSharedPrefsFile, so a target inside it can be written.
     */
    public static void copySharedPrefsFile(Context context, File source, File target) {
        boolean exists = source.exists();
        if (exists) {
            System.currentTimeMillis();
            File dir = context.getDir("shared_prefs", 0);
            File prefsDir = new File(dir.getParentFile(), "shared_prefs");
            if (!prefsDir.exists()) {
                prefsDir.mkdirs();
            }

            String sourcePath = source.getAbsolutePath();
            String targetPath = target.getAbsolutePath();
            FileUtils.copyFile(sourcePath, targetPath);
        }
    }

    public static void copyAssetToFile(Context context, String assetName, File target, boolean overwrite) throws IOException {
        // With overwrite set, any existing target is removed before the asset is copied. I/O
        // failures from the copy propagate to the caller.
        if (overwrite) {
            FileUtils.deleteQuietly(target);
        }

        Context appContext = context.getApplicationContext();
        FileUtils.copyAssetsFileTo(appContext, assetName, target);
    }

    /**
     * Compares by identity against the type that getFileType derives from the extension.
     */
    public static boolean isFileType(String fileName, FileType type) {
        boolean matches;
        if (getFileType(fileName) == type) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    /**
     * A new array is built on each call, so callers may modify the one they receive.
     */
    public static String[] getCacheDirNames() {
        String[] names = new String[]{"plugins", "Apps", "cache", "databases", "ImageCache", "DownloadRecomPageCache", "market", "PictureCache", "ReadTempFile", "TempShare", "viewport_bmps", "logTmp", "smartupdater", "VideoCache"};
        return names;
    }

    /**
     * Creates "plugins" under the app files dir and, when the native library is loaded, sets its
     * mode to 755.
     */
    public static File getPluginsDir(Context context) {
        File filesDir = FileUtils.getFilesDir(context.getApplicationContext());
        File pluginsDir = FileUtils.createDir(filesDir, "plugins");
        if (pluginsDir != null) {
            boolean jniLoaded = LinuxToolsJni.gJniloaded;
            if (jniLoaded) {
                LinuxToolsJni jni = new LinuxToolsJni();
                String path = pluginsDir.getAbsolutePath();
                // A non-zero chmod result means failure: the directory is deleted and null is
                // returned. Without the library the directory is returned with its default mode.
                if (jni.Chmod(path, "755") != 0) {
                    pluginsDir.delete();
                    pluginsDir = null;
                }
            }
        }

        return pluginsDir;
    }

    public static FileType getFileType(String fileName) {
        String extension = getFileExtension(fileName);
        FileType type;
        // Extensions are lowercased before the lookup, so "A.PNG" and "a.png" map alike. A name
        // without a usable extension is FILE_EXT_UNKNOWN.
        if (extension != null) {
            String lowerExtension = extension.toLowerCase();
            type = FileTypeMap.getFileType(lowerExtension);
        } else {
            type = FileType.FILE_EXT_UNKNOWN;
        }

        return type;
    }

    public static byte getFileTypeCode(String fileName) {
        FileType type = getFileType(fileName);
        byte code = type.code;
        return code;
    }

    /**
     * Uses the same lookup as getFileType but returns FileTypeMap's int value, which is 0 when
     * there is no extension.
     */
    public static int getFileTypeValue(String fileName) {
        String extension = getFileExtension(fileName);
        String lowerExtension;
        int value;
        if (extension != null) {
            lowerExtension = extension.toLowerCase();
            value = FileTypeMap.getTypeValue(lowerExtension);
        } else {
            value = 0;
        }

        return value;
    }

    public static File getPluginsCacheDir(Context context) {
        Context appContext = context.getApplicationContext();
        // getDir creates the directory if it is missing; clearDynamicCaches deletes it.
        return appContext.getDir("plugins_cache", 0);
    }

    /**
     * True for a file whose type this app does not know but the system does (it has a MIME type
     * for the extension): such files are handed to the system's viewer.
     */
    public static boolean needsSystemViewer(String fileName) {
        String extension = getFileExtension(fileName);
        return getFileType(fileName) == FileType.FILE_EXT_UNKNOWN && extension != null
                && MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) != null;
    }

    /**
     * isApk, isImage, isVideo, isAudio and isDocument are true when the file's type code is 1, 2,
     * 3, 4 or 5 respectively (see FileType).
     */
    public static boolean isApk(String fileName) {
        byte code = getFileTypeCode(fileName);
        boolean matches;
        if (code == 1) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    public static boolean isImage(String fileName) {
        byte code = getFileTypeCode(fileName);
        boolean matches;
        if (code == 2) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    public static boolean isVideo(String fileName) {
        byte code = getFileTypeCode(fileName);
        boolean matches;
        if (code == 3) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    public static boolean isAudio(String fileName) {
        byte code = getFileTypeCode(fileName);
        boolean matches;
        if (code == 4) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    public static boolean isDocument(String fileName) {
        byte code = getFileTypeCode(fileName);
        boolean matches;
        if (code == 5) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    /**
     * Unlike needsSystemViewer, the extension is passed as given, without lowercasing. defaultType
     * comes back when the extension is empty or has no known MIME type.
     */
    public static String getMimeType(String extension, String defaultType) {
        if (!TextUtils.isEmpty(extension)) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (!TextUtils.isEmpty(mimeType)) {
                defaultType = mimeType;
            }
        }
        return defaultType;
    }

    /**
     * Deletes the "dynamic_jar_output" and plugins cache directories along with their contents.
     * getDir creates each one if absent before the existence check runs.
     */
    public static void clearDynamicCaches(Context context) {
        Context appContext = context.getApplicationContext();
        File jarOutputDir = appContext.getDir("dynamic_jar_output", 0);
        if (jarOutputDir != null) {
            boolean exists = jarOutputDir.exists();
            if (exists) {
                FileUtils.deleteQuietly(jarOutputDir);
            }
        }

        File pluginsCacheDir = getPluginsCacheDir(context);
        if (pluginsCacheDir != null) {
            boolean exists = pluginsCacheDir.exists();
            if (exists) {
                FileUtils.deleteQuietly(pluginsCacheDir);
            }
        }
    }

    /**
     * Gives the free space of the filesystem that holds the internal data dir, measured through
     * FileUtils.getSdcardFreeSpace on that path.
     */
    public static long getFreeStorage(Context context) {
        File dataDir = getDataDir(context);
        String path = dataDir.getAbsolutePath();
        return FileUtils.getSdcardFreeSpace(path);
    }
}
