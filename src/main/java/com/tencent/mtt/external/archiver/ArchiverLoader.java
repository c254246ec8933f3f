/*
 * Opens an archive through a manager class that is loaded at runtime from a jar in the reader
 * library directory. Each call first gives the listener to the ReaderLibManager singleton and
 * initializes it. The manager is then created lazily, given the library path and a temp directory,
 * and cached in a static field. Later calls reuse the cached manager.
 */
package com.tencent.mtt.external.archiver;

import android.content.Context;

import com.zalrovia.openmaster.settings.SelectionListener;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.DynamicLoader;
import com.tencent.mtt.external.reader.ReaderLibManager;

import java.io.File;

public final class ArchiverLoader {

    /**
     * Shared by all calls. It stays null while loading or configuring fails, so the next call
     * tries the load again.
     */
    private static IMttArchiverManager manager = null;

    public static IMttArchiver openArchive(Context ctx, String filePathName, SelectionListener listener) {
        ReaderLibManager reader = ReaderLibManager.getInstance();
        reader.setListener(listener);
        reader.init(ctx);
        String path = reader.getLibsPath(ctx);

        if (manager == null) {
            Object objManager = DynamicLoader.createNoArgInstance(ctx, path, "ZIPReader.jar",
                    "com.tencent.archiver.manager.MttArchiveManager", true);
            if (objManager != null && objManager instanceof IMttArchiverManager) {
                try {
                    manager = (IMttArchiverManager) objManager;
                    String libsPath = reader.getLibsPath(ctx) + File.separator;
                    manager.setLibsPath(libsPath);
                    manager.setTempPath(AppFileUtils.getZipTempDir(ctx).getAbsolutePath());
                } catch (Exception ex) {
                    // A failure while configuring throws the manager away, so a half-configured
                    // manager is never cached.
                    manager = null;
                }
            }
        }

        // Returns null when no manager could be loaded.
        return manager != null ? manager.createArchive(filePathName) : null;
    }

}
