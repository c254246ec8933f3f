/*
 * Runs on the main looper and, for every message it receives, asks the owning SdcardFileView to
 * re-show its open popups.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ConfigChangeHandler extends Handler
{
    final SdcardFileView owner;

    ConfigChangeHandler(SdcardFileView owner, Looper mainLooper)
    {
        super(mainLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message)
    {
        owner.dismissPopups();
    }
}
