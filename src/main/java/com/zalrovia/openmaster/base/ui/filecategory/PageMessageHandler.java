/*
 * Receives the refresh messages that LoadTask posts and calls onDataLoaded on the carried
 * listener, on the thread where the page created this handler.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.os.Handler;
import android.os.Message;

import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;

class PageMessageHandler extends Handler 
{
    final AsyncDataLoadingPage page;

    PageMessageHandler(AsyncDataLoadingPage page)
    {
        this.page = page;
    }

    public void handleMessage(Message message)
    {
        switch(message.what)
        {
            // 255: a load task finished, refresh its listener on this thread
            case 255:
                AsyncLoadTarget listener = (AsyncLoadTarget)message.obj;
                // A null obj casts without error but fails instanceof, so such a message is
                // dropped.
                if(listener instanceof AsyncLoadTarget)
                {
                    listener.onDataLoaded();
                }
                break;
        }

    }
}
