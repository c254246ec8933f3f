/*
 * Picks folder icons for directories from the apps that own them. For each storage root from
 * StoragePathManager, getBitmap derives the folder's path relative to that root and asks
 * folderSource which apps own it. It then builds a folder bitmap from the first owning app whose
 * cached icon can be synthesized. If no app icon is found, a camera folder, or a DCIM folder that
 * has one inside, falls back to the gallery icon.
 */
package com.tencent.mtt.base.utils.fileicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.appmanager.AppFolderIconScanner;
import com.zalrovia.openmaster.appmanager.FolderIconSynthesizer;
import com.zalrovia.openmaster.base.api.AppFolderProvider;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.thumbnail.BitmapProvider;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppFolderIconProvider implements BitmapProvider {
    private Context context;
    private AppFolderProvider folderSource;
    /**
     * Compared with the end of the full path, so for example "/sdcard/DCIM/Camera" matches.
     */
    private final static String CAMERA_DIR_SUFFIX = "DCIM" + File.separator + "Camera";

    public AppFolderIconProvider(Context context, AppFolderProvider folderSource) {
        this.context = context;
        this.folderSource = folderSource;
    }

    private Bitmap getCameraFolderIcon(FSFileInfo info) {
        String path = info.filePath;
        if (TextUtils.isEmpty(path) == false) {
            if (path.endsWith(CAMERA_DIR_SUFFIX)) {
                return FolderIconSynthesizer.synthesizeFromDrawable(AppFolderIconScanner.getGalleryIcon(context));
            } else if (path.endsWith("DCIM")) {
                File cameraDir = new File(path + File.separator + "Camera");
                if (cameraDir.exists()) {
                    return FolderIconSynthesizer.synthesizeFromDrawable(AppFolderIconScanner.getGalleryIcon(context));
                }
            }
        }
        return null;
    }

    @Override
    public Bitmap getBitmap(FSFileInfo info, int width, int height) {
        String path = info.filePath;
        Bitmap bitmap = null;
        ArrayList<File> dirs = StoragePathManager.getAllDirs(context);
        for (File dir : dirs) {
            // The storage root itself is skipped. For a path under a root, e.g. root
            // "/storage/emulated/0" and path "/storage/emulated/0/Download/x", the relative rule
            // becomes "Download/x".
            if (path.equalsIgnoreCase(dir.getAbsolutePath()) == false
                    && path.contains(dir.getAbsolutePath())) {
                String rule = dir.getAbsolutePath() + "/";
                rule = path.substring(rule.length());
                if (TextUtils.isEmpty(rule)) {
                    // This break leaves the loop over storage roots, not just the current root.
                    break;
                }
                List<ProtoLogin.AppFolderItem> items = folderSource.getFolders(rule);
                for (ProtoLogin.AppFolderItem item : items) {
                    Drawable drawable = ComponentProvider.getAppFolderScanner(context).getCachedIcon(item.getPkgName());
                    if (drawable != null) {
                        bitmap = FolderIconSynthesizer.synthesizeFromDrawable(drawable);
                        if (bitmap != null) {
                            // This break only stops the loop over apps; the loop over storage
                            // roots goes on, and a later matching root can replace the bitmap.
                            break;
                        }
                    }
                }
            }
        }

        if (bitmap == null) {
            bitmap = getCameraFolderIcon(info);
        }

        return bitmap;
    }

    @Override
    public boolean isSupported(FSFileInfo info) {
        return new File(info.filePath).isDirectory();
    }
}
