/*
 * Orders null first, folders before files, folders by name, and files by extension, then by name
 * when the extensions are equal.
 */
package com.tencent.mtt.browser.file.sort;

import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

public class ExtensionComparator extends FileComparator
{
	public ExtensionComparator() {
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
        	} else {
        		String ext1 = FileUtils.getFileExt(file1.fileName) ;
        		String ext2 = FileUtils.getFileExt(file2.fileName) ;
        		
        		ret = StringUtils.compareString(ext1, ext2);
            	// Only equal non-null extensions fall back to the full name: a.txt against b.txt
            	// compares the names, while a.txt against a.zip compares txt with zip.
            	if(ext1 != null && ext2 != null && ext1.equals(ext2)) {
            		ret = StringUtils.compareString(file1.fileName, file2.fileName) ;
            	}
        	}
        }
                    
        return ret;
    }
}
