/*
 * Process-wide holder of the music player, its controller, a playback callback, and the current
 * track URL and display name. Playback calls such as play, pause and reset update an integer state
 * and push it to listeners held by weak references. Several methods also send status bar
 * broadcasts that the notification service's receiver handles. The player is created lazily and
 * dropped by release, so the next getPlayer call builds a new one.
 */
package com.tencent.mtt.external.reader.music;

import android.content.Context;
import android.content.Intent;

import com.tencent.mtt.browser.videohost.VideoPlayerManager;
import com.tencent.mtt.video.browser.export.player.IMusicPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MusicManager
{
  private static MusicManager instance = null;
  /**
   * Holds WeakReference wrappers, so listeners can be collected without removing themselves; dead
   * entries are purged before each dispatch.
   */
  private List listeners = null;
  // 0 playing, 1 paused, 2 stopped, 3 display name changed
  private int state = 2;
  private MusicPlayerController controller = null;
  private PlaybackCallback callback = null;
  public IMusicPlayer player = null;

  private String currentUrl = null;
  private String displayName = null;

  private MusicManager()
  {
    this.listeners = Collections.synchronizedList(new ArrayList());
  }

  public static MusicManager getInstance()
  {
    if (instance == null)
      instance = new MusicManager();
    return instance;
  }

  private void dispatchState(int paramInt)
  {
    this.state = paramInt;
    purgeDeadRefs();
    // Iterates a snapshot copy, so a listener may add or remove listeners inside onStateChanged
    // without disturbing the loop.
    Iterator localIterator = new ArrayList(this.listeners).iterator();
    while (true)
    {
      if (!localIterator.hasNext())
        return;
      WeakReference localWeakReference = (WeakReference)localIterator.next();
      if (localWeakReference == null)
        continue;
      StateListener localStateListener = (StateListener)localWeakReference.get();
      if (localStateListener == null)
        continue;
      localStateListener.onStateChanged(paramInt);
    }
  }

  /**
   * Matches by identity against each live referent, not by equals.
   */
  private WeakReference findRef(StateListener paramStateListener)
  {
    WeakReference localWeakReference1 = null;
    Iterator localIterator = this.listeners.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
        return localWeakReference1;
      WeakReference localWeakReference2 = (WeakReference)localIterator.next();
      if (localWeakReference2 == null)
        continue;
      StateListener localStateListener = (StateListener)localWeakReference2.get();
      if ((localStateListener == null) || (localStateListener != paramStateListener))
        continue;
      localWeakReference1 = localWeakReference2;
    }
  }

  /**
   * Collects references whose referent was collected and removes them afterwards, so the list is
   * not changed while it is being iterated.
   */
  private void purgeDeadRefs()
  {
    if ((this.listeners != null) || (!this.listeners.isEmpty()))
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = this.listeners.iterator();
      while (localIterator.hasNext())
      {
        WeakReference localWeakReference = (WeakReference)localIterator.next();
        if (localWeakReference.get() != null)
          continue;
        localArrayList.add(localWeakReference);
      }
      this.listeners.removeAll(localArrayList);
    }
  }

  /**
   * Builds the player on the first call via VideoPlayerManager with the application context; later
   * calls return the same instance until release nulls it.
   */
  public IMusicPlayer getPlayer(Context paramContext)
  {
    if (this.player == null)
      this.player = VideoPlayerManager.getInstance(paramContext.getApplicationContext()).createMusicPlayer(paramContext.getApplicationContext());
    return this.player;
  }

  public void setController(MusicPlayerController paramMusicPlayerController)
  {
    this.controller = paramMusicPlayerController;
  }

  public void setCallback(PlaybackCallback paramPlaybackCallback)
  {
    this.callback = paramPlaybackCallback;
  }

  public void addListener(StateListener paramStateListener)
  {
    // Null or already registered listeners are ignored, so each listener is notified at most once
    // per state change.
    if ((paramStateListener == null) || (findRef(paramStateListener) != null))
      return;
    this.listeners.add(new WeakReference(paramStateListener));
  }

  public boolean isCurrent(String paramString)
  {
    return (this.currentUrl != null) && (paramString != null) && (this.currentUrl.equals(paramString));
  }

  public void reset()
  {
    this.currentUrl = null;
    dispatchState(2);
  }

  /**
   * Does nothing without a player; after starting it reports state 0 and broadcasts the
   * music-start action, which the receiver turns into handler message 10018 to reload the current
   * track.
   */
  public void play(Context paramContext)
  {
    if (this.player == null)
      return;
    this.player.start();
    dispatchState(0);
    if (paramContext != null)
      paramContext.getApplicationContext().sendBroadcast(new Intent("OPENMASTER_STATUS_BAR_ACTION_MUSIC_START"));
  }

  public void removeListener(StateListener paramStateListener)
  {
    WeakReference localWeakReference = findRef(paramStateListener);
    if (localWeakReference != null)
    {
      localWeakReference.clear();
      this.listeners.remove(localWeakReference);
    }
  }

  public void setCurrentUrl(String paramString)
  {
    this.currentUrl = paramString;
  }

  public String getCurrentUrl()
  {
    return this.currentUrl;
  }

  public void sendPlayPause(Context paramContext)
  {
    paramContext.getApplicationContext().sendBroadcast(new Intent("OPENMASTER_STATUS_BAR_ACTION_PLAY_AND_PAUSE"));
  }

  public void setDisplayName(String paramString)
  {
    // Listeners are told 3 here, so getState reads 3 rather than a play state until the next
    // playback change.
    this.displayName = paramString;
    dispatchState(3);
  }

  public String getDisplayName()
  {
    return this.displayName;
  }

  /**
   * Chooses between pause and play from the player's own isPlaying, not from the stored state
   * field.
   */
  public void togglePlay(Context paramContext)
  {
    if (this.player == null)
      return;
    if (isPlaying())
    {
      pause();
      return;
    }
    play(paramContext);
  }

  public void pause()
  {
    if (this.player != null)
    {
      this.player.pause();
      dispatchState(1);
    }
  }

  public void sendPrevious(Context paramContext)
  {
    paramContext.getApplicationContext().sendBroadcast(new Intent("OPENMASTER_STATUS_BAR_ACTION_PREV"));
  }

  public void stopPlayer()
  {
    if (this.player != null)
      this.player.stop();
  }

  /**
   * Seeks to the reported duration, the end of the current track, and then calls play.
   */
  public void next(Context paramContext)
  {
    if (this.player != null)
    {
      int i = this.player.getDuration();
      this.player.seekTo(i);
      play(paramContext);
    }
  }

  /**
   * Acts only when a track URL is set; listeners see state 2, and the cancel broadcast makes the
   * receiver tear down the player and stop the service.
   */
  public void cancel(Context paramContext)
  {
    if (this.currentUrl != null)
    {
      dispatchState(2);
      paramContext.getApplicationContext().sendBroadcast(new Intent("OPENMASTER_STATUS_BAR_ACTION_CANCEL"));
    }
  }

  public boolean isPlaying()
  {
    if (this.player != null)
      return this.player.isPlaying();
    return false;
  }

  /**
   * Clears the player's event before releasing it, then nulls the field so getPlayer builds a
   * fresh player.
   */
  public void release()
  {
    if (this.player != null)
    {
      this.player.setEvent(null);
      this.player.release();
      this.player = null;
    }
  }

  public void notifyStart(Context paramContext)
  {
    if (this.callback != null)
      this.callback.onStart();
    paramContext.getApplicationContext().sendBroadcast(new Intent("OPENMASTER_STATUS_BAR_ACTION_MUSIC_START"));
  }

  /**
   * Needs both a player and a controller, and forwards to the controller's onPrevious.
   */
  public void refreshProgress()
  {
    if ((this.player == null) || (this.controller == null))
      return;
    this.controller.onPrevious();
  }

  public int[] getSpectrum()
  {
    if (this.controller != null)
      return this.controller.getPlaylistPosition();
    return null;
  }

  public void releaseController()
  {
    if (this.controller != null)
    {
      this.controller.destroy();
      this.controller.release();
      this.controller = null;
    }
  }

  public int getState()
  {
    return this.state;
  }

  public void notifyStop()
  {
    if (this.callback != null)
      this.callback.onStop();
  }
}
