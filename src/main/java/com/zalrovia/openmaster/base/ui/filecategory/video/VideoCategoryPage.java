/*
 * Hosts the video category's pages. onShow builds the top-level list page. showPage pushes either
 * a thumbnail wall page or a folder list page for a chosen entry. The wall and folder pages are
 * each created once and then reused, getting a fresh page parameter on every call. Key handling
 * lets the base class act first, then refreshes the top-level list.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.content.Context;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.VideoFileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

public class VideoCategoryPage extends FileCategoryPage {
	private VideoListPage listPage;
    private VideoWallPage wallPage;
    private VideoListPage folderListPage;
    
    public VideoCategoryPage(Context context) {
		super(context);
	}

	@Override
	public void onShow() {
		super.onShow();
		listPage = (VideoListPage) createPage(VideoListPage.class);
		listPage.setPageParam(this.getFilePageParam());
		setInitialPage(listPage);
	}
    
	public void showPage(FSFileInfo info, boolean isFile) {
		FilePageParam pageParam;
		// An entry that already carries a page parameter in extras uses it as is. Otherwise a
		// type-3 parameter with source type 6 is built from the entry's title and children.
		if (info.extras instanceof FilePageParam) {
			pageParam = (FilePageParam) info.extras;
		} else {
			pageParam = FilePageParams.pageForType((byte) 3);
            pageParam.sourceType = 6;
            pageParam.title = info.title;
            pageParam.showFolders = true;
			// Hidden files are shown only when the title equals VideoFileUtils.videoDirectoryName
			// or wxVideoTitle. That flag later chooses the sort order in the adapters.
			pageParam.showHidden = StringUtils.isStringEqual(info.title,
                    VideoFileUtils.videoDirectoryName) || StringUtils.isStringEqual(info.title,
                    VideoFileUtils.wxVideoTitle);
            pageParam.extras = new Bundle();
            // The children are stored under "movieInfos". Both adapters' loadFileList fall back to
            // this list when source type is 6 and their items are empty.
            pageParam.extras.putParcelableArrayList("movieInfos", VideoFileUtils.getChildren(info));
		}

        // VideoFolderAdapter passes whether the folder title is a series id, so series folders
        // open as a wall and other folders open as a nested list.
        if (isFile) {
            if (wallPage == null) {
                wallPage = (VideoWallPage) createPage(VideoWallPage.class);
            }
            wallPage.setPageParam(pageParam);
            this.pushPage(wallPage);
        } else {
            if (this.folderListPage == null) {
                folderListPage = (VideoListPage) createPage(VideoListPage.class);
            }

            this.folderListPage.setPageParam(pageParam);
            this.pushPage(this.folderListPage);
        }
    }

    @Override
    public boolean handleKey(int keyCode) {
    	boolean ret = super.handleKey(keyCode);
		// listPage is assigned in onShow, so this expects onShow to have run before any key
		// arrives.
		this.listPage.onDataChanged();
        return ret;
    }

    @Override
	public void onResume() {
    	super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
