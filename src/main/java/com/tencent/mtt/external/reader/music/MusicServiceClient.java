/*
 * Process-wide client that drives the notification service from the player side. startNotification
 * starts and binds the service on first use, passing track text and cover in an intent bundle, and
 * afterwards sends refreshed bundles as message 10015. Every message to the service is wrapped in
 * a bundle under CALL_MSG and delivered through the bound stub. Callbacks from the service arrive
 * on the event stub methods and are reposted to a local handler, which acts on the current
 * controller.
 */
package com.tencent.mtt.external.reader.music;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

public class MusicServiceClient extends MusicNotificationEventStub
{
  private static MusicServiceClient instance = null;
  Context context = null;
  MusicCallback service = null;
  ServiceConnection connection = new MusicConnection(this);
  MusicPlayerController controller = null;
  private boolean connected = false;
  PlaybackListener listener = null;
  private Handler handler = new ClientHandler(this);

  private MusicServiceClient(Context paramContext, MusicPlayerController paramMusicPlayerController)
  {
    this.context = paramContext;
    this.controller = paramMusicPlayerController;
  }

  /**
   * Reuses the single instance and replaces its controller; a different application context stops
   * the current binding before switching.
   */
  public static MusicServiceClient getOrCreate(Context paramContext, MusicPlayerController paramMusicPlayerController)
  {
    if (instance == null)
    {
      instance = new MusicServiceClient(paramContext.getApplicationContext(), paramMusicPlayerController);
    } else
    {
      instance.controller = paramMusicPlayerController;
      instance.updateContext(paramContext.getApplicationContext());
    }
    return instance;
  }

  private void updateContext(Context paramContext)
  {
    if ((this.context != null) && (this.context != paramContext))
    {
      if (this.connection != null)
        stopNotification();
      this.context = paramContext;
    }
  }

  private void sendBundle(Bundle paramBundle)
  {
    Message localMessage = Message.obtain();
    localMessage.what = 10015;
    localMessage.obj = paramBundle;
    sendMessage(localMessage);
  }

  public static MusicServiceClient getInstance()
  {
    return instance;
  }

  private Bundle buildBundle()
  {
    String str1 = this.controller.getAlbum();
    String str2 = this.controller.getTitle();
    String str3 = this.controller.getArtist();
    Bundle localBundle = new Bundle();
    localBundle.putString("MusicTitle", str2);
    localBundle.putString("MusicAuthor", str3);
    localBundle.putString("AlbumName", str1);
    localBundle.putByteArray("AlbumCover", this.controller.getAlbumArt());
    return localBundle;
  }

  @Override
  public void playNext()
  {
    Message localMessage = Message.obtain();
    localMessage.what = 10012;
    this.handler.sendMessage(localMessage);
  }

  /**
   * Dereferences service without a null check; the callers shown reach it only after service is
   * set, and a RemoteException from the stub is dropped.
   */
  void sendMessage(Message paramMessage)
  {
    try
    {
      Bundle localBundle = new Bundle();
      localBundle.putParcelable("CALL_MSG", paramMessage);
      this.service.notifyBundle(localBundle);
      return;
    }
    catch (RemoteException localRemoteException)
    {
    }
  }

  public void setListener(PlaybackListener paramPlaybackListener)
  {
    this.listener = paramPlaybackListener;
  }

  /**
   * True maps to 10012, which the service handler shows as the pause button, and false maps to
   * 10013, the play button; nothing is sent while unbound.
   */
  public void sendPlayState(Boolean paramBoolean)
  {
    Message localMessage = Message.obtain();
    if (paramBoolean.booleanValue())
      localMessage.what = 10012;
    else
      localMessage.what = 10013;
    if (this.service != null)
      sendMessage(localMessage);
  }

  public void setConnected(boolean paramBoolean)
  {
    this.connected = paramBoolean;
  }

  @Override
  public void playPrevious()
  {
    Message localMessage = Message.obtain();
    localMessage.what = 10014;
    this.handler.sendMessage(localMessage);
  }

  @Override
  public void togglePlayback()
  {
    Message localMessage = Message.obtain();
    localMessage.what = 10017;
    this.handler.sendMessage(localMessage);
  }

  public void startNotification()
  {
    Bundle localBundle = buildBundle();
    if (this.service == null)
      try
      {
        Intent localIntent = new Intent(this.context, MusicNotificationService.class);
        localIntent.putExtra("MusicInfo", localBundle);
        this.context.startService(localIntent);
        // The service is both started and bound with flag value 1, Context.BIND_AUTO_CREATE; on
        // this first call the bundle reaches the service only through the intent.
        this.context.bindService(localIntent, this.connection, 1);
        return;
      }
      catch (Exception localException)
      {
        return;
      }
    sendBundle(localBundle);
  }

  /**
   * Returns true only when the unbind call succeeded; service is cleared either way, so the next
   * startNotification starts and binds again.
   */
  public boolean stopNotification()
  {
    boolean bool = false;
    if (this.service != null)
    {
      try
      {
        this.context.unbindService(this.connection);
        bool = true;
      }
      catch (Exception localException)
      {
      }
      this.service = null;
    }
    return bool;
  }
}
