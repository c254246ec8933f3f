/*
 * Lists picture folders as albums. loadFileList fetches folder entries by type from the file
 * category provider. onItemsPrepared moves known folder names to the top and sorts the rest.
 * getView draws each folder as a PictureAlbumListView with a localized label for paths it
 * recognizes. onItemsReplaced expands each folder into the files it holds before handing them to
 * the base class. The recent-pictures entry and separator rows are drawn differently.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.IconStyle;
import com.zalrovia.openmaster.base.ui.list.PictureAlbumListView;
import com.zalrovia.openmaster.base.ui.list.RecentFileEntries;
import com.zalrovia.openmaster.base.ui.list.SeparatorView;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.FileSystemProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PictureAlbumAdapter extends FileListPage {

    // These path tails are matched with endsWith in getFolderLabel, so a path such as
    // /sdcard/DCIM/Camera gets the camera label.
    private static final String cameraPath = ("DCIM" + File.separator + "Camera");
    private static final String screenshotsPath = ("Pictures" + File.separator + "Screenshots");
    private static final String dcimScreenshotsPath = ("DCIM" + File.separator + "Screenshots");
    private static final String qqImagesPath = ("tencent" + File.separator + "QQ_Images");
    private static final String qqRecvPath = ("tencent" + File.separator + "QQfile_recv");
    // This one is matched with contains, so any folder below MicroMsg also gets its label.
    private static final String weixinPath = ("tencent" + File.separator + "MicroMsg");
    // Built on the first onItemsPrepared with more than one item, and then kept for the adapter's
    // lifetime.
    private ArrayList folderNames = null;

    public PictureAlbumAdapter(Context context, FilePageParam param) {
        super(context, param);
        multiSelect = false;
    }

    public String getFolderLabel(FSFileInfo fsFileInfo) {
        // The rules are checked in order and the first match wins. Both screenshot paths share one
        // label, and null means no label.
        String filePath = fsFileInfo.filePath;
        if (filePath.endsWith(cameraPath)) {
            return MttResources.getString(R.string.file_directory_camera);
        } else if (filePath.endsWith(screenshotsPath)) {
            return MttResources.getString(R.string.file_directory_screenshots);
        } else if (filePath.endsWith(dcimScreenshotsPath)) {
            return MttResources.getString(R.string.file_directory_screenshots);
        } else if (filePath.endsWith(qqImagesPath)) {
            return MttResources.getString(R.string.file_directory_qqimages);
        } else if (filePath.endsWith(qqRecvPath)) {
            return MttResources.getString(R.string.file_directory_qqrevc);
        } else if (filePath.contains(weixinPath)) {
            return MttResources.getString(R.string.file_directory_weixin);
        } else {
            return null;
        }
    }

    @Override
    protected void bindItemLines(ApkFileListItem line, FSFileInfo fileInfo) {
        // Writes the label into fileInfo.title, so the entry itself is changed. Labelled rows use
        // first-line key 5 and all others key 1. Every row uses second-line key 4.
        fileInfo.title = getFolderLabel(fileInfo);
        if (fileInfo.title != null) {
            line.setFirstLineDataKey((byte) 5);
        } else {
            line.setFirstLineDataKey((byte) 1);
        }
        line.setSecondLineDataKeys((byte) 4);
    }

    // Moves the well-known folders to the front, in a fixed order
    @Override
    public void onItemsPrepared(ArrayList items) {
        int itemCount = items.size();
        // A list of zero or one item is left exactly as it is.
        if (itemCount > 1) {
            // Built once. Because the constructor clears multiSelect, the list starts at
            // Camera unless the flag is set again before first use.
            if (folderNames == null) {
                folderNames = new ArrayList();
                if (multiSelect) {
                    folderNames.add(RecentFileEntries.recentPicTitle);
                    folderNames.add("__.separator");
                }
                folderNames.add("Camera");
                folderNames.add("DCIM");
                folderNames.add("Screenshots");
                folderNames.add("MicroMsg");
                folderNames.add("QQ_Images");
                folderNames.add("QQfile_recv");
            }

            ArrayList newList = new ArrayList();
            Iterator iterator = folderNames.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                while (true) {
                    // removeByName is called until it returns null, so every entry with that name
                    // moves. For example, two Camera folders are both moved.
                    FSFileInfo fileInfo = FileListUtils.removeByName(items, name);
                    if (fileInfo == null) {
                        break;
                    }
                    newList.add(fileInfo);
                }
            }

            // Only the items left over are sorted. The pinned entries are then put in front,
            // keeping the folderNames order.
            FileListUtils.sortByDirectoryOrder(items, this.pageParam.showHidden);
            items.addAll(0, newList);
        }
    }

    @Override
    public void onItemsReplaced(ArrayList fileList) {
        // Runs one listFiles query per folder, with that folder's path. The base class therefore
        // gets files rather than folders, and an empty input passes on an empty list.
        ArrayList tmpList = new ArrayList();
        Iterator iterator = fileList.iterator();
        while (iterator.hasNext()) {
            FSFileInfo item = (FSFileInfo) iterator.next();
            Bundle options = new Bundle();
            options.putByte("fileType", FilePageParam.mapSourceType(this.pageParam.fileType));
            options.putString("folderPath", item.filePath);
            tmpList.addAll(FileSystemProxy.getInstance().listFiles((byte) 0, options));
        }
        super.onItemsReplaced(tmpList);
    }

    @Override
    protected ArrayList loadFileList() {
        byte fileTypeInt = FilePageParam.mapSourceType(this.pageParam.fileType);
        ArrayList files = ComponentProvider.getFileCategoryProvider(this.context).listByType(fileTypeInt);
        // Selection info is loaded into the fetched list before it is returned.
        loadSelectedInfo(files);
        return files;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        boolean z = true;
        FSFileInfo info = (FSFileInfo) items.get(position);
        // Separator rows, marked by that filePath, are drawn by the base class.
        if (StringUtils.isStringEqual(info.filePath, "__.separator")) {
            return super.getView(position, view, parent);
        }

        // A recycled SeparatorView cannot be reused as an album row, so it is replaced by a new
        // view.
        if (view == null || (view instanceof SeparatorView)) {
            view = new PictureAlbumListView(this.context, IconStyle.ICON_STYLE_MIDDLE);
            ((PictureAlbumListView) view).initLayout();
        }

        PictureAlbumListView albumListItem = (PictureAlbumListView) view;
        albumListItem.setIconStyle(IconStyle.ICON_STYLE_MIDDLE);
        albumListItem.setData(info);
        // With keepSelection on, rows show an arrow instead of a checkbox.
        albumListItem.setHasArrow(keepSelection);
        albumListItem.setHasCheckBox(!keepSelection);
        albumListItem.setMusicPlaying(false);
        bindItemLines(albumListItem, info);
        // The recent-pictures row gets no second line, no checkbox, no new indicator and no check
        // listener, and it always shows an arrow.
        if (StringUtils.isStringEqual(info.fileName, RecentFileEntries.recentPicTitle)) {
            albumListItem.setSecondLineDataKeys(null);
            albumListItem.setHasCheckBox(false);
            albumListItem.setHasArrow(true);
            albumListItem.setNewIndicator(false);
        } else {
            // The new indicator shows only when category is 1.
            if (info.category != 1) {
                z = false;
            }
            albumListItem.setNewIndicator(z);
            albumListItem.setPosition(position);
            albumListItem.setItemCheckedListener(this);
            albumListItem.setItemChecked(isSelected(position));
        }

        // A copy carries fileExt as filePath and the real path in extras. The original info passed
        // in is left unchanged.
        FSFileInfo spoofedInfo = info.copy();
        spoofedInfo.filePath = spoofedInfo.fileExt;
        spoofedInfo.extras = info.filePath;
        albumListItem.applyFileInfo(spoofedInfo, scrollListener);
        albumListItem.updateViews();
        return view;
    }
}
