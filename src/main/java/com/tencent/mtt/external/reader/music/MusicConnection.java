/*
 * Connects the client to the notification service: on connect it wraps the binder, registers the
 * client for callbacks, asks the service to show the notification with 10011 and sends the current
 * play state, where manager state 0 counts as playing.
 */
package com.tencent.mtt.external.reader.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

class MusicConnection
  implements ServiceConnection
{
  final MusicServiceClient owner;

  MusicConnection(MusicServiceClient paramMusicServiceClient)
  {
    this.owner = paramMusicServiceClient;
  }

  @Override
  public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    try
    {
      this.owner.service = MusicNotificationStub.asInterface(paramIBinder);
      this.owner.service.notifyTrack(this.owner);
      Message localMessage = Message.obtain();
      localMessage.what = 10011;
      this.owner.sendMessage(localMessage);
      this.owner.sendPlayState(Boolean.valueOf(MusicManager.getInstance().getState() == 0));
      return;
    }
    catch (Exception localException)
    {
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName paramComponentName)
  {
    // With service cleared, sendPlayState stops sending until the next connection.
    this.owner.service = null;
  }
}
