/*
 * Labels each APK entry in a filtered list with a status text, so the entry can be matched against
 * the APK tabs. It also reports a newly seen status back to the tab host. The label comes from the
 * entry's description, or from the app folder scanner when the description is null, and is then
 * passed through ApkUtils.getStatusText.
 */
package com.zalrovia.openmaster.base.ui.list.filter.business;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterListViewAdapter;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterTabHostAdapter;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.base.utils.ApkUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

public class FileFilterApkListViewAdapter extends FileFilterListViewAdapter
{
    public FileFilterApkListViewAdapter(Context context, FilePageParam param, FileFilterTabHostAdapter adapter)
    {
        super(context, param, adapter);
    }

    /**
     * Returns null when neither source gives a non-empty string, so the entry gets no status
     * label. The scanner is handed the still-null name as its default.
     */
    @Override
    protected String getItemName(FSFileInfo apk)
    {
        String name = apk.description;

        if (name == null)
        {
            name = ComponentProvider.getAppFolderScanner(context).getApkVersionOrDefault(apk.filePath, name);
        }

        LogUtils.d("apk-filter", "FileFilterApkListViewAdapter:: getFileFilter["+apk.fileName+" : "+name+"]");
        if (TextUtils.isEmpty(name))
            return null;
        return ApkUtils.getStatusText(name);
    }

    /**
     * Forwards the raw name to the tab host, which converts it to status text and may add a tab
     * for it.
     */
    @Override
    public void onFilterChanged(String name)
    {
        FileFilterApkListViewAdapter.this.tabHostAdapter.onApkStatusChanged(name);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return super.getView(position, convertView, parent);
    }
}
