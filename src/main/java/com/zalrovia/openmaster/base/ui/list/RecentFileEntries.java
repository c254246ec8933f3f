/*
 * Prepends two entries to a file list: a directory entry named and pathed by the recent-documents
 * string, with FilePageParams.recentDocPage() as its extras, and a hidden separator. When the
 * category provider returns recent files with a non-empty first path, that path goes into fileExt
 * and lastModified is set to Long.MIN_VALUE.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.List;

public class RecentFileEntries {
	public static final String recentDocTitle = MttResources.getString(com.filemanager.guru.R.string.file_recent_doc);
	public static final String recentPicTitle = MttResources.getString(com.filemanager.guru.R.string.file_recent_pic);
	
	public static void addRecentEntries(Context context, List fileList)
	{
        FSFileInfo fdir = new FSFileInfo();
        fdir.fileName = recentDocTitle;
        fdir.filePath = recentDocTitle;
        fdir.isDirectory = true;
        fdir.isHidden = false;
        
        ArrayList<FSFileInfo> recentList = ComponentProvider.getFileCategoryProvider(context).getRecentFiles();
        if(recentList != null && recentList.size() > 0){
        	FSFileInfo info = recentList.get(0);
            if(info != null && !TextUtils.isEmpty(info.filePath)){
            	fdir.fileExt = info.filePath;
                fdir.lastModified = Long.MIN_VALUE;
            }
        }
        fdir.extras = FilePageParams.recentDocPage();
        // Inserting at 0 and then at 1 puts the directory entry first and the separator right
        // after it, shifting existing items down by two.
        fileList.add(0, fdir);
        
        FSFileInfo separator = new FSFileInfo();
        separator.fileName = "__.separator";
        separator.filePath = "__.separator";
        separator.isHidden = true;
        
        fileList.add(1, separator);
	}
}
