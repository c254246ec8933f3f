/*
 * Turns message 1 from FavDataManager into a notifyListeners call on this handler's looper. Any
 * other message code is ignored.
 */
package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import android.os.Handler;
import android.os.Message;

class FavHandler extends Handler {
    final FavDataManager manager;

    FavHandler(FavDataManager favdatamanager) {
        manager = favdatamanager;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                manager.notifyListeners();
                break;
            default:
                break;
        }
    }
}
