/*
 * Handles the notification's broadcast actions inside the notification service. When a client is
 * bound and its stub exists, play/pause, cancel and next are forwarded to the client through the
 * stub; otherwise they act on the local player manager directly. Cancel also unregisters this
 * receiver, stops the service and empties the shared track info cache.
 */
package com.tencent.mtt.external.reader.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ControlReceiver extends BroadcastReceiver
{
  final MusicNotificationService service;

  ControlReceiver(MusicNotificationService paramMusicNotificationService)
  {
    this.service = paramMusicNotificationService;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if ("OPENMASTER_STATUS_BAR_ACTION_PLAY_AND_PAUSE".equals(paramIntent.getAction()))
    {
      if ((this.service.isBound) && (this.service.stub != null))
      {
        this.service.stub.notifyPlay();
      }
      else if (this.service.playerManager != null)
      {
        // The code sent to the service handler reflects the state before toggling: a playing
        // player yields 10013, which shows the play button, and a paused or stopped one yields
        // 10012, which shows the pause button.
        this.service.sendToHandler(this.service.handler.obtainMessage(this.service.playerManager.isPlaying() ? 10013 : 10012));
        this.service.playerManager.togglePlay(paramContext);
      }
    }
    else if ("OPENMASTER_STATUS_BAR_ACTION_CANCEL".equals(paramIntent.getAction()))
    {
      // Unregistering first means no further status bar actions reach this receiver during
      // teardown.
      this.service.unregisterReceiver(this.service.statusReceiver);
      this.service.statusReceiver = null;
      if ((this.service.isBound) && (this.service.stub != null))
      {
        this.service.stub.notifyPause();
        if (this.service.playerManager != null)
        {
          this.service.playerManager.reset();
          this.service.playerManager.release();
          this.service.playerManager.releaseController();
        }
        this.service.stopSelf();
      }
      else
      {
        // Without a bound client the player is also stopped here, and the client's binding is
        // dropped if a client instance exists.
        if (this.service.playerManager != null)
        {
          this.service.playerManager.reset();
          this.service.playerManager.stopPlayer();
          this.service.playerManager.release();
          this.service.playerManager.releaseController();
        }
        if (MusicServiceClient.getInstance() != null)
          MusicServiceClient.getInstance().stopNotification();
        this.service.stopSelf();
      }
      MusicInfoCache.getInstance().clearCache();
    }
    else if ("OPENMASTER_STATUS_BAR_ACTION_NEXT".equals(paramIntent.getAction()))
    {
      if ((this.service.isBound) && (this.service.stub != null))
      {
        this.service.stub.notifyNext();
      }
      else if (this.service.playerManager != null)
      {
        this.service.playerManager.next(paramContext);
      }
    }
    else if ("OPENMASTER_STATUS_BAR_ACTION_MUSIC_START".equals(paramIntent.getAction()))
    {
      this.service.handler.obtainMessage(10018).sendToTarget();
    }
    else if (("OPENMASTER_STATUS_BAR_ACTION_PREV".equals(paramIntent.getAction())) && (this.service.playerManager != null))
    {
      this.service.playerManager.refreshProgress();
    }
  }
}
