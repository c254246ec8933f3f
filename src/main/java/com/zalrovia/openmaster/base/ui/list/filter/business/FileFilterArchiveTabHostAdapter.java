/*
 * Supplies the archive category tabs: allLabel followed by the filter_archive string array, one
 * FileFilterArchiveListViewAdapter per page, the distinct extensions present in a file list, and a
 * click report on tab selection. Extensions here are read from the file name, while the list
 * adapter reads them from the full path.
 */
package com.zalrovia.openmaster.base.ui.list.filter.business;

import android.content.Context;
import android.text.TextUtils;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterListViewAdapter;
import com.zalrovia.openmaster.base.ui.list.filter.FileFilterTabHostAdapter;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class FileFilterArchiveTabHostAdapter extends FileFilterTabHostAdapter
{
    public FileFilterArchiveTabHostAdapter(Context context, FilePageParam param)
    {
        super(context, param);
    }

    @Override
    protected FileFilterListViewAdapter createFilterAdapter(Context context, FilePageParam param, FileFilterTabHostAdapter adapter)
    {
        return  new FileFilterArchiveListViewAdapter(context, param, adapter);
    }

    /**
     * Keeps each non-empty extension once, in first-seen order, with case unchanged. For example,
     * files a.zip, b.rar and c.zip give two entries, with the one from a.zip first. A null or
     * empty list gives an empty result.
     */
    @Override
    protected ArrayList filterNamesFor(final ArrayList apks)
    {
        ArrayList filters = new ArrayList();
        if (apks != null && apks.size() > 0)
        {
            String ext;
            for (FSFileInfo apk : (ArrayList<FSFileInfo>)apks)
            {
                ext = FileUtils.getFileExt(apk.fileName);
                if (!TextUtils.isEmpty(ext) && !filters.contains(ext))
                {
                    filters.add(ext);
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
        this.filterNames.addAll(Arrays.asList(MttResources.getStringArray(R.array.filter_archive)));
    }

    @Override
    public void releaseAdapters() {
        super.releaseAdapters();
    }

    /**
     * Reports the selected tab's label under ArchiveTypeClick, only for positions inside
     * filterNames.
     */
    @Override
    public void onPageSelected(int position)
    {
        super.onPageSelected(position);

        String name;
        if (filterNames!=null && filterNames.size()>=0 && position>=0 && position<filterNames.size())
        {
            name = (String) filterNames.get(position);
            EventReporter.reportClick(context, "ArchiveTypeClick",name);
        }
    }
}
