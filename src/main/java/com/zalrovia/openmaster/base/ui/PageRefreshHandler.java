/*
 * Handles every message, whatever its what or payload, by asking the owning main page to
 * reposition its popup.
 */
package com.zalrovia.openmaster.base.ui;

import android.os.Handler;
import android.os.Message;

class PageRefreshHandler extends Handler {
    final FileMainPage page;
    
    PageRefreshHandler(FileMainPage mainPage)
    {
        page = mainPage;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        page.updatePopupPosition();
    }
}
