/*
 * Opens a tapped album from the album list by passing its entry to the owner page's parent page.
 * In edit mode the tap goes to the base adapter's selection handling instead. A tap on the
 * recent-pictures entry is also reported as a click event.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.RecentFileEntries;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.mtt.browser.file.FSFileInfo;

class AlbumItemClickAdapter extends PictureAlbumAdapter {

    final PictureAlbumListPage ownerPage;

    AlbumItemClickAdapter(PictureAlbumListPage page, Context context, FilePageParam pageParam) {
        super(context, pageParam);
        this.ownerPage = page;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (isEditMode()) {
            super.onItemClick(parent, view, position, id);
            return;
        }
        FSFileInfo file = (FSFileInfo) items.get(position);
        // The entry is matched by file name, so a null name is checked first and simply skips the
        // report.
        if (file.fileName != null && file.fileName.equals(RecentFileEntries.recentPicTitle)) {
            EventReporter.reportClick(this.context, "RecentPicClicks", null);
        }
        // Clears the new marker before the page is opened, so the row no longer shows it when the
        // list is drawn again.
        clearNewMarker(file);
        this.ownerPage.parentPage.openFile(file);
    }
}
