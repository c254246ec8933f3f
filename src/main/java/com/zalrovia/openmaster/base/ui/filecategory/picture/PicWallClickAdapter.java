/*
 * A picture wall adapter for picking. When the host page is in third-call mode, a tap hands the
 * tapped file's path back through returnPickedUri instead of opening or selecting it. In every
 * other case the base click handling runs.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.browser.file.FSFileInfo;

class PicWallClickAdapter extends PicWallListAdapter {

    final FilePicWallPage owner;

    PicWallClickAdapter(FilePicWallPage filePicWallPage, Context context, FilePageParam fpParam, boolean showHeaders) {
        super(context, fpParam, showHeaders);
        this.owner = filePicWallPage;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // In third-call mode the host must be a PictureCategoryPage, or the second cast throws.
        if (((FileCategoryPage) owner.host).isThirdCallMode()) {
            ((PictureCategoryPage) owner.host).returnPickedUri(((FSFileInfo) items.get(position)).filePath);
        } else {
            super.onItemClick(parent, view, position, id);
        }
    }
}
