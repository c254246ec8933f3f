/*
 * Adapter for the video folder list. Outside edit mode, tapping a directory clears its new marker
 * and opens it through the category page. All other taps go to VideoListAdapter. Every completed
 * scan also ends the page's multi-select mode.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.base.utils.VideoFileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

class VideoFolderAdapter extends VideoListAdapter {
    final VideoListPage page;

    VideoFolderAdapter(VideoListPage page, Context context, FilePageParam pageParam) {
        super(context, pageParam);
        this.page = page;
    }

    @Override
    public void onScanned(boolean fromCompleteScan) {
        super.onScanned(fromCompleteScan);
        page.exitMultiSelect();
    }

    @Override
    public void onItemClick(AdapterView adapter, View view, int position, long id) {
        FSFileInfo info = (FSFileInfo) items.get(position);
        // In edit mode even directories go to the base handler, so a tap selects them rather than
        // opening them.
        if (isEditMode() || !info.isDirectory) {
            super.onItemClick(adapter, view, position, id);
        } else {
            clearNewMarker(info);
            // The series check picks the page: true pushes the wall page, false pushes a nested
            // folder list.
            page.category.showPage(info, VideoFileUtils.isSeriesId(context, info.title));
        }
    }
}
