/*
 * Orders null first and the rest by lastModified, newest first, with no rule putting folders
 * before files. FileComparator.compareFiles reverses the result for this comparator whenever
 * reverse is set, whatever kinds the entries are.
 */
package com.tencent.mtt.browser.file.sort;

import com.tencent.mtt.browser.file.FSFileInfo;

public class TimeComparator extends FileComparator
{
    public TimeComparator()
    {
    }
    
	@Override
	public int doCompare(FSFileInfo file1, FSFileInfo file2)
	{
		int ret = -1 ;
		
        if(file1 == null)
        	ret = -1 ;
        else if(file2 == null)
        	ret = 1 ;
        else
        {
        	// larger values come first
        	if(file1.lastModified > file2.lastModified)
        		ret = -1 ;
        	else if(file1.lastModified < file2.lastModified)
        		ret = 1 ;
        	else 
        		ret = 0 ;
        }
                    
        return ret;
    }
}
