/*
 * Drives a music player screen over a playlist of FSFileInfo entries. It opens the selected file
 * in a MusicController, mirrors its state into a MusicPlayerView and a notification client, and
 * reacts to user and player callbacks. Track changes go through onNext or onPrevious into
 * reloadCurrent, which stops the timer, releases the old player when MusicManager does not report
 * the path as current, and opens the new file. Once the player reports prepared, a 250 ms Timer
 * feeds ProgressTimerTask, whose messages MusicHandler turns into progress updates on the
 * handler's thread. Download and plugin callbacks are also routed through the handler, and destroy
 * tears everything down in a fixed order.
 */
package com.tencent.mtt.external.reader.music;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.common.download.TESBroadcastReceiver;
import com.tencent.common.observer.AppBroadcastObserver;
import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.base.utils.RotateScreenManager;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.video.browser.export.player.IMusicEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Acts as the phone-state broadcast observer, as PlayerListener for player callbacks, and as
 * IMusicEvent, registered as the view's listener. Context, playlist and container must be set
 * before initView or reloadCurrent runs.
 */
public class MusicPlayerController implements AppBroadcastObserver ,PlayerListener,IMusicEvent
{
    protected FrameLayout container = null;
    protected Context context = null;
    protected MusicController player = null;
    
    /**
     * At most one timer exists, because startProgressTimer cancels the old one before creating
     * another. Null means no progress updates are scheduled.
     */
    protected Timer progressTimer = null;
    /**
     * Zero-based index into playlist. openCurrentFile pulls it down to the last entry, and onNext
     * and onPrevious wrap it around.
     */
    protected int playIndex = 0;
    protected ArrayList playlist = null;
    
    protected MusicPlayerView view = null;
    
    /**
     * Message codes for MusicHandler. Timer ticks use 1 and the download callbacks use 2 to 5;
     * destroy removes all pending ones.
     */
    final int MSG_UPDATE_PROGRESS = 1;
    final int MSG_DOWNLOAD_START = 2;
    final int MSG_DOWNLOAD_PROGRESS = 3;
    final int MSG_DOWNLOAD_FINISH = 4;
    final int MSG_DOWNLOAD_WILL_START = 5;
    
    /**
     * Play state shown while no player exists. onPlayPause flips it, and updateView resets it to
     * the inverse of isPlaying.
     */
    private boolean pendingPlay = true;
    private boolean loaded = false;
    /**
     * Set only when a ringing call paused running playback, so the idle state resumes what the
     * call stopped and not what the user paused.
     */
    private boolean pausedByPhone = false;
    /**
     * Path of the file last handed to MusicController. It feeds the title fallback, the
     * MusicManager current check and the display name.
     */
    private String currentPath = null;
    
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs the controller. Every timer tick and download update is delivered there.
     */
    Handler handler = new MusicHandler(this);
    
    protected MusicServiceClient notification = null;
    
    /**
     * Sent as the play state when the player reports prepared.
     */
    protected boolean autoPlay = false;

    protected PositionListener positionListener = null;
    
    /**
     * The single dialog this controller owns. showFileError, showErrorDialog and PluginLoadTask
     * each call dismissDialog and then replace it.
     */
    protected CommonDialog dialog = null;

    
    public void setPositionListener(PositionListener listener)
    {
        positionListener = listener;
    }

    /**
     * Has no effect before the notification client exists, so call it after initView or the
     * ListMusicPlayer constructor.
     */
    public void setPlayerListener(PlaybackListener listener)
    {
        if (notification != null)
        {
            notification.setListener(listener);
        }
    }

    public void setPlaylist(ArrayList playlist)
    {
        this.playlist = playlist;
    }

    @Override
    public void onBroadcastReceiver(Intent intent)
    {
        // Only the phone-state broadcast matters here. Ringing pauses and idle resumes; any other
        // call state leaves playback as it is.
        if (intent != null && intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int callState = tm.getCallState();
            if (callState == TelephonyManager.CALL_STATE_RINGING)
            {
                pauseForPhoneCall();
            }
            else if (callState == TelephonyManager.CALL_STATE_IDLE)
            {
                resumeAfterPhoneCall();
            }
        }
    }

