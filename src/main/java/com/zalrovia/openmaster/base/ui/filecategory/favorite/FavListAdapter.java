/*
 * Favorites list adapter over FileListPage. loadFileList reads the sorted favorites from the
 * shared FavDataManager, and getView renders each one as a small-icon item with a checkbox. A
 * click opens a folder outside edit mode. While the toolbar is in mode 2, its tool buttons are
 * enabled only when at least one item is selected; this is updated on each check and on
 * select-all.
 */
package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.IconStyle;
import com.zalrovia.openmaster.base.ui.list.SeparatorView;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;

public class FavListAdapter extends FileListPage {

    private FavDataManager dataManager = null;

    public FavListAdapter(Context context, FilePageParam filePageParam) {
        super(context, filePageParam);
        dataManager = ComponentProvider.getFavoriteManager(this.context);
    }

    @Override
    public void onItemsPrepared(ArrayList arraylist) {

    }

    @Override
    public void onItemChecked(boolean flag, int i) {
        super.onItemChecked(flag, i);
        // Example: checking one item gives countSelected 1 and enables the buttons. Unchecking it
        // gives 0 and disables them again.
        if (toolbar.getMode() == 2)
        {
            toolbar.setToolButtonBarState(countSelected() > 0);
        }

    }

    @Override
    protected void updateToolbarMode(boolean flag, int i) {
        // Switches into mode 2 only when flag is true and the toolbar is not already there. A
        // false flag leaves the mode alone, and i is not used.
        if (toolbar != null && flag && toolbar.getMode() != 2)
        {
            toolbar.setMode((byte)2);
        }
    }

    @Override
    public void setAllSelected(boolean flag) {
        super.setAllSelected(flag);
        if (toolbar.getMode() == 2)
        {
            toolbar.setToolButtonBarState(countSelected() > 0);
        }
    }

    @Override
    protected ArrayList loadFileList() {
        // The cast holds because getFileInfos always builds and returns an ArrayList.
        return (ArrayList) dataManager.getFileInfos();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1;
        ApkFileListItem apkfilelistitem;
        FSFileInfo fsfileinfo;
        fsfileinfo = (FSFileInfo) items.get(i);
        // A recycled view is reused unless it is a SeparatorView. Otherwise a new ApkFileListItem
        // is built and reports checks to this adapter. Any reused view must already be an
        // ApkFileListItem for the cast below.
        if (view != null && !(view instanceof SeparatorView)) {
            view1 = view;
        } else {
            apkfilelistitem = new ApkFileListItem(context, IconStyle.ICON_STYLE_SMALL);
            apkfilelistitem.initLayout();
            apkfilelistitem.setItemCheckedListener(this);
            view1 = apkfilelistitem;
        }
        apkfilelistitem = (ApkFileListItem) view1;
        // Every display property is set again on each bind, so a recycled item does not keep the
        // previous row's state.
        apkfilelistitem.setIconStyle(IconStyle.ICON_STYLE_SMALL);
        apkfilelistitem.setData(fsfileinfo);
        apkfilelistitem.setHasArrow(false);
        apkfilelistitem.setHasCheckBox(true);
        apkfilelistitem.setNewIndicator(false);
        apkfilelistitem.setItemChecked(isSelected(i));
        bindMusicState(apkfilelistitem, fsfileinfo);
        bindItemLines(apkfilelistitem, fsfileinfo);
        apkfilelistitem.loadIconIfNeeded();
        apkfilelistitem.calculateFolderSize();
        apkfilelistitem.applyFileInfo(fsfileinfo, scrollListener);
        apkfilelistitem.setPosition(i);
        return view1;

    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        FSFileInfo fsfileinfo = (FSFileInfo) items.get(i);
        // A folder opens a file page only outside edit mode. In edit mode, and for plain files,
        // the base class handles the click.
        if (fsfileinfo.isDirectory && !isEditMode())
        {
            FilePageLauncher.openFilePage(context, fsfileinfo.filePath);
        } else
        {
            super.onItemClick(adapterview, view, i, l);
        }
    }
}
