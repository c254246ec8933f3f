/*
 * Translates message codes posted by the client's remote callbacks into player controller actions
 * on the client's handler thread, reading the owning client's shared controller and listener
 * fields in each case.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Handler;
import android.os.Message;

class ClientHandler extends Handler
{
  final MusicServiceClient owner;

  ClientHandler(MusicServiceClient paramMusicServiceClient)
  {
    super();
    this.owner = paramMusicServiceClient;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    case 10013:
    case 10015:
    case 10016:
    default:
      return;
    case 10017:
      this.owner.controller.onNext();
      return;
    case 10014:
      this.owner.controller.pausePlayback();
      this.owner.stopNotification();
      if (this.owner.listener != null)
        this.owner.listener.onStopped();
      return;
    // Code 10012 breaks out of the switch into the toggle below, which then reports the new
    // playing state back to the service.
    case 10012:
    }
    this.owner.controller.onPlayPause();
    Boolean localBoolean = Boolean.valueOf(this.owner.controller.isPlaying());
    this.owner.sendPlayState(localBoolean);
  }
}
