/*
 * Tracks an integer flag set per window through WindowFlagState objects, which apply fullscreen as
 * flags change. addFlag and removeFlag resolve the state for a window, or for the activity's
 * window when none is given. A state is registered in mStates on its first add and dropped once
 * its flags reach zero. mListeners is read by each state when it notifies. An Application context
 * has no window and is ignored.
 */
package com.tencent.mtt.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class WindowFlagManager {
    /**
     * Set only when a newly created state reports isFullscreenEnabled; used as a fast path for
     * repeated calls on the same window.
     */
    private WindowFlagState mCurrentState;
    private Vector mPendingWindows;
    private ArrayList mStates;
    /**
     * Package-private so WindowFlagState can read it when notifying.
     */
    ArrayList mListeners;
    private static WindowFlagManager sInstance;
    
    private WindowFlagManager() {
        mCurrentState = null;
        mPendingWindows = new Vector();
        mStates = new ArrayList();
        mListeners = new ArrayList();
    }
    
    /**
     * Created lazily without synchronization.
     */
    public static WindowFlagManager getInstance() {
        if (sInstance == null) {
            sInstance = new WindowFlagManager();
        }
        
        return sInstance;
    }
    
    private WindowFlagState getWindowState(Context context, Window window) {
        if (context instanceof Application) {
            return null;
        } else {
            if (window == null) {
                // Callers passing no window must pass an Activity context, since any other
                // non-Application context fails this cast.
                Activity activity = ((Activity) context);
                if (activity == null || activity.getWindow() == null) {
                    return null;
                } else {
                    window = activity.getWindow();
                }
            }
            
            if (mCurrentState == null || mCurrentState.getWindow() != window) {
                WindowFlagState windowState;
                
                // Looks up an existing state by window identity. When none matches, a fresh
                // unregistered state is returned: addFlag registers it, while removeFlag changes
                // nothing and discards it.
                for (Iterator it = mStates.iterator(); it.hasNext();) {
                    windowState = (WindowFlagState) it.next();
                    if (windowState.getWindow() == window) {
                        return windowState;
                    }
                }
                
                windowState = new WindowFlagState(this, window);
                if (windowState.isFullscreenEnabled()) {
                    mCurrentState = windowState;
                }
                return windowState;
            } else {
                return mCurrentState;
            }
        }
    }
    
    public void addFlag(Context context, Window window, int flag) {
        WindowFlagState windowFlagState = getWindowState(context, window);
        if (windowFlagState != null) {
            if (!mStates.contains(windowFlagState)) {
                mStates.add(windowFlagState);
            }
            windowFlagState.addFlags(flag);
        }
    }
    
    public void removeFlag(Context context, Window window, int flag) {
        WindowFlagState windowFlagState = getWindowState(context, window);
        if (windowFlagState != null) {
            windowFlagState.removeFlags(flag);
            // A state whose last flag is cleared is forgotten, so a later addFlag starts from a
            // new state with zero flags.
            if (windowFlagState.getFlags() == 0) {
                mStates.remove(windowFlagState);
            }
        }
    }
}
