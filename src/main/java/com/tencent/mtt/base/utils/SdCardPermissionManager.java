/*
 * Holds the granted tree URI for the removable storage root and performs rename, copy, move and
 * delete through DocumentFile. The process-wide singleton loads a saved URI from the settings
 * store when it is built. Without one, operations show a dialog asking for the root.
 * onSdCardRootPicked then validates the returned URI, takes persistable read/write permission and
 * saves it. Path-based operations strip a storage directory prefix from an absolute path and walk
 * findFile from the tree root.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.provider.DocumentFile;
import android.text.TextUtils;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.TTFileMasterApplication;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.module.AsyncExecutor;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileOpCallback;
import com.tencent.mtt.browser.file.sort.NonHiddenFileFilter;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class SdCardPermissionManager {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static SdCardPermissionManager sInstance = null;

    /**
     * Null until a valid root URI is loaded or picked; hasSdCardRoot reports whether it is set.
     */
    private Uri mRootUri = null;

    private SdCardPermissionManager() {
        loadSavedRootUri();
    }

    public static synchronized SdCardPermissionManager getInstance() {
        if (null == sInstance)
            sInstance = new SdCardPermissionManager();
        return sInstance;
    }

    /**
     * Accepts only the external-storage documents authority for a non-primary volume with nothing
     * after the colon. Example: document id "1234-5678:" splits into one field and passes;
     * "1234-5678:DCIM" has a second field and fails; "primary:" fails on the prefix test.
     */
    private boolean isExternalStorageRootUri(Uri uri) {
        boolean retValue = false;

        // The do/while(false) serves as a block that break can leave early, keeping retValue
        // false.
        do {
            if (!uri.getAuthority().equalsIgnoreCase("com.android.externalstorage.documents"))
                break;

            String docId = URLDecoder.decode(uri.getLastPathSegment());

            if (docId.startsWith("primary"))
                break;

            String[] fields = docId.split(":");
            if (fields.length <= 1 || TextUtils.isEmpty(fields[1]))
                retValue = true;

        } while (false);

        return retValue;
    }

    /**
     * Builds an OK/Cancel dialog with an illustration of which folder to choose; the buttons are
     * handled by OpenDocTreeClickListener.
     */
    private void showSdCardRootDialog(final Context context) {
        ContentDialogBuilder builder = new ContentDialogBuilder(context);
        builder.setPositiveText(MttResources.getString(R.string.ok));
        builder.setNegativeText(MttResources.getString(R.string.cancel));
        builder.setMessage(MttResources.getString(R.string.choose_sd_card_root_path));
        if (StringUtils.isChineseLanuage())
            builder.setImage(MttResources.getDrawable(R.drawable.sdcard_rootpath_intro_chinese));
        else
            // English as the default for all other languages
            builder.setImage(MttResources.getDrawable(R.drawable.sdcard_rootpath_intro_english));

        CommonDialog dialog = builder.create();
        dialog.setOnButtonClickListener(new OpenDocTreeClickListener(this, context, dialog));
        dialog.show();
    }

    public byte renameOnSdCard(Context context, String newPath, File oldPath)
            throws FileNotFoundException {
        // Without a root, the root dialog is shown and 5 is returned. Otherwise 4 means the rename
        // succeeded, and 3 means the file was not found in the tree or the rename failed.
        if (mRootUri == null) {
            requestSdCardRoot(context);
            return 5;
        } else {
            byte retValue = 3;
            DocumentFile documentFile = null;

            documentFile = DocumentFile.fromTreeUri(TTFileMasterApplication.sAppContext,
                    mRootUri);

            // Strips every known storage directory prefix from the path. Example: with storage dir
            // /storage/sd, /storage/sd/DCIM/a.jpg becomes DCIM/a.jpg, which is then split into
            // tree segments.
            ArrayList dirs = StoragePathManager.removeNestedPaths(StoragePathManager
                    .getAllDirs(context));
            String fileTempAbs = oldPath.getAbsolutePath();
            for (int i = 0; i <= dirs.size() - 1; i++) {
                File xdir = (File) dirs.get(i);
                String w = xdir.getAbsolutePath();
                if (w.endsWith("/") == false) {
                    w = w + "/";
                }
                fileTempAbs = fileTempAbs != null && fileTempAbs.startsWith(w) == true ? fileTempAbs
                        .replace(w, "") : fileTempAbs;
            }
            String[] parts = fileTempAbs.split("\\/");
            int i;

            // findFile walks one segment at a time; once a segment is missing, documentFile stays
            // null for the rest of the loop.
            for (i = 0; i < parts.length; i++) {

                if (null != documentFile)
                    documentFile = documentFile.findFile(parts[i]);

            }

            if (documentFile != null) {

                // DocumentFile.renameTo takes a display name, so newPath becomes the new name
                // inside the same parent folder.
                if (documentFile.renameTo(newPath)) {
                    retValue = 4;
                }

            }
            else {
                retValue = 3;
            }

            return retValue;
        }
    }

    public byte copyOrMoveOnSdCard(Context context, String srcFolder, String oldPath,
            FileOpCallback cb) {
        // The work runs on AsyncExecutor through BackgroundCallbackRunnable, and 2 is returned at
        // once, before it finishes, whatever the outcome.
        new AsyncExecutor(context).execute(new BackgroundCallbackRunnable(this, context, srcFolder,
                oldPath, cb));

        return 2;
    }

    public ArrayList deleteFilesOnSdCard(final Context context, final ArrayList paths,
            FileOpCallback cb) {
        // Always returns null. With a root held, the paths are deleted in the background by
        // ListTaskRunnable, and cb is not passed along.
        ArrayList result = null;
        if (mRootUri == null) {
            requestSdCardRoot(context);
        } else {
            new AsyncExecutor(context).execute(new ListTaskRunnable(this, context, paths));
        }

        return result;
    }


    public void requestSdCardRoot(Context context) {
        // Does nothing when a root is already held.
        if (mRootUri == null) {
            showSdCardRootDialog(context);
        }
    }

    public void onSdCardRootPicked(Context context, Intent intent) {
        // A null result asks for the root again.
        if (intent == null) {
            requestSdCardRoot(context);
        } else {
            Uri uri = intent.getData();
            // A URI that is not a removable volume root, such as a subfolder or the primary
            // volume, reopens the dialog instead of being stored.
            if (!isExternalStorageRootUri(uri)) {
                showSdCardRootDialog(context);
            } else {
                mRootUri = uri;
                // Persistable permission keeps tree access across restarts. A failure here is only
                // logged, and the URI is still kept and saved.
                try {
                    TTFileMasterApplication.sAppContext.getContentResolver()
                            .takePersistableUriPermission(mRootUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PublicSettings settings = (PublicSettings) ComponentProvider.getSettingsStore(context);
                // Saved as the settings' extension URL, which loadSavedRootUri reads back when the
                // singleton is built.
                settings.setExtensionUrl(uri.toString());
                // show some notification
                Toast.makeText(context, R.string.received_sdcard_root_path, 3000).show();
            }
        }
    }

    /**
     * Runs makeDirs on path/file with the root tree, which creates that directory if it is
     * missing, and returns whether it then exists as a directory.
     */
    public boolean deleteFromDocument(Context context, String path, String file) {
        DocumentFile documentHome = null;
        documentHome = DocumentFile.fromTreeUri(TTFileMasterApplication.sAppContext, mRootUri);
        return SdCardFileUtils.makeDirs(new File(path, file), documentHome, context);
    }

    /**
     * With deleteSrcFolder false, src and dst are single files handed to copyFile or moveFile.
     * With it true, src is a folder whose non-hidden children are copied into dst, recursing into
     * subfolders with the same flags. For a move, the source folder is removed afterwards, and
     * result turns false if any child fails.
     */
    public boolean copyOrMoveFile(Context context, String src, String dst, boolean copy, boolean deleteSrcFolder) {

        DocumentFile documentHome = null;
        boolean result = true;

        documentHome = DocumentFile.fromTreeUri(TTFileMasterApplication.sAppContext, mRootUri);

        if (!deleteSrcFolder) {

            File f1 = new File(src);
            File f2 = new File(dst);

            if (copy) {

                result = SdCardFileUtils.copyFile(f1, f2, documentHome, context);

            }

            else {

                result = SdCardFileUtils.moveFile(f1, f2, documentHome, context);

            }

        }
        else {

            try {

                File srcF = new File(src);
                File files[] = srcF.listFiles(new NonHiddenFileFilter());

                boolean itRes = true;
                if (null != files) {

                    // An empty source folder is mirrored by creating a folder named after src
                    // inside dst's parent. Example: src /a/photos and dst /b/photos create
                    // /b/photos.
                    if (files.length == 0) {

                        File dstF = new File(dst);

                        File dstParentF = dstF.getParentFile();

                        // A dst with no parent fails the whole call.
                        if (dstParentF == null)
                            return false;

                        result = deleteFromDocument(context, dstParentF.getAbsolutePath(),
                                srcF.getName());

                    }
                    else {

                        for (int i = 0; i < files.length; i++) {

                            File f;

                            // The child path is rebuilt from src and the child's name without
                            // doubling the separator.
                            if (src.endsWith(File.separator)) {

                                f = new File(src + files[i].getName());
                            }
                            else {

                                f = new File(src + File.separator + files[i].getName());

                            }

                            if (f.isFile()) {

                                // Files are copied even when moving; the source is removed as a
                                // whole after the loop.
                                itRes = SdCardFileUtils.copyFile(f, new File(dst, f.getName()),
                                        documentHome, context);

                            }
                            else if (f.isDirectory()) {

                                itRes = copyOrMoveFile(context,
                                        src + "/" + files[i].getName(),
                                        dst + "/" + files[i].getName(), copy, true);

                            }

                            if (itRes == true) {

                            }
                            else {
                                result = false;
                            }

                        }
                    }

                        // The move's source removal runs only when every child succeeded. It sits
                        // inside the null check, so a src that cannot be listed is left in place
                        // with result still true.
                        if (copy == false && result) {
                            File f1 = new File(src);
                            // When AppInfoUtils.isSupportedPackage accepts the path, the folder is
                            // removed through deleteFileInfos on the document tree using a single
                            // FSFileInfo; otherwise FileUtils.deleteQuietly removes it directly.
                            if (AppInfoUtils.isSupportedPackage(context, f1.getAbsolutePath())) {
                                ArrayList trashFl = new ArrayList();
                                FSFileInfo fsFileInfo = new FSFileInfo();
                                fsFileInfo.fileName = f1.getName();
                                fsFileInfo.filePath = f1.getAbsolutePath();
                                fsFileInfo.isDirectory = f1.isDirectory();
                                fsFileInfo.lastModified = f1.lastModified();
                                fsFileInfo.isHidden = f1.isHidden();
                                trashFl.add(fsFileInfo);
                                result = deleteFileInfos(context, trashFl);
                            }
                            else
                                FileUtils.deleteQuietly(f1);
                        }

                }
            } catch (Exception e) {
                // Any exception during the folder pass makes result false.
                e.printStackTrace();
                result = false;
            }
        }

        return result;

    }

    public boolean deleteFileInfos(Context context, ArrayList pathList) {
        boolean retValue = false;

        DocumentFile documentFile = null, documentHome = null;

        boolean done = true;

        documentHome = DocumentFile.fromTreeUri(TTFileMasterApplication.sAppContext,
                mRootUri);
        // Collects entries deleted successfully; only its size is used.
        ArrayList deletedL = new ArrayList();

        for (int j = 0; j < pathList.size(); j++) {

            FSFileInfo _fileInfo = (FSFileInfo) pathList.get(j);

            done = true;
            // Each entry restarts the walk from the tree root.
            documentFile = documentHome;

            // Storage directories are fetched again for each entry, and the same prefix stripping
            // as in renameOnSdCard maps filePath to tree segments.
            ArrayList dirs = StoragePathManager.removeNestedPaths(StoragePathManager
                    .getAllDirs(context));

            String fileTempAbs = _fileInfo.filePath;

            for (int i = 0; i <= dirs.size() - 1; i++) {
                File xdir = (File) dirs.get(i);
                String w = xdir.getAbsolutePath();
                if (w.endsWith("/") == false) {
                    w = w + "/";
                }
                fileTempAbs = fileTempAbs != null && fileTempAbs.startsWith(w) == true ? fileTempAbs
                        .replace(w, "") : fileTempAbs;
            }
            String[] parts = fileTempAbs.split("\\/");
            int i;

            for (i = 0; i < parts.length; i++) {

                if (null != documentFile)
                    documentFile = documentFile.findFile(parts[i]);

            }

            // An entry counts as done only when it is found in the tree and DocumentFile.delete
            // succeeds.
            if (documentFile != null) {

                if (documentFile.delete()) {

                }
                else {
                    done = false;
                }
            }
            else {
                done = false;
            }

            if (done == true) {
                deletedL.add(_fileInfo);
            }

        }

        // True only when every entry was deleted; an empty list gives true.
        retValue = deletedL.size() == pathList.size();

        return retValue;
    }

    public boolean hasSdCardRoot() {
        return (mRootUri != null);
    }

    /**
     * Also called from the constructor. A saved URI that fails to parse or fails
     * isExternalStorageRootUri leaves mRootUri unchanged rather than clearing it.
     */
    public void loadSavedRootUri() {
        // load the saved uri
        PublicSettings settings = (PublicSettings) ComponentProvider
                .getSettingsStore(TTFileMasterApplication.sAppContext);
        String savedUri = settings.getExtensionUrl();
        Uri uri = null;
        try {
            if (!TextUtils.isEmpty(savedUri))
                uri = Uri.parse(savedUri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (uri != null && isExternalStorageRootUri(uri))
            mRootUri = uri;
    }
}
