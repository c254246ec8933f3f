/*
 * Labels each document entry in a filtered list by its lowercased file extension, read from the
 * full path, for matching against the document tabs; views are built by the base adapter.
 */
package com.zalrovia.openmaster.base.ui.list.filter.business;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterListViewAdapter;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterTabHostAdapter;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

public class FileFilterDocListViewAdapter extends FileFilterListViewAdapter
{
    public FileFilterDocListViewAdapter(Context context, FilePageParam param, FileFilterTabHostAdapter adapter)
    {
        super(context, param, adapter);
    }

    /**
     * A null extension stays null instead of reaching toLowerCase.
     */
    @Override
    protected String getItemName(FSFileInfo apk)
    {
        // Lowercased like the tab names, so "X.DOCX" matches the "doc" tab.
        String ext = FileUtils.getFileExt(apk.filePath);
        return ext == null ? null : ext.toLowerCase();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return super.getView(position, convertView, parent);
    }
}
