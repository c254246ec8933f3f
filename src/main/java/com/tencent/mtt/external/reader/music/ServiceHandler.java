/*
 * Runs the notification service's UI updates for message codes from the receiver and the client:
 * 10011 shows the notification, 10012 and 10013 switch the button, and 10018, 10015 and 10016
 * refresh content only once a notification exists.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class ServiceHandler extends Handler
{
  final MusicNotificationService service;

  ServiceHandler(MusicNotificationService paramMusicNotificationService)
  {
    super();
    this.service = paramMusicNotificationService;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    default:
      return;
    case 10011:
      this.service.showNotification();
      return;
    case 10012:
      this.service.showPauseButton();
      return;
    case 10013:
      this.service.showPlayButton();
      return;
    case 10018:
      if (this.service.notification != null)
        this.service.loadCurrentMusic();
      return;
    case 10015:
      if (this.service.notification != null)
        this.service.refreshFromBundle((Bundle)paramMessage.obj);
      return;
    // 10016 leaves the switch and updates from the bundle in obj below.
    case 10016:
    }
    if (this.service.notification != null)
      this.service.updateFromBundle((Bundle)paramMessage.obj);
  }
}
