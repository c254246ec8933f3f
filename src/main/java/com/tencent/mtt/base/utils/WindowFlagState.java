/*
 * Holds the flag bits one window has been given through WindowFlagManager. On each real change it
 * re-applies the window's FLAG_FULLSCREEN from bit 1 and notifies the owner's listeners. While bit
 * 64 is set, both the fullscreen update and the notification are skipped.
 */
package com.tencent.mtt.base.utils;

import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;

class WindowFlagState {
    final WindowFlagManager mOwner;
    private int mFlags;
    private Window mWindow;
    
    WindowFlagState(WindowFlagManager owner, Window window) {
        mOwner = owner;
        mFlags = 0;
        mWindow = window;
    }
    
    private void applyFullscreenFlag(Window window, boolean isFullscreen) {
        // After negation, true means bit 1 is set. Example: flags 1 make isStatusBarShown false,
        // so FLAG_FULLSCREEN is added; flags 0 clear it.
        isFullscreen = !isFullscreen;
        if (window != null && window.getAttributes() != null) {
            int attrFlags = window.getAttributes().flags;
            // Touches the window only when its FLAG_FULLSCREEN differs from the wanted state, so
            // repeated changes issue no redundant addFlags or clearFlags.
            if (!(isFullscreen && (attrFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
                    && (isFullscreen || (attrFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)) {

                if (isFullscreen) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                
            }
        }
    }
    
    private void notifyFlagsChanged() {
        if ((mFlags & 64) == 0) {
            applyFullscreenFlag(mWindow, isStatusBarShown());
            
            if (isFullscreenEnabled()) {
            }
            
            // Iterates a clone so a listener can add or remove listeners during its callback
            // without a ConcurrentModificationException.
            ArrayList cloneList = (ArrayList) (mOwner.mListeners.clone());
            Iterator it = cloneList.iterator();
            while (it.hasNext()) {
                ((WindowFlagListener) it.next()).onFlagsChanged(mWindow, mFlags);
            }
        }
    }
    
    private boolean isStatusBarShown() {
        return ((mFlags & 1) == 0);
    }
    
    public boolean isFullscreenEnabled() {
        return false;
    }    
    
    int getFlags() {
        return mFlags;
    }
    
    void addFlags(int flags) {
        // Acts only when none of the given bits is already set; an argument that partly overlaps
        // the current flags changes nothing.
        if ((mFlags & flags) == 0) {
            mFlags |= flags;
            // Setting bit 64 itself produces no notification, and later changes stay silent while
            // it remains set.
            if ((mFlags & 64) == 0) {
                notifyFlagsChanged();
            }
        }
    }
    
    public Window getWindow() {
        return mWindow;
    }
    
    void removeFlags(int flags) {
        // Acts when any of the given bits is set, and clears them all.
        if ((mFlags & flags) != 0) {
            mFlags &= (~flags);
            // Clearing bit 64 notifies, bringing the window and listeners up to date after changes
            // made while it was set.
            if ((mFlags & 64) == 0) {
                notifyFlagsChanged();
            }
        }
    }
}
