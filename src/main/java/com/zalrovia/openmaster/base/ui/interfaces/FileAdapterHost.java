package com.zalrovia.openmaster.base.ui.interfaces;

import android.content.Context;

/**
 * Adapter-side data control for the views that host it: reload, the initial load, removing the
 * selected items, refreshing the views and releasing listeners, plus its context.
 */
public interface FileAdapterHost {
    public void reload(byte state);

    public boolean loadData();
    
    public void removeSelected(boolean selected);

    public void release();

    public void refreshViews();

    public Context getHostContext();
}
