/*
 * Handles taps in the album tab of the picture screen. In edit mode a tap goes to the base adapter
 * for selection. Otherwise the tapped album opens on the owning category page through the tab
 * host, and a click event is reported first when it is the recent-pictures entry.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.RecentFileEntries;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.mtt.browser.file.FSFileInfo;

class AlbumListPage
    extends PictureAlbumAdapter
{
    /**
     * Tab that created this page; its categoryPage field is where albums are opened.
     */
    final PictureTabPage tabHost;
    
    AlbumListPage(PictureTabPage host, Context context, FilePageParam param)
    {
        super(context, param);
        this.tabHost = host;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        if (isEditMode())
        {
            super.onItemClick(parent, view, position, id);
        }
        else
        {
            FSFileInfo info = (FSFileInfo)this.items.get(position);
            // The null check on fileName keeps equals from throwing, and only the recent-pictures
            // entry is counted.
            if ((info.fileName != null) && (info.fileName.equals(RecentFileEntries.recentPicTitle))) {
                EventReporter.reportClick(this.context, "RecentPicClicks", null);
            }
            clearNewMarker(info);
            this.tabHost.categoryPage.openFile(info);
        }
    }
}
