/*
 * Starts the function screens by packing a FilePageParam, a window id and mode flags into an
 * Intent's extras under fixed keys and handing the Intent to startActivitySafely. openFunctionPage
 * and openFilePage build on the helpers below. openTransparentPage sends the same extras as a
 * non-third-call open, but to the transparent activity.
 */
package com.zalrovia.openmaster.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.functionwindow.transparent.FunctionTransparentActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.storage.StoragePaths;

import java.util.ArrayList;

public class FilePageLauncher {
	/**
	 * Activities launch normally with a scale-in transition, while any other context needs
	 * FLAG_ACTIVITY_NEW_TASK to start an activity. Any exception, such as a missing activity, is
	 * printed and swallowed, so callers get no failure signal.
	 */
	public static void startActivitySafely(Context context, Intent intent) {
        try {
            if ( context instanceof Activity ) {
                Activity activity= (Activity)context;
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.activity_scale_in,R.anim.activity_no_anim);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
	
	/**
	 * Always opens in normal mode, with thirdCallMode false.
	 */
	public static void openFunctionPage(Context context, FilePageParam param, int tab) { 
    	openFunctionPageWithMode(context, param, tab ,false);
    }
	
	/**
	 * Unlike openFunctionPageWithMode, the window id here is the fixed 4017, and the caller's
	 * sdCardMode and source file list travel along; thirdCallMode is not set.
	 */
	private static void openFunctionPageWithFiles(Context context, FilePageParam param, int sdCardMode ,ArrayList srcfiles) {
    	Intent intent = new Intent();  
        Bundle bundle=new Bundle();  
        bundle.putInt("windowId", 4017);  
        bundle.putParcelable("normalPageParams", param);
        bundle.putInt("sdCardMode", sdCardMode);
        bundle.putParcelableArrayList("srcfiles", srcfiles);
        intent.putExtras(bundle);  
        intent.setClass(context, FunctionActivity.class);
        startActivitySafely(context, intent);
    }
	
    
    public static void openFunctionPageWithMode(Context context, FilePageParam param, int tab ,boolean bThirdCallMode) {
    	Intent intent = new Intent();  
        Bundle bundle=new Bundle();  
        bundle.putParcelable("normalPageParams", param);
        bundle.putInt("windowId", tab);  
        bundle.putBoolean("thirdCallMode", bThirdCallMode);
        intent.putExtras(bundle);  
        intent.setClass(context, FunctionActivity.class);
        startActivitySafely(context, intent);
    }
    
    /**
     * Paths that StoragePaths.isAllowedPath rejects are still opened, only with needPassword set
     * on the param; sdCardMode is 0 and no source files are passed.
     */
    public static void openFilePage(Context context, String rootPathString) {
        FilePageParam normalParam =  FilePageParams.pageForPath(context,rootPathString, true); 
    	
        if(!StoragePaths.isAllowedPath(rootPathString,true))
        {
        	normalParam.needPassword = true;
        }
        
    	openFunctionPageWithFiles(context, normalParam, 0, null);
    }
    
	public static void openTransparentPage(Context context, FilePageParam param, int tab) {
		Intent intent = new Intent();  
        Bundle bundle=new Bundle();  
        bundle.putParcelable("normalPageParams", param);
        bundle.putInt("windowId", tab);
        bundle.putBoolean("thirdCallMode", false);
        intent.putExtras(bundle);  
        intent.setClass(context, FunctionTransparentActivity.class);
        startActivitySafely(context, intent);
    
	}
}
