/*
 * Tells whether a path is one of the excluded folders Android/data, youku/offlinedata and
 * Android/obb under a storage root. While initialized is false, isExcludedPath fills a static map
 * through initExcludedPaths from StoragePathManager's roots, with nested roots removed, and then
 * looks the path up.
 */
package com.tencent.mtt.browser.file.scan;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mtt.base.utils.StoragePathManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ScanExclusions
{
    private static final String excludedDirNames[] = {
        "Android/data", "youku/offlinedata", "Android/obb"
    };
    
    private static HashMap excludedPaths = new HashMap();
    private static boolean initialized = false;

    public ScanExclusions()
    {
    }

    private static void initExcludedPaths(Context context)
    {
    	
    	if(!initialized && context != null){
    		// collect the existing excluded folders under every storage root
            ArrayList arraylist = StoragePathManager.removeNestedPaths(StoragePathManager.getAllDirs(context));
            
            File file;
            File afile;
            for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); ) {
            	file = (File) iterator.next();
            	for(int z = 0; z < excludedDirNames.length; z++) {
            		afile = new File(file, excludedDirNames[z]);
            		// Only folders that exist on disk are recorded, keyed by absolute path; for
            		// example, root /sdcard gives /sdcard/Android/data.
            		if(afile.exists() && !excludedPaths.containsKey(afile.getAbsolutePath()) )
            			excludedPaths.put(afile.getAbsolutePath(), true) ;
            	}
            }
    	}
    	
    }

    public static boolean isExcludedPath(Context context, String s)
    {
        boolean flag = false;
        
        if(context != null && !TextUtils.isEmpty(s)) {
        	initExcludedPaths(context.getApplicationContext());
        	// The lookup is exact, so /sdcard/Android/data/x, or the same folder with a trailing
        	// slash, returns false; a null context or an empty path also returns false.
        	flag = excludedPaths.containsKey(s);
        }
        return flag;
    }

}