    /**
     * Requires context and container to be set first: the view is built from context, and its root
     * is added to container. The layout follows the current screen orientation.
     */
    protected void initView()
    {
        notification = MusicServiceClient.getOrCreate(context, this);
        
        TESBroadcastReceiver.getInstance().addBroadcastObserver(this);

        view = new MusicPlayerView(context);
        
        if (RotateScreenManager.isLandscape(context))
        {
            view.layoutLandscape();
        }
        else
        {
            view.layoutPortrait();
        }
        
        view.setListener(this);

        ViewGroup rootView = view.getRootView();
        
        if (rootView != null)
        {
            container.addView(rootView);
        }
    }

    protected void notifyPageChanged()
    {
        if (positionListener != null)
        {
            // Reports a one-based position: index 0 in a five-item list is passed as (1, 5). The
            // playlist must be non-null whenever a listener is set.
            positionListener.onPositionChanged(playIndex + 1, playlist.size());
        }
    }

    void updateProgressUi()
    {
        if (view == null || player == null)
        {
            return ;
        }
        
        int curPos = player.getCurrentPosition();
        int duration = player.getDuration();
        
        // Player positions are in milliseconds and are cut to whole seconds before formatting and
        // the percentage.
        curPos = curPos / 1000;
        duration = duration / 1000;
        
        view.setPastTime(formatTime(curPos) );
        view.setTotalTime(formatTime(duration) );
        
        // Avoids dividing by a zero or unknown duration. Otherwise 90 s of 180 s gives 100*90/180
        // = 50.
        if (duration <= 0)
        {
            setProgressValue(0);
        }
        else
        {
            setProgressValue(100 * curPos / duration);
        }    
        
        return ;
    }

    private void notifyProgressChanged()
    {
        notifyPageChanged();
    }
    
    private void cancelProgressTimer()
    {
        // Stops further ticks, but a message already queued on the handler can still arrive.
        if (progressTimer != null)
        {
            progressTimer.purge();
            progressTimer.cancel();
            progressTimer = null;
        }
    }
    
    private void startProgressTimer()
    {
        // Cancelling first keeps a single timer alive, so repeated prepare or resume calls do not
        // stack update ticks.
        cancelProgressTimer();
        
        progressTimer = new Timer();
        
        try
        {
            // refresh the progress every 250 ms
            progressTimer.schedule(new ProgressTimerTask(this), 250L, 250L);
        }
        catch(java.lang.Error e)
        {
            // If scheduling throws an Error, the field is cleared so no progress updates run, and
            // a garbage collection is requested.
            progressTimer = null;
            System.gc();
        }
        
        return ;
    }

    /**
     * Unlike destroy, this destroys the player outright and drops view and context. It leaves the
     * timer, handler messages and broadcast registration as they are.
     */
    public void release()
    {
        if (player != null)
        {
            player.destroy();
            player = null;
        }
        
        view = null;
        
        context = null;
    }

    private void openCurrentFile()
    {
        // The position is reported before any checks, so listeners see the new index even when the
        // file then fails to open.
        this.notifyProgressChanged();
        
        if (playlist == null || playlist.size() <= 0)
        {
            return ;
        }
        
        // An index past the end is pulled back to the last entry: index 7 in a five-item list
        // becomes 4.
        if (playIndex > playlist.size() -1)
        {
            playIndex = playlist.size() -1;
        }
        
        FSFileInfo info = (FSFileInfo)playlist.get(playIndex);
        
        if (info == null || info.filePath == null)
        {
            return ;
        }
        
        File libFile = new File(info.filePath);
        
        // A missing file shows the error dialog and leaves player unchanged.
        if (!libFile.exists() )
        {
            showFileError();
            return ;
        }
        
        try
        {
            // currentPath is set before the constructor runs, so it names this file even if
            // construction throws and the error dialog is shown.
            currentPath = info.filePath;
            player = new MusicController(context, info.filePath, this);
        }
        catch(Exception e)
        {
            this.showFileError();
        }
    }

    /**
     * Requires a non-null playlist and, when it is not empty, a playIndex inside it, since the
     * entry is read here before openCurrentFile applies its clamp.
     */
    protected void reloadCurrent()
    {
        this.cancelProgressTimer();
        
        if (!playlist.isEmpty())
        {
            FSFileInfo info = (FSFileInfo)playlist.get(playIndex);
            // The track MusicManager reports as current is not stopped before openCurrentFile
            // runs; any other path releases the old player's resources first.
            if(MusicManager.getInstance().isCurrent(info.filePath) == false)
            {
                this.stopPlayer();
            }      
            
            openCurrentFile();
        }
    }

