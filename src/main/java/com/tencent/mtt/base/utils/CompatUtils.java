/*
 * Groups small platform helpers that each stand alone: a storage manager lookup, an overlay window
 * feature request, GIF drawable start and stop, a GIF header check on a file, and hiding the
 * action bar or navigation bar. The hide helpers and the header check catch their exceptions and
 * report the outcome as a boolean instead of throwing.
 */
package com.tencent.mtt.base.utils;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.Window;

import com.tencent.smtt.image.gif.GifDrawable;

import java.io.FileInputStream;

public class CompatUtils {
	/**
	 * get storage manager of device <br>
	 * this function only support ABOVE Android.OS version GINGERBREAD(API level:9)
	 * 
	 * @param ctx
	 *            Context object
	 * @return StorageManager object
	 */
	@TargetApi(9)
	public static StorageManager getStorageManager(Context ctx ) {
		
			return (StorageManager) ctx.getSystemService(Context.STORAGE_SERVICE);
	}
	
	/**
	 * request action bar overlay feature
	 * 
	 * @param activity
	 */
	@TargetApi(11)
	public static void requestOverlayFeature(final Activity activity) {
		// Window.requestWindowFeature must be called before the activity sets its content view,
		// otherwise the platform throws.
		activity.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
	}
    
    public static void startGif(GifDrawable drawable) {
        drawable.start();
    }
    
	public static boolean isGifFile(String fileName) {
		boolean isGif = false;
		FileInputStream fis = null;
		try {
			// 可能文件不存在
			fis = new FileInputStream(fileName);
			
			byte[] bytes = new byte[3];
			int i = fis.read(bytes);
			// Only the first three bytes are compared; a missing file or one shorter than three
			// bytes gives false.
			if(i == 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
				isGif = true;
			}
		} catch (Exception e) {
		} finally {
			if(fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					// A failed close also turns an earlier positive result into false.
					isGif = false;
				}
					
			}
			
		}
		return isGif;
	}
    
    public static void stopGif(GifDrawable drawable)
    {
        drawable.stop();
    }
    
    @TargetApi(11)
    public static boolean hideActionBar(Activity activity) {
    	boolean ret = false;
    	ActionBar actionBar = activity.getActionBar() ;
    	if(actionBar != null) {
    		try {
    			// If either reflective call throws, the catch skips hide() and the method returns
    			// false, leaving the action bar visible.
    			ReflectUtils.invokeMethod(actionBar, "setTabsShowAtBottom",
                        new Class[] { Boolean.class },
                        Boolean.valueOf(true));
                ReflectUtils.invokeMethod(actionBar, "setActionBarViewCollapsable",
                        new Class[] { Boolean.class },
                        Boolean.valueOf(true));
				actionBar.hide();
				ret = true;	
			} catch (Exception e) {}
    	}
    	return ret;	
    }
    
    @TargetApi(14)
    public static boolean hideNavigationBar(Activity activity) {
    	boolean ret = false;
    	try {
    		// setSystemUiVisibility replaces the whole flag set, so any other visibility flags on
    		// the decor view are cleared.
    		activity.getWindow().getDecorView()
            .setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    		ret = true;
		} catch (Exception e) {}
        return ret;
    }

}
