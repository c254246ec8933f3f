/*
 * Supplies the document category tabs: allLabel followed by the filter_doc string array, one
 * FileFilterDocListViewAdapter per page, the document types found in a file list, and a click
 * report on tab selection. Types found in files are lowercased and collapsed by normalizeDocType,
 * so variants of one format share a tab name.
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

public class FileFilterDocTabHostAdapter extends FileFilterTabHostAdapter
{
    public FileFilterDocTabHostAdapter(Context context, FilePageParam param)
    {
        super(context, param);
    }

    /**
     * Maps any extension containing doc, ppt or xls to that three-letter name, testing in that
     * order, and returns other extensions unchanged. For example, docx gives doc, xlsm gives xls,
     * and pdf stays pdf. The argument must be non-null.
     */
    private String normalizeDocType(String ext)
    {
        if (ext.contains("doc"))
            ext = "doc";
        else if (ext.contains("ppt"))
            ext = "ppt";
        else if (ext.contains("xls"))
            ext = "xls";
        return ext;
    }

    @Override
    protected FileFilterListViewAdapter createFilterAdapter(Context context, FilePageParam param, FileFilterTabHostAdapter adapter)
    {
        return new FileFilterDocListViewAdapter(context, param, adapter);
    }

    /**
     * Lowercases before normalizing, so DOCX and docx both become doc. Each resulting type is kept
     * once, in first-seen order, and empty extensions are skipped.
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
                ext = FileUtils.getFileExt(apk.fileName);
                if (!TextUtils.isEmpty(ext))
                {
                    String name = normalizeDocType(ext.toLowerCase());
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
        this.filterNames.addAll(Arrays.asList(MttResources.getStringArray(R.array.filter_doc)));
    }

    @Override
    public void releaseAdapters() {
        super.releaseAdapters();
    }

    /**
     * Reports the selected tab's label under DocTypeClick when the position lies within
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
            EventReporter.reportClick(context, "DocTypeClick",name);
        }
    }
}
