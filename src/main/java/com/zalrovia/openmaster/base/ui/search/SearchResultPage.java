/*
 * List page that shows file search results. search starts one background FileSearchTask thread on
 * first use and submits each query to it; the task is given a SearchHandler, whose messages
 * replace the items. Entries added through addFileInfos are also reported to the callback. Rows
 * are drawn as small-icon ApkFileListItem views, and release discards the task, so a later search
 * starts a new one.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.IconStyle;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;

public class SearchResultPage extends FileListPage {

    /**
     * Built with the page, so its messages run on the looper of the constructing thread.
     */
    private SearchHandler handler = new SearchHandler(this);
    private FileSearchTask searchTask = null;
    SearchCallback callback = null;

    public SearchResultPage(Context c, FilePageParam p) {
        super(c, p);
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {
        super.release();
        if (searchTask != null) {
            searchTask.release();
            searchTask = null;
        }
    }

    public void search(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // The thread is started once and reused; later calls only submit a new condition
            // carrying the keyword and the page's fileType.
            if (searchTask == null) {
                searchTask = new FileSearchTask(context, handler);
                new Thread(searchTask).start();
            }
            SearchCondition condition = new SearchCondition();
            condition.keyword = keyword;
            condition.fileType = pageParam.fileType;
            searchTask.submit(condition);
        }

    }

    @Override
    public void addFileInfos(ArrayList items) {
        super.addFileInfos(items);
        // Reports a finished, successful search with the total item count after the base has added
        // the entries.
        if (callback != null) {
            callback.onSearchUpdate(true, true, this.items.size());
        }
    }

    @Override
    protected ArrayList loadFileList() {
        return new ArrayList();
    }

    public void cancelSearch() {
        if (searchTask != null) {
            searchTask.cancelSearch();
        }
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        FSFileInfo info = (FSFileInfo) items.get(pos);
        // A new row is built only when no view is passed in. Every field is set below on each
        // call, so a recycled row keeps nothing from its previous item.
        if (v == null) {
            v = new ApkFileListItem(context, IconStyle.ICON_STYLE_SMALL);
            ((ApkFileListItem) v).initLayout();
            ((ApkFileListItem) v).setItemCheckedListener(this);
        }
        ApkFileListItem item = (ApkFileListItem) v;
        item.setIconStyle(IconStyle.ICON_STYLE_SMALL);
        item.setData(info);
        item.setHasArrow(false);
        item.setHasCheckBox(!checkDisabled);
        item.setNewIndicator(false);
        item.setItemChecked(isSelected(pos));
        bindItemLines(item, info);
        item.loadIconIfNeeded();
        item.calculateFolderSize();
        item.applyFileInfo(info, scrollListener);
        item.setPosition(pos);
        return v;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int i, long l) {
        FSFileInfo f = (FSFileInfo) items.get(i);
        // Directories open as a new file page by path rather than inside this list. Files go to
        // the base handler, and then the keyboard is hidden if a list view exists.
        if (f.isDirectory) {
            FilePageLauncher.openFilePage(context, f.filePath);
        } else {
            super.onItemClick(parent, view, i, l);
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null && listView != null) {
                manager.hideSoftInputFromWindow(listView.getWindowToken(), 0);
            }

        }
    }
}
