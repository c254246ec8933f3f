/*
 * A list page for one filter tab that narrows its items to those whose display name contains the
 * tab's filter text. Loading and change detection both post the unfiltered items to the owning tab
 * host on the main thread. The tab host stores them as the shared data and then this page
 * refilters. Subclasses supply the name that is matched. Clicks and content refreshes are
 * forwarded to the tab host.
 */
package com.zalrovia.openmaster.base.ui.list.filter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.RecentFileEntries;
import com.zalrovia.openmaster.base.ui.list.filter.business.FileFilterDocTabHostAdapter;
import com.tencent.common.utils.LogUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;

abstract public class FileFilterListViewAdapter extends FileListPage {

    private String filterText = "";
    protected FileFilterTabHostAdapter tabHostAdapter = null;

    public FileFilterListViewAdapter(Context c, FilePageParam pageParam, FileFilterTabHostAdapter tabHostAdapter) {
        super(c, pageParam);
        this.tabHostAdapter = tabHostAdapter;
    }

    protected abstract String getItemName(FSFileInfo file);

    /**
     * Loading also posts the current items to the tab host, which resets its data and refilters.
     */
    @Override
    public boolean loadData() {
        boolean ret = super.loadData();
        postApplyData(items);
        return ret;
    }

    /**
     * Empty text is ignored, so the previous filter stays in place.
     */
    public void setFilterText(String filterText) {
        if (TextUtils.isEmpty(filterText)) {
            return;
        }
        this.filterText = filterText;
        applyFilter();
    }

    @Override
    public boolean updateIfChanged(ArrayList lastItems) {
        // Only the filtered copy is compared with the current items, while the unfiltered list is
        // what gets posted to the tab host.
        ArrayList<FSFileInfo> copy = new ArrayList<FSFileInfo>(lastItems);
        filterData(copy);
        boolean changed = super.updateIfChanged(copy);
        if (changed) {
            postApplyData(lastItems);

        }
        return changed;
    }

    @Override
    public void refreshViews() {
        super.refreshViews();
    }

    public void applyFilter() {
        filterData(items);
    }

    @Override
    protected void refreshContent() {
        tabHostAdapter.updateTabState();
    }

    // 过滤数据
    private void filterData(ArrayList<FSFileInfo> mFileInfoList) {
        if (mFileInfoList == null || mFileInfoList.size() <= 0) {
            return;
        }
        if (filterText.equalsIgnoreCase(FileFilterDocTabHostAdapter.allLabel)) {
            // 全部数据，无需过滤
        } else if (TextUtils.isEmpty(filterText)) {
            // 过滤字串为空，无需过滤
        } else {
            LogUtils.d("apk-filter", "FileFilterListViewAdapter:: filteData-mFilterString[" + filterText + "]");
            ArrayList<FSFileInfo> copy = new ArrayList<FSFileInfo>(mFileInfoList);
            // 如果过滤字串有,按过滤字串过滤
            for (FSFileInfo fi : copy) {
                if (StringUtils.isStringEqual(fi.filePath, "__.separator") || StringUtils.isStringEqual(fi.filePath,
                        RecentFileEntries.recentDocTitle)) {
                    continue;
                }
                String name = getItemName(fi);
                if (!TextUtils.isEmpty(name) && name.contains(filterText)) {
                    continue;
                } else {
                    mFileInfoList.remove(fi);
                }
            }
            copy.clear();
            onItemsPrepared(mFileInfoList);
            LogUtils.d("apk-filter", "FileFilterListViewAdapter:: filteData-end[" + mFileInfoList + "]");
        }
    }

    /**
     * Replaces the contents of items rather than the list itself; null is ignored.
     */
    public void setSourceData(ArrayList<FSFileInfo> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            resetSelectedFlags();
        }
    }

    public void postApplyData(ArrayList<FSFileInfo> listData) {
        // Through this method applyData runs on the main thread: off it, the work is posted via
        // FilterRefreshTask, and on it, the work runs at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new FilterRefreshTask(this, listData));
        } else {
            applyData(listData);
        }
    }

    final void applyData(ArrayList<FSFileInfo> listData) {
        tabHostAdapter.setAllData(listData);
        applyFilter();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The position indexes the filtered items, so the tab host receives the clicked file as
        // shown.
        tabHostAdapter.onFileInfoClicked((FSFileInfo) items.get(position));
    }
}
