package com.zalrovia.openmaster.base.ui.interfaces;

/**
 * A view whose data a page's LoadTask reloads off the UI thread; it is told when the load has
 * finished.
 */
public interface AsyncLoadTarget {
    /**
     * Called from LoadTask. Returning true makes the task post a second onDataLoaded.
     */
    public boolean reloadData();

    /**
     * Run by PageMessageHandler once a load task has finished.
     */
    public void onDataLoaded();
}
