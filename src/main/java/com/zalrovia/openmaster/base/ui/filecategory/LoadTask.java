package com.zalrovia.openmaster.base.ui.filecategory;

import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.tencent.mtt.base.imagecache.QueuedTask;

class LoadTask implements QueuedTask
{
    final AsyncDataLoadingPage page;
    final AsyncLoadTarget listener;

    LoadTask(AsyncDataLoadingPage page, AsyncLoadTarget listener)
    {
        this.page = page;
        this.listener = listener;
    }

    public void execute()
    {
        // When shouldPost is true, one refresh is always posted, and a second follows if the
        // listener's reloadData returns true. When false, exactly one is posted.
        boolean shouldPost = page.shouldPostResult();
        if(shouldPost)
        {
            page.handler.obtainMessage(255, listener).sendToTarget();
        }
        if(listener.reloadData() || !shouldPost)
        {
            page.handler.obtainMessage(255, listener).sendToTarget();
        }
        page.onLoadFinished();
    }

    /**
     * Clears the page's reference so a later cancel skips a task that is already discarded.
     */
    public void onDiscard()
    {
        page.loadTask = null;
    }
}
