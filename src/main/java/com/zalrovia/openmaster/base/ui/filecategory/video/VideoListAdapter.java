/*
 * Feeds the video list. With source type 6, loadFileList returns the entries passed in through the
 * page parameter. Otherwise it lists video files from the file system, groups them into folders,
 * filters series by filterType and starts a background pass that flags each entry. Directories
 * stand for groups of videos, so replacing items and reading the selection both expand each
 * directory into its children. getView builds folder or file rows, turns on the new indicator for
 * category 1 and picks the row's text keys in bindItemLines.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.IconStyle;
import com.zalrovia.openmaster.base.ui.list.VideoEpisodeFileListAdapter;
import com.zalrovia.openmaster.module.AsyncExecutor;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.VideoFileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.FileSystemProxy;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoListAdapter extends FileListPage{
    /**
     * Stays 0 until setFilterType is called; VideoListPage.setupList sets it from the category's
     * page type.
     */
    private byte filterType = 0;

	public VideoListAdapter(Context context, FilePageParam pageParam) {
		super(context, pageParam);
	}
    
    /**
     * Runs on the executor through FileInfoUpdateTask. A file gets its category straight from the
     * file category provider. A directory's children each get theirs, and the directory itself is
     * set to 1 when any child is 1. A directory's own value is only ever raised here, never
     * lowered.
     */
    void markFileStates(ArrayList mdatas) {
        Iterator iterator = mdatas.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            FSFileInfo info = (FSFileInfo) iterator.next();
            if (info.isDirectory) {
                ArrayList<FSFileInfo> children = VideoFileUtils.getChildren(info);
                Iterator childIterator = children.iterator();
                while (true) {
                    if (!childIterator.hasNext()) {
                        break;
                    }
                    FSFileInfo fi = (FSFileInfo) childIterator.next();
                    if (fi != null) {
                        // Null children are skipped, so they neither get a flag nor raise the
                        // directory's.
                        fi.category = ComponentProvider.getFileCategoryProvider(context).getFileFlag(fi, pageParam.fileType);
                        if (fi.category == 1) {
                            info.category = 1;
                        }
                    }
                }
            } else {
                info.category = ComponentProvider.getFileCategoryProvider(context).getFileFlag(info, pageParam.fileType);
            }
        }
    }
    
    @Override
    protected void bindItemLines(ApkFileListItem item, FSFileInfo info) {
    	byte line1Key;
        byte line2Key1;
        byte line2Key2;
        byte line2Key3;
        byte line2Key4;
        if (info.title != null) {
            line1Key = 5;
        } else {
            line1Key = 1;
        }
        item.setFirstLineDataKey(line1Key);
        item.setApkLineDataKeys(null);
        // There are three second-line layouts. Directories named videoDirectoryName or
        // wxVideoTitle, or with a non-empty sourceUrl, start like files with keys 3 and 16. Other
        // directories lead with key 11. Plain files use key 2 in third place.
        if (info.isDirectory) {
            if (StringUtils.isStringEqual(info.title,
                    VideoFileUtils.videoDirectoryName)
                    || StringUtils.isStringEqual(info.title,
                    VideoFileUtils.wxVideoTitle)
                    || !TextUtils.isEmpty(info.sourceUrl)) {
                line2Key1 = 3;
                line2Key2 = 16;
                line2Key3 = 10;
                line2Key4 = 17;
            } else {
                line2Key1 = 11;
                line2Key2 = 3;
                line2Key3 = 10;
                line2Key4 = 18;
            }
        } else {
            line2Key1 = 3;
            line2Key2 = 16;
            line2Key3 = 2;
            line2Key4 = 18;
        }
        item.setSecondLineDataKeys(line2Key1, line2Key2, line2Key3, line2Key4);
        item.updateViews();
    }

    @Override
    public void onItemsPrepared(ArrayList mdatas) {
		// Lists of zero or one entry are left as they are. With source type 6, showHidden (set by
		// VideoCategoryPage for the two special folder titles) picks directory-order sorting over
		// group-name sorting. Every other source goes through arrangeFileList.
		if (mdatas.size() > 1) {
            if (pageParam.sourceType == 6) {
                if (pageParam.showHidden) {
                    FileListUtils.sortByDirectoryOrder(mdatas, true);
                } else {
                    VideoFileUtils.sortByGroupName(mdatas);
                }
            } else {
                VideoFileUtils.arrangeFileList(mdatas, false);
            }
        }
    }

    /**
     * The page type is kept as filterType. loadFileList filters series by it, and getFilterType
     * returns it.
     */
    public void setFilterType(byte type) {
        this.filterType = type;
    }

    @Override
    public void onItemsReplaced(ArrayList mdatas) {
        // Flattens one level so the base class stores only files. Each directory is replaced by
        // its children, and a directory with null children adds nothing. Example: [dirA{a1, a2},
        // b] becomes [a1, a2, b].
        ArrayList<FSFileInfo> arrayList = new ArrayList<FSFileInfo>();
        Iterator iterator = mdatas.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            FSFileInfo info = (FSFileInfo) iterator.next();
            if (info.isDirectory) {
                ArrayList<FSFileInfo> children = VideoFileUtils.getChildren(info);
                if (children != null) {
                    arrayList.addAll(children);
                }
            } else {
                arrayList.add(info);
            }
        }

        super.onItemsReplaced(arrayList);
    }

    
    @Override
    protected void loadSelectedInfo(ArrayList list) {
        if (list != null && list.size() >= 0) {
            // Flagging happens off the main thread. FileInfoUpdateTask then posts a copy back
            // through messageHandler as message 5.
            new AsyncExecutor(context).execute(new FileInfoUpdateTask(this, list));
        }
    }
    
    @Override
    public void addFileInfos(ArrayList mdatas) {
        super.addFileInfos(mdatas);
        // After the base class adds the entries, each one is removed, matched by equals, from the
        // "movieInfos" list in extras. That is the list loadFileList falls back to when items are
        // empty.
        if (pageParam.sourceType == 6 && pageParam.extras != null) {
            ArrayList<FSFileInfo> extraList = pageParam.extras.getParcelableArrayList("movieInfos");
            Iterator iterator = mdatas.iterator();
            while (iterator.hasNext()) {
                extraList.remove(iterator.next());
            }
        }
    }
    
    @Override
    protected ArrayList loadFileList() {
        // Source type 6 never queries the file system and starts no flagging pass. Current items
        // win, then the "movieInfos" list from extras, then a new empty list.
        if (pageParam.sourceType == 6) {
            if (!items.isEmpty()) {
                return items;
            }
            if (pageParam.extras != null) {
                return pageParam.extras.getParcelableArrayList("movieInfos");
            }
            return new ArrayList();
        }
        // Other sources are listed by mapped file type, grouped into folders and filtered by
        // filterType. The background flagging is started before returning, so the flags may arrive
        // after this method returns.
        Bundle extras = new Bundle();
        extras.putByte("fileType", FilePageParam.mapSourceType(pageParam.fileType));
        ArrayList arrayList = FileSystemProxy.getInstance().listFiles((byte) 0, extras);
        arrayList = VideoFileUtils.groupFiles(context, arrayList);
        arrayList = VideoFileUtils.filterSeriesFiles(arrayList, filterType);
        loadSelectedInfo(arrayList);
        return arrayList;
    }

    @Override
    public ArrayList getSelectedItems() {
        // Expands each selected directory into its children, so callers act on files, not groups.
        // Selected files are kept as they are.
        ArrayList<FSFileInfo> arrayList = new ArrayList<FSFileInfo>();
        Iterator iterator = super.getSelectedItems().iterator();
        while (iterator.hasNext()) {
            FSFileInfo info = (FSFileInfo) iterator.next();
            if (info.isDirectory) {
                ArrayList<FSFileInfo> children = VideoFileUtils.getChildren(info);
                if (children != null) {
                    arrayList.addAll(children);
                }
				// After a directory's children are added, the entry at index 0 of the result gets
				// that directory's title.
				if (arrayList.size() > 0 && arrayList.get(0) != null) {
					((FSFileInfo) arrayList.get(0)).title = info.title;
				}
            } else {
                arrayList.add(info);
            }
        }

        return arrayList;
    }
    
    /**
     * Returns filterType as stored by setFilterType.
     */
    public byte getFilterType() {
        return this.filterType;
    }
    
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        View itemView;
        int fileType;
        if (items == null) {
            MobclickAgent.reportError(context, new Throwable("getView mdatas is null in videoadapter"));
        }
        FSFileInfo info = (FSFileInfo)items.get(position);
        if (info == null) {
            MobclickAgent.reportError(context, new Throwable("getView mdatas info is null in videoadapter: " + position));
        }
        // A new row is built only when no view is passed in to recycle. Directories get a
        // VideoEpisodeFileListAdapter and files an ApkFileListItem, both with large icons and this
        // adapter as the check listener.
        if (contentView == null) {
            if (info.isDirectory) {
                // folder
                VideoEpisodeFileListAdapter newView = new VideoEpisodeFileListAdapter(this.context, IconStyle.ICON_STYLE_LARGE);
                newView.initLayout();
                newView.setItemCheckedListener(this);
                itemView = newView;
            } else {
                // file
                ApkFileListItem newView = new ApkFileListItem(this.context, IconStyle.ICON_STYLE_LARGE);
                newView.initLayout();
                newView.setItemCheckedListener(this);
                itemView = newView;
            }
        }
        else {
            itemView = contentView;
        }

        // For directories, fileType is overwritten with the child count, or 0 when children are
        // null; a folder of 3 episodes gets 3.
        if(info.isDirectory) {
            ArrayList<FSFileInfo>files=VideoFileUtils.getChildren(info);
            if (files == null) {
                fileType=0;
            } else {
                fileType=files.size();
            }
            info.fileType=fileType;
        }

        ApkFileListItem itemHolder  =(ApkFileListItem)itemView;

        itemHolder.setData(info);
        itemHolder.setHasArrow(false);
        itemHolder.setHasCheckBox(!checkDisabled);
        itemHolder.setItemChecked(isSelected(position));
        itemHolder.setMusicPlaying(false);
        boolean isNew;
        // Category 1 comes from markFileStates, which may finish after the row is first drawn.
        if (info.category == 1) {
            isNew = true;
        } else {
            isNew = false;
        }
        itemHolder.setNewIndicator(isNew);
        bindItemLines(itemHolder, info);
        itemHolder.setPosition(position);
        itemHolder.refreshCheckBox();
        itemHolder.applyFileInfo(info, this.scrollListener);

        return itemHolder;
    }
}
