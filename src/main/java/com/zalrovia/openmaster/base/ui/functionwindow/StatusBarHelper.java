/*
 * On API 19 and above, paints a colored strip behind the status bar by making the status bar
 * translucent and adding a view with id 1005 to the window's decor view. Later color calls reuse
 * that view instead of adding another. setStatusBarVisibility only shows or hides that view and
 * does nothing until setStatusBarColor has created it. One lazily created instance is shared.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarHelper {
    private static StatusBarHelper instance = null;
    
    /**
     * Looks up a framework dimension by name and returns 0 when the platform has none, which would
     * give the strip zero height.
     */
    private static int getDimenByName(Resources r, String name)
    {
        int resId = r.getIdentifier(name, "dimen", "android");
        if (resId > 0) {
            return r.getDimensionPixelSize(resId);
        } else {
            return 0;
        }
    }
    
    /**
     * Synchronized so concurrent first calls still create one instance.
     */
    public static synchronized StatusBarHelper getInstance() {
        if (null == instance) {
            instance = new StatusBarHelper();
        }
        
        return instance;
    }
    
    public void setStatusBarVisibility(Activity act, int visibility) {
        // Translucent status bars arrived in API 19, so older versions are left untouched.
        if (Build.VERSION.SDK_INT < 19) { 
            return;
        }
        
        ViewGroup decorView = (ViewGroup) act.getWindow().getDecorView(); 
        
        View dummyView = decorView.findViewById(1005); 
        if (null != dummyView) { 
            dummyView.setVisibility(visibility);
        }
    }
    
    public void setStatusBarColor(Activity act, int color, int alpha) {
        if (Build.VERSION.SDK_INT < 19) { 
            return;
        }
        
        ViewGroup decorView = (ViewGroup) act.getWindow().getDecorView(); 
        
        View dummyView = decorView.findViewById(1005); 
        // An existing strip is recolored and shown, and the return keeps the flag from being added
        // again and a second strip from being created.
        if (null != dummyView) { 
            dummyView.setVisibility(View.VISIBLE);
            dummyView.setBackgroundColor(color);
            // setAlpha takes 0 to 255 and applies to the background drawable that
            // setBackgroundColor just created.
            dummyView.getBackground().setAlpha(alpha);
            return;
        }
    
        act.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int statusbarHeight = getDimenByName(act.getResources(),
                "status_bar_height");
        FrameLayout.LayoutParams featureView = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                statusbarHeight);
        // Pins the strip to the top edge, where the translucent status bar lets it show through.
        featureView.gravity = Gravity.TOP; 
    
        View statusDummy = new View(act); 
    
        statusDummy.setLayoutParams(featureView); 
        statusDummy.setId(1005); 
    
        statusDummy.setBackgroundColor(color); 
        statusDummy.getBackground().setAlpha(alpha); 
    
        decorView.addView(statusDummy);
    }

}
