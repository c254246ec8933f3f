/*
 * Installs a zip-packaged plugin: installPlugin checks the path, name, category and package
 * signature, then prepareAndExtract clears and recreates the plugin directory and extractZip
 * unpacks into it. After extraction the plugin is recorded, its .so and .jar files go to the file
 * processor, and the config store receives the unzip directory and installed flag. One handler
 * Message carries the package name and is sent at most once, with the failure or success code,
 * when notification is requested. Afterwards the source zip is deleted if it lies in the app's
 * files directory, or otherwise optionally renamed beside itself.
 */
package com.tencent.mtt.browser.plugin.zip;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.common.plugin.QBPluginItemInfo;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.LinuxToolsJni;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.browser.plugin.PluginConfigStore;
import com.tencent.mtt.browser.plugin.PluginService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipPluginUtils {
    private static String TAG = "ZipPluginUtils";

    public static boolean installPlugin(Context context, String targetPath, String packageName,
            boolean needRename, boolean needNotify, int notifyCategory) {
        boolean installSuccess = false;
        boolean isTempFile = false;

        // One message is obtained up front and reused by every exit path; obj carries the package
        // name so each outcome message names the plugin.
        Message message = PluginService.getInstance().getHandler().obtainMessage();
        message.obj = packageName;

        // The extension is compared in lower case, so .ZIP passes; these early returns happen
        // before the try, so no stream is opened and the source file is neither deleted nor
        // renamed.
        if (TextUtils.isEmpty(targetPath)
            || !targetPath.toLowerCase().endsWith(".zip")
            || TextUtils.isEmpty(packageName)
            || notifyCategory < 0) {
            if (needNotify) {
                message.what = PluginService.MSG_INSTALL_FAILED;
                PluginService.getInstance().getHandler().sendMessage(message);
            }
            return false;
        }

        if (!PluginService.checkSignature(targetPath)) {
            if (needNotify) {
                message.what = PluginService.MSG_INSTALL_FAILED;
                PluginService.getInstance().getHandler().sendMessage(message);
            }
            return false;
        }

        FileInputStream inputStream = null;
        QBPluginItemInfo info = null;

        try {
            // Packages inside the app's files directory are deleted once the install is done
            isTempFile = targetPath.contains(FileUtils.getFilesDir(context.getApplicationContext()).getAbsolutePath());

            inputStream = new FileInputStream(targetPath);

            // Returning from here on still runs the finally block, so even a failed install closes
            // the stream and may delete or rename the source zip.
            File pluginDir = PluginService.getPluginDirWithFallback(context, packageName, false);
            if (pluginDir == null) {
                if (needNotify) {
                    message.what = PluginService.MSG_INSTALL_FAILED;
                    PluginService.getInstance().getHandler().sendMessage(message);
                }
                return false;
            }

            // The already-open stream is handed over because the directory is wiped before
            // extraction; on failure prepareAndExtract has already removed the partial directory.
            if (!prepareAndExtract(inputStream, pluginDir, packageName, targetPath)) {
                if (needNotify) {
                    message.what = PluginService.MSG_INSTALL_FAILED;
                    PluginService.getInstance().getHandler().sendMessage(message);
                }
                return false;
            }

            // Kept in info so the finally block can persist the install directory after a rename;
            // it stays null if an earlier step failed.
            info = PluginService.getInstance().getPluginInfo(packageName);
            if (info == null) {
                if (needNotify) {
                    message.what = PluginService.MSG_INSTALL_FAILED;
                    PluginService.getInstance().getHandler().sendMessage(message);
                }
                return false;
            }

            PluginManager.getInstance().recordPlugin(pluginDir.getAbsolutePath(),
                    packageName, notifyCategory);

            // listFiles is not recursive, so only top-level .so and .jar files are processed; a
            // null or empty result skips processing.
            File[] files = pluginDir.listFiles(new PluginFileFilter());
            if (files != null && files.length > 0) {
                PluginFileProcessor.getInstance().processFiles(pluginDir.getAbsoluteFile(), files, notifyCategory);
            }
            info.mUnzipDir = pluginDir.getAbsolutePath();
            PluginConfigStore.getInstance(context).setUnzipDir(packageName, info.mUnzipDir);
            PluginConfigStore.getInstance(context).setInstalled(packageName, true);

            // Set before the stale-file cleanup, so an exception thrown there is still caught and
            // turned back into a failure.
            installSuccess = true;

            // When unpacked outside the default plugins directory, drop the stale plugins.dat there
            if (pluginDir != null && pluginDir.getAbsolutePath() != null &&
                    !pluginDir.getAbsolutePath().contains(AppFileUtils.getPluginsDir(context).getAbsolutePath())) {
                File oldDatFile = new File(FileUtils.createDir(AppFileUtils.getPluginsDir(context), packageName), "plugins.dat");
                if (oldDatFile != null && oldDatFile.exists()) {
                    FileUtils.deleteFileOnThread(oldDatFile);
                }
            }
        } catch (Exception e) {
            if (needNotify) {
                message.what = PluginService.MSG_INSTALL_FAILED;
                PluginService.getInstance().getHandler().sendMessage(message);
            }
            installSuccess = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // Ignored
                }
            }
            // Success is only announced here, and only if no failure path ran, so the failure and
            // success codes are never both sent.
            if (needNotify && installSuccess) {
                message.what = PluginService.MSG_INSTALL_SUCCESS;
                PluginService.getInstance().getHandler().sendMessage(message);
            }
            // Runs on every exit from the try, success or failure: a package from the files
            // directory is deleted, any other is renamed only when needRename is set.
            if (isTempFile) {
                try {
                    FileUtils.delete(new File(targetPath));
                } catch (Exception ignored) {
                    // Ignored
                }
            }
            else if (needRename) {
                File oldFile = new File(targetPath);
                if (oldFile != null && oldFile.exists()) {
                    // The new name keeps the original folder, e.g. dir/a.zip with file key K
                    // becomes dir/K.zip.
                    String newFilePath = FileUtils.getFileParentPath(targetPath)
                            + File.separator
                            + PluginFileProcessor.getInstance().getFileKey(packageName)
                            + ".zip";
                    File newFile = new File(newFilePath);
                    try {
                        // An existing file at the target name is removed first so the rename can
                        // take its place; a failed delete is ignored and the rename is still
                        // attempted.
                        if (newFile != null && newFile.exists()) {
                            FileUtils.delete(newFile);
                        }
                    } catch (Exception ex) {
                    }
                    FileUtils.renameTo(oldFile, newFile);
                    // The install directory recorded is the folder holding the zip, and it is only
                    // persisted when plugin info was obtained.
                    if (info != null) {
                        info.mInstallDir = FileUtils.getFileParentPath(targetPath);
                        PluginConfigStore.getInstance(context).setInstallDir(packageName,
                                info.mInstallDir);
                    }
                }
            }
        }

        return installSuccess;
    }

    /**
     * Extracts every entry by passing no specific entry name.
     */
    public static boolean extractZip(InputStream is, File unzipDir, String packageName) {
        return extractZip(is, unzipDir, null, packageName);
    }

    /**
     * Extracts the zip stream into unzipDir and makes every extracted entry mode 755.
     *
     * @param specifyPath if not null, only the entry with this name is extracted
     */
    public static boolean extractZip(InputStream is, File unzipDir, String specifyPath, String packageName) {
        // Extraction relies on the native Chmod helper; if its library is not loaded, nothing is
        // extracted and false is returned.
        LinuxToolsJni ltj = new LinuxToolsJni();
        if (!ltj.gJniloaded) {
            return false;
        }

        final int BUFFER = 32768;

        ZipInputStream zis = null;
        try {
            boolean ret = true;
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry ze = null;

            // Entries are handled in stream order; the first failure stops the loop, leaving
            // entries already written on disk.
            while ((ze = zis.getNextEntry()) != null) {
                File file = null;
                if (!ze.isDirectory()) {
                    // Only file entries are filtered by specifyPath; directory entries are created
                    // regardless of it.
                    if (specifyPath != null && !specifyPath.equals(ze.getName()))
                        continue;

                    file = new File(unzipDir, ze.getName());
                    // An entry whose name resolves outside unzipDir, such as ../x, aborts the
                    // whole extraction rather than being skipped.
                    if (!isInsideDir(unzipDir, file)) {
                        ret = false;
                        break;
                    }
                    // Creates parents for files whose directory entries are absent or come later;
                    // these parents are not given mode 755.
                    file.getParentFile().mkdirs();
                    FileOutputStream fos = new FileOutputStream(file, false);

                    int count = 0;
                    byte data[] = new byte[BUFFER];
                    try {
                        // read returns -1 at the end of the current entry, so this copies exactly
                        // one entry.
                        while ((count = zis.read(data)) != -1) {
                            fos.write(data, 0, count);
                        }
                    } catch (IOException ex) {
                        ret = false;
                        break;
                    } finally {
                        try {
                            fos.close();
                        } catch (Exception ex) {
                            // A failed close also fails the extraction, and the check below then
                            // stops the loop.
                            ret = false;
                        }
                    }
                    if (!ret) {
                        break;
                    }
                    ltj.Chmod(file.getAbsolutePath(), "755");
                } else {
                    File dir = new File(unzipDir, ze.getName());
                    if (!isInsideDir(unzipDir, dir)) {
                        ret = false;
                        break;
                    }
                    dir.mkdirs();
                    ltj.Chmod(dir.getAbsolutePath(), "755");
                }
            }
            // Leaves through the finally block, where a failed close of the zip stream replaces
            // this result with false.
            return ret;
        } catch (Exception ex) {
            return false;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    // A failed close counts as a failed extraction
                    return false;
                }
            }
        }
    }

    /**
     * Compares canonical paths so .. segments and symlinks are resolved first; isInsideDir throws
     * IOException when they can't be computed, which makes extractZip return false. The separator
     * is appended so a sibling is not mistaken for a child: base /a/p gives prefix /a/p/, so
     * /a/p/lib.so passes but /a/p2/x fails; the base itself also counts as inside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * Returns false without extracting when unzipDir is null or cannot be recreated.
     */
    private static boolean prepareAndExtract(InputStream is, File unzipDir, String packageName,
            String filePath) {
        boolean result = false;
        if (unzipDir != null) {
            try {
                // Wipes the old install for a clean unpack, unless the package path contains the
                // directory path as a plain substring; a failed delete is ignored.
                if (unzipDir.exists()) {
                    // Keep the directory if the package file itself lies inside it
                    if (!filePath.contains(unzipDir.getAbsolutePath())) {
                        FileUtils.delete(unzipDir);
                    }
                }
            } catch (Exception ex) {
            }
            // A null result from creating the directory with mode 755 skips extraction, so result
            // stays false.
            if (AppFileUtils.createDirWithMode(unzipDir.getParentFile(),
                    unzipDir.getName(), "755") != null) {
                result = extractZip(is, unzipDir, packageName);
                if (!result) {
                    try {
                        // Removes whatever was partially written so a half-unpacked plugin is not
                        // left behind.
                        FileUtils.delete(unzipDir);
                    } catch (Exception ex) {
                    }
                }
            }
        }
        return result;
    }
}
