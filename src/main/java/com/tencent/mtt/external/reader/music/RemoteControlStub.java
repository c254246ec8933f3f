/*
 * Service-side binder object: the client registers its event callback through notifyTrack, and
 * incoming bundles are unwrapped into messages for the service handler. The three notify methods
 * forward status bar actions back to the client and drop any RemoteException.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

public class RemoteControlStub extends MusicNotificationStub
{
  final MusicNotificationService service;
  private MusicNotificationEvent callback = null;

  public RemoteControlStub(MusicNotificationService paramMusicNotificationService)
  {
    this.service = paramMusicNotificationService;
  }

  public void notifyPlay()
  {
    // Each notify method does nothing until notifyTrack has stored a callback.
    if (this.callback != null)
    {
      try
      {
        this.callback.playNext();
      }
      catch (RemoteException localRemoteException)
      {
      }
    }
  }

  @Override
  public void notifyBundle(Bundle paramBundle)
  {
    // The bundle must carry a Message under CALL_MSG, as MusicServiceClient.sendMessage builds it;
    // a value of any other type fails the cast.
    Parcelable localParcelable = paramBundle.getParcelable("CALL_MSG");
    Message localMessage = (Message)localParcelable;
    this.service.sendToHandler(localMessage);
  }

  @Override
  public void notifyTrack(MusicNotificationEvent paramMusicNotificationEvent)
  {
    this.callback = paramMusicNotificationEvent;
  }

  public void notifyPause()
  {
    if (this.callback != null)
    {
      try
      {
        this.callback.playPrevious();
      }
      catch (RemoteException localRemoteException)
      {
      }
    }
  }

  public void notifyNext()
  {
    if (this.callback != null)
    {
      try
      {
        this.callback.togglePlayback();
      }
      catch (RemoteException localRemoteException)
      {
      }
    }
  }
}
