/*
 * Handler that the controller posts to when its track is already current. Each message calls the
 * controller's event's onMusicPrepare if the event is still set.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Handler;
import android.os.Message;

class PrepareHandler extends Handler
{

    final MusicController owner;

    PrepareHandler(MusicController controller)
    {
        super();
        owner = controller;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (owner.event != null)
            owner.event.onMusicPrepare();
    }
}
