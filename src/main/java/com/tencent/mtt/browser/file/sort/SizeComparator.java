/*
 * Orders null first, folders before files, folders by name, and files by ascending fileSize.
 */
package com.tencent.mtt.browser.file.sort;

import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

public class SizeComparator extends FileComparator
{
    public SizeComparator()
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
        else if(file1.isDirectory && !file2.isDirectory)
        	ret = -1 ;
        else if(!file1.isDirectory && file2.isDirectory)
        	ret = 1;
        else {
        	if(file1.isDirectory && file2.isDirectory) {
        		ret = StringUtils.compareString(file1.fileName, file2.fileName) ;
        	} else if(file1.fileSize > file2.fileSize) {
        		ret = 1;
        	} else if(file1.fileSize >= file2.fileSize) {
        		ret = 0;
        	} else {
        		ret = -1;
        	}
        }
                    
        return ret;
    }
}