    private void stopPlayer()
    {
        if (player != null)
        {
            player.releaseResources();
        }
    }

    protected void setProgressValue(int progress)
    {
        if (view != null)
        {
            view.resetSeekBar(progress);
        }
    }
    
    /**
     * Pads only 0 to 9 with a leading zero: 7 gives "07" and 12 gives "12". A negative such as -3
     * stays "-3".
     */
    public String padTwoDigits(int number)
    {
        return ((number >= 0 && number < 10) ? "0" + Integer.toString(number) : "" + number);
    }

    /**
     * Formats whole seconds as mm:ss below one hour and hh:mm:ss from one hour up. 125 gives
     * "02:05". 3725 gives min 62, then hour 1 and min 2, with seconds 3725-3600-120 = 5, so
     * "01:02:05". Non-positive input gives "00:00", and 100 hours or more is capped at "99:59:59".
     */
    public String formatTime(int time)
    {
        String timeString = "";
        if (time <= 0)
        {
            timeString = "00:00";
        }
        else
        {
            int min = time / 60;
            if (min < 60)
            {
                int sec = time % 60;
                timeString = padTwoDigits(min) + ":" + padTwoDigits(sec);
            }
            else
            {
                int hour = min / 60;
                if (hour > 99)
                {
                    timeString = "99:59:59";
                }
                else
                {
                    min = min % 60;
                    timeString = padTwoDigits(hour) + ":" + padTwoDigits(min) + ":"
                            + padTwoDigits(time - hour * 3600 - min * 60);
                }
            }
        }

        return timeString;
    }
    
    private void pauseForPhoneCall()
    {
        // Follows the pause branch of onPlayPause and also sets the phone flag. The notification
        // gets the resulting state even when nothing was playing.
        if (player != null && player.isPlaying())
        {
            if (view != null)
            {
                view.setPlaying(true);
            }
            player.pause();
            cancelProgressTimer();
            pausedByPhone = true;
        }
        
        notification.sendPlayState(isPlaying().booleanValue());
    }

    private void resumeAfterPhoneCall()
    {
        // Resumes with the same unregister-then-timer steps as onPlayPause. The flag is cleared in
        // every case, so a later idle broadcast does nothing.
        if (player != null && pausedByPhone)
        {
            if (view != null)
            {
                view.setPlaying(false);
            }
            player.unregister();
            startProgressTimer();
        }
        
        pausedByPhone = false;
        
        notification.sendPlayState(isPlaying().booleanValue());
    }



    /**
     * Reports false when no player exists. Callers unbox the result for sendPlayState.
     */
    public Boolean isPlaying()
    {
        if (player == null)
        {
            return false;
        }

        return player.isPlaying();
    }
    
    @Override
    public void startPlay()
    {

    }
    
    /**
     * Matches the playing branch of onPlayPause but never resumes and leaves pendingPlay alone. It
     * still reports the state when a notification client exists.
     */
    public void pausePlayback()
    {
        if (player != null)
        {
            if (view != null)
            {
                view.setPlaying(true);
            }
            player.pause();
            cancelProgressTimer();
        }

        if (notification != null)
        {
            notification.sendPlayState(isPlaying().booleanValue());
        }
    }

    /**
     * Returns the zero-based index and the size, e.g. {0, 5} for the first of five, unlike the
     * one-based value notifyPageChanged reports. Returns null for a null or empty playlist.
     */
    public int[] getPlaylistPosition()
    {
        if (playlist == null || playlist.isEmpty())
        {
            return null;
        }
        
        int[] position = new int[2];
        position[0] =playIndex;
        position[1] =playlist.size() ;
        
        return position;
    }

    /**
     * Returns the container that initWithContext creates and initView fills. It stays null for a
     * ListMusicPlayer built only through its constructor.
     */
    public View getView()
    {
        return container;
    }

    public void updateSeekButtons(int totalTime, int currentTime)
    {
        if (view != null)
        {
            if (totalTime > currentTime)
            {
                view.layoutLandscape();
            }
            else
            {
                view.layoutPortrait();
            }
        }
    }

