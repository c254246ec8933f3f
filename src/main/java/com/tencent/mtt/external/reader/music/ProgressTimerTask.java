/*
 * Each tick only posts an update-progress message to the controller's handler, so the progress UI
 * refreshes on the handler's thread, not the Timer's.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Message;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask
{
    final MusicPlayerController outer;
    
    ProgressTimerTask(MusicPlayerController playercontroller)
    {
        super();
        outer = playercontroller;
    }
    
    @Override
    public void run()
    {
        Message msg = new Message();
        msg.what = outer.MSG_UPDATE_PROGRESS;
        outer.handler.sendMessage(msg);
    }
}
