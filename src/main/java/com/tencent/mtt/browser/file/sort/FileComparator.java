package com.tencent.mtt.browser.file.sort;

import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.Comparator;

/**
 * Base class for the four sort orders. Subclasses supply doCompare, and reverse ordering is
 * applied on top of it here.
 */
public abstract class FileComparator
    implements Comparator
{
	private boolean reverse = false;
	
    public FileComparator()
    {
    }

    /**
     * Maps 0 to name, 1 to time, 2 to size and 3 to extension order. Any other value returns null,
     * so callers must check the result.
     */
    public static FileComparator create(int sortMethod) {
    	
    	FileComparator comparator = null ;
    	
    	switch (sortMethod)
        {
        case 0:
            comparator = new NameComparator();
            break;

        case 1:
            comparator = new TimeComparator();
            break;
            
        case 2:
        	comparator = new SizeComparator();
        	break;
        	
        case 3:
        	comparator = new ExtensionComparator();
        	break;
        	
        default:
        	break ;
        }
    	
    	return comparator ;
    }
    
    public abstract int doCompare(FSFileInfo fileinfo, FSFileInfo fileinfo1);
    
    public int compareFiles(FSFileInfo file1, FSFileInfo file2)
    {
    	// Only results of exactly 1 or -1 are flipped below. Any other nonzero value from
    	// doCompare keeps its sign when reversed.
    	int ret = doCompare(file1, file2);
        	
        if(reverse)
        {
        	// folders stay ahead of files unless both entries are of the same kind
        	if(this instanceof TimeComparator || (!file1.isDirectory && !file2.isDirectory) || (file1.isDirectory && file2.isDirectory))
        	{
        		if(ret == 1)
        			ret = -1 ;
        		else if(ret == -1)
        			ret = 1;
        	}
        }
                    
        return ret;
    }

    public void setReverse(boolean bReverse) {
    	reverse = bReverse ;
    }
    
	/**
	 * Both arguments must be FSFileInfo instances, or the casts throw ClassCastException.
	 */
	@Override
	public int compare(Object o1, Object o2) {
		FSFileInfo f1 = (FSFileInfo) o1 ;
		FSFileInfo f2 = (FSFileInfo) o2 ;
		
		return compareFiles(f1, f2) ;
	}
}
