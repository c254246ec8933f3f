/*
 * Orders null first, folders before files, and entries of the same kind by
 * StringUtils.compareString on their names.
 */
package com.tencent.mtt.browser.file.sort;

import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

public class NameComparator extends FileComparator
{
    public NameComparator()
    {
    }
    
	@Override
	public int doCompare(FSFileInfo file1, FSFileInfo file2)
	{
		
		int ret = -1 ;
		
        // A null first argument is handled before the second is checked, so two nulls give -1,
        // never 0.
        if(file1 == null)
        	ret = -1 ;
        else if(file2 == null)
        	ret = 1 ;
        else if(file1.isDirectory && !file2.isDirectory)
        	ret = -1 ;
        else if(!file1.isDirectory && file2.isDirectory)
        	ret = 1;
        else
        	ret = StringUtils.compareString(file1.fileName, file2.fileName) ;
                    
        return ret;
    }
}
