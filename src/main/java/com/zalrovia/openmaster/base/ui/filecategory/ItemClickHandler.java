/*
 * Runs on the creating thread's looper and turns message 0 into a click on its item view through
 * dispatchClick; other codes are ignored.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.os.Handler;
import android.os.Message;

class ItemClickHandler extends Handler {
    final CategoryItemView owner;

    ItemClickHandler(CategoryItemView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                owner.dispatchClick();
                break;
        }
    }
}
