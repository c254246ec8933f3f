/*
 * Storage file list view that opens on a given folder with its full breadcrumb stack already in
 * place. initAdapter turns the page parameter into a list of pages, from a storage root (or from
 * the filesystem root for password-protected pages) down to the folder, sometimes headed by
 * FilePageParams.sdcardPage(). It hands that list to a new SdcardListPage. Without a source path,
 * setup is left to the parent class.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.mtt.base.utils.StoragePathManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SDCardFileListView extends SdcardFileView
{
    public SDCardFileListView(Context context, TitleParam param, FilePageParam pageParam)
    {
        super(context, param, pageParam);
    }

    /**
     * For /storage/emulated/0/DCIM/Camera, with /storage/emulated/0 as a storage root, the result
     * is root page, DCIM page, then the Camera param. The sdcardPage entry goes in front when more
     * than one storage dir exists or the sdcard feature is on. Parent pages inherit needPassword
     * and keyword.
     */
    private List buildPathItems(FilePageParam param)
    {
        List items = new ArrayList();
        items.add(param);
        // prepend parent folders up to the storage root
        if (param.needPassword || !isStorageRoot(param.sourcePath))
        {
            File parentDir = new File(param.sourcePath).getParentFile();
            while (null != parentDir)
            {
                FilePageParam parentFileParams = FilePageParams.folderPage(parentDir.getName(),
                        parentDir.getAbsolutePath(), true);
                parentFileParams.needPassword = param.needPassword;
                parentFileParams.keyword = param.keyword;
                items.add(0, parentFileParams);

                // Password pages skip this stop and walk up until getParentFile returns null.
                if (!param.needPassword && isStorageRoot(parentDir.getAbsolutePath()))
                    break;

                parentDir = parentDir.getParentFile();
            }
        }
        if (StoragePathManager.getAllDirs(context).size() > 1 || SdcardFeature.isEnabled())
            items.add(0, FilePageParams.sdcardPage());
        return items;
    }

    /**
     * Exact string match against the absolute paths of the storage dirs left after
     * removeNestedPaths; a null or empty input is never a root.
     */
    private boolean isStorageRoot(String dir)
    {
        if (!TextUtils.isEmpty(dir))
        {
            for (Object each : StoragePathManager.removeNestedPaths(StoragePathManager.getAllDirs(context)))
                if (dir.equals(((File) each).getAbsolutePath()))
                    return true;
        }
        return false;
    }

    @Override
    protected void initAdapter()
    {
        FilePageParam param = getPageParam();
        if (param == null || TextUtils.isEmpty(param.sourcePath))
        {
            super.initAdapter();
            return;
        }

        List items = buildPathItems(param);
        if (items == null || items.isEmpty())
        {
            super.initAdapter();
            return;
        }

        this.adapter = new SdcardListPage(this.context, (ArrayList)items);
    }
}