    protected void dismissDialog()
    {
        // Nothing is done for a missing context or a finishing Activity. Nothing is done for an
        // Application context either, where this code shows no dialog.
        if (context == null || (context instanceof Activity) && ((Activity)context).isFinishing() )
        {
            return ;
        }

        if(context != null && (context instanceof Application))
        {
            return ;
        }
        
        // The reference is cleared only after a showing dialog is dismissed. A dialog that is not
        // showing stays referenced until the next replacement.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();

            dialog = null;
        }
    }

    public MusicPlayerController()
    {
        super();
    }

    public String getArtist()
    {
        return player != null ? player.getArtist() : null;
    }

    /**
     * Falls back in order: the player's title, then the current file name without extension, then
     * the unknown-song resource. "/sdcard/a/song.mp3" gives "song". The resource is also used when
     * no player exists.
     */
    public String getTitle()
    {
        String title;
        if (player == null)
        {
            title = TESResources.getString("music_play_unknown_song");
        }
        else
        {
            title = player.getTitle();
            if (TextUtils.isEmpty(title))
            {
                if (!TextUtils.isEmpty(currentPath))
                {
                    title = getFileNameWithoutExtension(currentPath);
                }
                else
                {
                    title = TESResources.getString("music_play_unknown_song");
                }
            }
        }
        return title;
    }

    public String getAlbum()
    {
        return player != null ? player.getAlbum() : null;
    }

    public byte[] getAlbumArt()
    {
        return  player != null ? player.getCoverBytes() : null;
    }

    /**
     * Returns early unless the index is in range and both view and player exist. Then it fills
     * title, progress, metadata and cover before setting the play button state.
     */
    public void updateView(boolean no_controller)
    {
        if (playlist == null || playlist.size() == 0 || playIndex < 0 || playIndex >= playlist.size())
        {
            return ;
        }
        
        if (view == null || player == null)
        {
            return ;
        }
        
        FSFileInfo info = (FSFileInfo)playlist.get(playIndex);
        if (info != null && info.filePath != null)
        {
            // The file name without extension is set as the default title before the player's own
            // title is applied.
            String title = getFileNameWithoutExtension(info.filePath);
            
            view.setDefaultTitle(title);
        }
        
        updateProgressUi();
        view.showNormal();
        view.setTitleText(player.getTitle());
        view.setArtistAlbum(player.getArtist(), player.getAlbum());

        byte[] cover = player.getCoverBytes();
        view.setCoverBytes(cover);

        // For a path MusicManager does not report as current, unregister runs and the view gets
        // false. Otherwise pendingPlay becomes the inverse of isPlaying and drives the button
        // state.
        if (MusicManager.getInstance().isCurrent(currentPath) == false)
        {
            player.unregister();
            view.setPlaying(false);
        }
        else
        {
            pendingPlay = !isPlaying().booleanValue();
            view.setPlaying(pendingPlay);
        }
        
        return ;
    }

    /**
     * Shown only for a non-finishing Activity context. Any existing dialog is dismissed first, so
     * only one is referenced.
     */
    private void showFileError()
    {
        dismissDialog();
        
        if (context instanceof Activity)
        {
            if (((Activity)context).isFinishing() )
            {
                return;
            }
            ContentDialogBuilder builder = new ContentDialogBuilder(context);  
            builder.setPositiveText(TESResources.getString("ok"));
            builder.setPositiveColor(ButtonStyle.BLUE);
            builder.setMessage(TESResources.getString("music_file_error"));
            dialog = builder.create();
            dialog.setOnButtonClickListener(new FileErrorDismissListener(this));
            dialog.show();
            
            return ;
        }

    }

    @Override
    public void onSeek(int progress)
    {
        if (player != null)
        {
            int duration = player.getDuration();
            // progress is a percentage of the duration in milliseconds: 25 of a 200000 ms track
            // seeks to 50000 ms, shown as "00:50".
            int seekTo = duration * progress/100;
            player.seekTo(seekTo);
            if (view != null)
            {
                view.setPastTime(formatTime(seekTo/1000));
                view.setTotalTime(formatTime(duration/1000));
            }
        }
    }

    @Override
    public void onNext()
    {
        // Wraps to the first entry after the last: index 2 of 3 becomes 3, then 0. On an empty
        // list the index stays incremented and reloadCurrent does nothing.
        playIndex++;
        
        if (!playlist.isEmpty() && playIndex >= playlist.size())
        {
            playIndex = 0;
        }
        
        this.reloadCurrent();
    }

    @Override
    public void onPrevious()
    {
        if (!playlist.isEmpty())
        {
            // Adding the size before subtracting keeps the result non-negative: index 0 of 3 gives
            // (0+3-1)%3 = 2, the last entry.
            playIndex = (playIndex + playlist.size() - 1) % playlist.size();
            
            this.reloadCurrent();
        }
    }

    @Override
    public void onPlayPause()
    {
        if (player != null)
        {
            if (player.isPlaying())
            {
                if (view != null)
                {
                    view.setPlaying(true);
                }
                
                player.pause();

                cancelProgressTimer();
            }
            else
            {
                if (view != null)
                {
                    view.setPlaying(false);
                }
                
                // Playback restarts through unregister, and the progress timer starts again.
                // onMusicPrepare and the phone-call resume use the same sequence.
                player.unregister();
                
                startProgressTimer();
            }
        }
        else
        {
            // Without a player the toggle only flips pendingPlay, and the view receives the value
            // from before the flip.
            if (view != null)
            {
                view.setPlaying(pendingPlay);
            }
            
            pendingPlay = !pendingPlay;
        }
        
        // The notification always receives the state after the toggle, so notification must be
        // non-null by now.
        notification.sendPlayState(isPlaying().booleanValue());
    }

    @Override
    public void onReloadPlugin()
    {
        // Acts only when a player exists. After reloadCurrent reopens the file, the download or
        // load call goes to whatever player it left in the field.
        if (player != null)
        {
            reloadCurrent();
            player.downloadMusic();
        }
    }

    @Override
    public void onReloadMusic()
    {
        if (player != null)
        {
            reloadCurrent();
            player.loadMusic();
        }
    }
    
    @Override
    public void onMusicCompletion()
    {
        // Finishing a track advances to the next one, wrapping to the first after the last.
        onNext();
    }
    
    @Override
    public void onDownloadProgress(int percentage)
    {
        // Download callbacks only enqueue handler messages, with their value in arg1, so view
        // updates happen on the handler's thread.
        Message msg = handler.obtainMessage(MSG_DOWNLOAD_PROGRESS);
        msg.arg1 = percentage;

        handler.sendMessage(msg);
    }
    
    @Override
    public void onPrepareFinished(int result, int canPlay)
    {
        // result travels in arg1. MusicHandler treats a nonzero value without a view as a failed
        // plugin download.
        Message msg = handler.obtainMessage(MSG_DOWNLOAD_FINISH);
        msg.arg1 = result;
        
        handler.sendMessage(msg);
    }
    
    @Override
    public void onDownloadStart(int size)
    {
        Message msg = handler.obtainMessage(MSG_DOWNLOAD_START);
        msg.arg1 = size;
        
        handler.sendMessage(msg);
        
        MusicManager.getInstance().setDisplayName(currentPath);
    }
    
    /**
     * Cuts at the last dot and then drops one leading dot. "song.mp3" gives "song", ".hidden.mp3"
     * gives ".hidden" and then "hidden", and a name without a dot is returned whole.
     */
    private String getFileNameWithoutExtension(String filePath)
    {
        String fileName = FileUtils.getFileName(filePath);
        
        int index = fileName.lastIndexOf("."); // 提取出前缀名   
 
        if (index != -1)
        {
            fileName = fileName.substring(0, index);

            if (fileName != null && fileName.startsWith("."))
            {
                fileName = fileName.substring(1);
            }
        }
        
        return fileName;
    }
    
    @Override
    public void onMusicError(int what, int extra)
    {
        // Any player error resets MusicManager; the what and extra codes are not inspected.
        MusicManager.getInstance().reset();
    }
    
    /**
     * Chooses between MusicManager.cancel and a reset, stop and release sequence, based on the
     * manager's state. Callers are destroy, the failed-download message and the plugin dialog
     * handlers.
     */
    final void exitOnDownloadFailure()
    {
        MusicManager musicManager = MusicManager.getInstance();
        
        if (musicManager.getState() != 2)
        {
            musicManager.cancel(context);
        }
        else
        {
            musicManager.reset();
            musicManager.stopPlayer();
            musicManager.release();
        }
    }
    
    private void showErrorDialog(String errorMsg)
    {
        dismissDialog();

        if (context instanceof Activity)
        {
            if (((Activity)context).isFinishing() )
            {
                return;
            }
            ContentDialogBuilder builder = new ContentDialogBuilder(context);  
            builder.setPositiveText(TESResources.getString("ok"));
            builder.setPositiveColor(ButtonStyle.BLUE);
            builder.setMessage(errorMsg);
            dialog = builder.create();
            dialog.setOnButtonClickListener(new MessageDismissListener(this));
            dialog.show();
        }
    }
     
    @Override
    public void onDownloadWillStart()
    {
        Message msg = handler.obtainMessage(MSG_DOWNLOAD_WILL_START);

        handler.sendMessage(msg);
    }
    
    @Override
    public void onMusicSeekCompletion(int arg0)
    {
    }
    
    @Override
    public void onMusicPrepare()
    {
        if (notification != null)
        {
            // The notification starts with autoPlay as the reported state before the view is
            // refreshed.
            notification.sendPlayState(autoPlay);
            notification.startNotification();
        }

        if (view != null && player != null)
        {
            // With a view, the view is refreshed and progress is reset to zero with the new total
            // time. Without one, only unregister runs.
            player.unregister();

            updateView(false);

            setProgressValue(0);

            view.setPastTime(formatTime(0));

            view.setTotalTime(formatTime(player.getDuration() / 1000));
        }
        else if (view == null)
        {
            player.unregister();
        }

        // The timer starts in every case, so progress ticks begin once the player is prepared.
        startProgressTimer();        
    }

    @Override
    public void onNeedDownloadWonderPlayer(String mediaName, String plugin_url, boolean load)
    {
        // The plugin prompt is built in PluginLoadTask on the handler's thread, not inside this
        // callback.
        handler.post(new PluginLoadTask(this, mediaName, load, plugin_url) );
    }

    @Override
    public void onMusicBufferingUpdate(int arg0)
    {       
    }
    
    /**
     * Order matters here. The timer is stopped before handler messages are removed, so no new tick
     * is queued afterwards. Then the player is stopped and the view's listener detached. For a
     * nonzero view state, exitOnDownloadFailure runs before the view is dropped and the broadcast
     * observer removed.
     */
    public void destroy()
    {
        cancelProgressTimer();
        handler.removeMessages(MSG_UPDATE_PROGRESS);
        // Passing null clears every queued message and posted runnable, including pending
        // PluginLoadTask prompts.
        handler.removeCallbacksAndMessages(null);

        if (notification != null)
        {
            notification.stopNotification();
        }

        this.stopPlayer();
        
        if (view != null)
        {
            view.setListener(null);
            if (view.getState() != 0)
            {
                this.exitOnDownloadFailure();
            }
        }

        view = null;
        TESBroadcastReceiver.getInstance().removeBroadcastObserver(this);

    }
    
    /**
     * Runs on the handler's Looper and applies timer and download messages to the outer
     * controller. View updates are skipped once the view is gone.
     */
    class MusicHandler extends Handler
    {
        final MusicPlayerController outer;
        
        MusicHandler(MusicPlayerController playercontroller)
        {
            super();
            outer = playercontroller;
        }
        
        @Override        
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            
            int what, arg1;
            what = msg.what;
            arg1 = msg.arg1;
            switch (what)
            {
            case MSG_UPDATE_PROGRESS:
                outer.updateProgressUi();
                break;
                
            case MSG_DOWNLOAD_START:
                if (outer.view != null)
                {
                    outer.view.setTotalSize(arg1);
                }
                
                // A download start also notifies MusicManager with the controller's context, even
                // without a view.
                MusicManager.getInstance().notifyStart(outer.context);
                
                break;

            case MSG_DOWNLOAD_PROGRESS:
                if (outer.view != null)
                {
                    outer.view.setCurrentProgress(arg1);
                }
                
                break;
                
            // With a view, the result goes to updateState. Without one, a nonzero result shows the
            // plugin-failure dialog and exits without notifyStop, while zero still reaches
            // notifyStop.
            case MSG_DOWNLOAD_FINISH:
                if (outer.view != null)
                {
                    outer.view.updateState(arg1);
                }
                else if (arg1 != 0)
                {
                    outer.showErrorDialog(TESResources.getString("music_play_download_plugin_fail"));
                    
                    outer.exitOnDownloadFailure();
                    
                    break;
                }
                MusicManager.getInstance().notifyStop();
                
                break;
                
            case MSG_DOWNLOAD_WILL_START:
                if (outer.view != null)
                {
                    outer.view.showProgressTip();
                }

                break;

            default:
                break;
            }
        }
    }
}
