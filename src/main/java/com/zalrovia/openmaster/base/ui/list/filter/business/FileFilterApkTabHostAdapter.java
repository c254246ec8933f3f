/*
 * Supplies the APK category tabs: an all label followed by the filter_apk string array, one
 * FileFilterApkListViewAdapter per page, the distinct status labels found in a file list, and a
 * click report when a tab is selected. Status labels are derived the same way as in the list
 * adapter: from the description or the app folder scanner, then through ApkUtils.getStatusText.
 * onApkStatusChanged lets a list adapter add a status at runtime, after which the tab list is
 * rebuilt in declared order.
 */
package com.zalrovia.openmaster.base.ui.list.filter.business;

import android.content.Context;
import android.text.TextUtils;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterListViewAdapter;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterTabHostAdapter;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.base.utils.ApkUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class FileFilterApkTabHostAdapter extends FileFilterTabHostAdapter
{
    public FileFilterApkTabHostAdapter(Context context, FilePageParam param)
    {
        super(context, param);
    }

    @Override
    protected FileFilterListViewAdapter createFilterAdapter(Context context, FilePageParam param, FileFilterTabHostAdapter adapter)
    {
        return new FileFilterApkListViewAdapter(context, param, adapter);
    }

    /**
     * Empty names are ignored, and a status already present leaves the tabs untouched. A new
     * status is added, then the list is rebuilt as allLabel plus those filter_apk entries that are
     * present. A status that is neither allLabel nor in filter_apk is therefore gone after the
     * rebuild.
     */
    @Override
    public void onApkStatusChanged(String newName)
    {
        if (TextUtils.isEmpty(newName))
            return;
        String status = ApkUtils.getStatusText(newName);
        LogUtils.d("apk-filter", "onApkStatusChanged: status[" + newName + "], mFilters: "+this.filterNames);
        if (!this.filterNames.contains(status))
        {
            this.filterNames.add(status);
            // keep only the known filters, in their declared order
            ArrayList showFilters = new ArrayList();
            showFilters.add(allLabel);
            showFilters.addAll(Arrays.asList(MttResources.getStringArray(R.array.filter_apk)));
            Iterator it = showFilters.iterator();
            while (it.hasNext())
            {
                if (!this.filterNames.contains((String) it.next()))
                    it.remove();
            }
            this.filterNames.clear();
            this.filterNames.addAll(showFilters);
            notifyDataSetChanged();
        }
    }

    /**
     * Collects distinct status labels in first-seen order. Files with no description and no
     * scanner result are skipped, and a null or empty list gives an empty result. For example, two
     * APKs whose descriptions map to the same status add only one entry.
     */
    @Override
    protected ArrayList filterNamesFor(final ArrayList files)
    {
        ArrayList filters = new ArrayList();
        if (files != null && files.size() > 0)
        {
            String ext;
            for (FSFileInfo apk : (ArrayList<FSFileInfo>)files)
            {
                ext = apk.description;
                if (ext == null)
                {
                    ext = ComponentProvider.getAppFolderScanner(context).getApkVersionOrDefault(apk.filePath, ext);
                }

                if (!TextUtils.isEmpty(ext))
                {
                    String name = ApkUtils.getStatusText(ext);
                    if (!filters.contains(name))
                        filters.add(name);
                }
            }
        }
        return filters;
    }

    @Override
    public void reloadFilters()
    {
    }

    @Override
    protected void loadFilterNames()
    {
        this.filterNames.clear();
        this.filterNames.add(allLabel);
        this.filterNames.addAll(Arrays.asList(MttResources.getStringArray(R.array.filter_apk)));
    }

    @Override
    public void releaseAdapters() {
        super.releaseAdapters();
    }

    /**
     * Reports the selected tab's label under ApkTypeClick; positions outside filterNames are not
     * reported.
     */
    @Override
    public void onPageSelected(int position)
    {
        super.onPageSelected(position);

        String name;
        if (filterNames!=null && filterNames.size()>=0 && position>=0 && position<filterNames.size())
        {
            name = (String) filterNames.get(position);
            EventReporter.reportClick(context, "ApkTypeClick",name);
        }
    }
}
