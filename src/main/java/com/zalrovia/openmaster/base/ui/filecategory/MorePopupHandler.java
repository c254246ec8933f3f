/*
 * Handler for the delayed messages from FileCategoryPage.dispatchEvent; any message, whatever its
 * what, re-shows the page's open More popup.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.os.Handler;
import android.os.Message;

class MorePopupHandler extends Handler 
{
    final FileCategoryPage owner;

    MorePopupHandler(FileCategoryPage owner)
    {
        this.owner = owner;
    }

    public void handleMessage(Message message)
    {
        owner.dismissMorePopup();
    }
}
