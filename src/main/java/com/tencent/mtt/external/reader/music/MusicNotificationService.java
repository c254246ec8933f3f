/*
 * Keeps a foreground service that shows the current track in an ongoing notification with
 * play/pause, cancel and next buttons. Track data comes either from a Bundle (the "MusicInfo"
 * extra on bind, or updateFromBundle/refreshFromBundle) or from MusicInfoCache through
 * loadCurrentMusic. Each path sets the shared title, author, album and cover fields, rebuilds the
 * RemoteViews and reposts through startForeground under the one id 98712. The notification must
 * exist before updateNotification or the button swaps do anything, and showNotification creates it
 * before registering the broadcast receiver. onDestroy unregisters that receiver and removes the
 * notification.
 */
package com.tencent.mtt.external.reader.music;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.AppConfig;

public class MusicNotificationService extends Service {
    /**
     * Registered at most once by registerStatusReceiver; onDestroy unregisters it and sets it back
     * to null.
     */
    ControlReceiver statusReceiver = null;
    RemoteControlStub stub = null;
    private String musicTitle = "";
    private String musicAuthor = "";
    private String albumName = "";
    /**
     * On the Bundle path this falls back to the music_default_album bitmap; loadCurrentMusic
     * copies the cache's cover as is.
     */
    private Bitmap albumCover = null;
    /**
     * Created lazily by refreshNotificationView; while it is null, updateNotification,
     * showPlayButton and showPauseButton do nothing.
     */
    Notification notification = null;
    MusicManager playerManager = null;
    /**
     * Set true in onBind and onRebind and false in onUnbind.
     */
    boolean isBound = false;
    Handler handler = new ServiceHandler(this);


    /**
     * Writes cover, title and the given author line into the current content view, then reposts
     * with startForeground. The id 98712 is the same one the button swaps use, so Android replaces
     * the existing notification instead of adding a second one.
     */
    private void updateNotification(String album) {
        if (notification != null) {
            notification.contentView.setImageViewBitmap(
                    TESResources.loadIdentifierResource("qb_music_player_notification_albumcover", "id"),
                    this.albumCover);

            notification.contentView.setTextViewText(
                    TESResources.loadIdentifierResource("qb_music_player_notification_musictitle", "id"),
                    this.musicTitle);

            notification.contentView.setTextViewText(
                    TESResources.loadIdentifierResource("qb_music_player_notification_author", "id"),
                    album);

            startForeground(98712, notification);
        }
    }

    /**
     * A null bundle leaves all four fields unchanged; a missing string key sets that field to
     * null.
     */
    private void readMusicInfo(Bundle bundle) {

        Bundle bded = bundle;
        if (bded != null) {
            this.musicTitle = bded.getString("MusicTitle");
            this.musicAuthor = bded.getString("MusicAuthor");
            this.albumName = bded.getString("AlbumName");

            this.albumCover = decodeAlbumCover(bded.getByteArray("AlbumCover"));
        }
    }

    private void registerStatusReceiver() {

        // Registration is skipped while there is no notification, or when AppConfig blocks
        // notifications or remote views.
        if ((this.notification == null) || AppConfig.notificationBlocked || AppConfig.remoteViewsBlocked) {
            return;
        }

        // Stops a second registration when showNotification runs again.
        if (statusReceiver != null) {
            return;
        }

        // Five actions are registered, but only play/pause, cancel and next are wired to buttons
        // in buildRemoteViews.
        IntentFilter localRegisterReceiver = new IntentFilter();
        localRegisterReceiver.addAction("OPENMASTER_STATUS_BAR_ACTION_PLAY_AND_PAUSE");
        localRegisterReceiver.addAction("OPENMASTER_STATUS_BAR_ACTION_CANCEL");
        localRegisterReceiver.addAction("OPENMASTER_STATUS_BAR_ACTION_NEXT");
        localRegisterReceiver.addAction("OPENMASTER_STATUS_BAR_ACTION_PREV");
        localRegisterReceiver.addAction("OPENMASTER_STATUS_BAR_ACTION_MUSIC_START");
        this.statusReceiver = new ControlReceiver(this);
        registerReceiver(this.statusReceiver, localRegisterReceiver);
    }

    /**
     * On first use the notification is created; after that the content view is replaced with fresh
     * RemoteViews every time, which resets text, cover and the play/pause icon to the defaults
     * from buildRemoteViews.
     */
    private RemoteViews refreshNotificationView() {
        if (this.notification == null) {
            this.notification = createNotification();
        }

        RemoteViews localRemoteViews = buildRemoteViews();

        this.notification.contentView = localRemoteViews;

        return localRemoteViews;
    }

    /**
     * Builds the ticker from a resource title and the quoted track title: a title string T and
     * track Song give T "Song".
     */
    final void showNotification() {
        String tickTitle = TESResources.getString("qb_music_notification_ticker_title");

        String album = null;

        // Author "A" with album "B" gives "A B"; a null album gives just "A".
        if (this.albumName != null) {
            album = this.musicAuthor + " " + this.albumName;
        } else {
            album = this.musicAuthor;
        }

        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(tickTitle);
        localStringBuilder.append(" \"");
        localStringBuilder.append(this.musicTitle);
        localStringBuilder.append("\"");

        String tickerText = localStringBuilder.toString();


        // Must run before registerStatusReceiver and the tickerText assignment, because both need
        // a non-null notification.
        refreshNotificationView();
        registerStatusReceiver();

        this.notification.tickerText = tickerText;


        // tickerText is set before this repost so the ticker goes out with the posted
        // notification.
        updateNotification(album);
    }

    /**
     * Each button gets a broadcast PendingIntent with request code 0. Because each has its own
     * action, the intents don't match each other, so each button keeps a separate PendingIntent.
     */
    private RemoteViews buildRemoteViews() {
        RemoteViews localRemoteViews = new RemoteViews(getPackageName(),
                TESResources.loadIdentifierResource("qb_music_player_notification_view", "layout"));

        Intent localIntent = null;

        localIntent = new Intent("OPENMASTER_STATUS_BAR_ACTION_PLAY_AND_PAUSE");

        PendingIntent localPendingIntent = PendingIntent.getBroadcast(this, 0, localIntent, 0);
        localRemoteViews.setOnClickPendingIntent(
                TESResources.loadIdentifierResource("qb_music_player_notification_playandpause", "id"),
                localPendingIntent);

        localIntent = new Intent("OPENMASTER_STATUS_BAR_ACTION_CANCEL");

        localPendingIntent = PendingIntent.getBroadcast(this, 0, localIntent, 0);
        localRemoteViews.setOnClickPendingIntent(
                TESResources.loadIdentifierResource("qb_music_player_notification_cancel", "id"),
                localPendingIntent);

        localIntent = new Intent("OPENMASTER_STATUS_BAR_ACTION_NEXT");

        localPendingIntent = PendingIntent.getBroadcast(this, 0, localIntent, 0);
        localRemoteViews.setOnClickPendingIntent(
                TESResources.loadIdentifierResource("qb_music_player_notification_next", "id"),
                localPendingIntent);

        // The layout starts with the pause icon; showPlayButton and showPauseButton swap it later
        // in place.
        localRemoteViews.setImageViewResource(
                TESResources.loadIdentifierResource("qb_music_player_notification_cancel", "id"),
                TESResources.loadIdentifierResource("music_notify_close_normal", "drawable"));

        localRemoteViews.setImageViewResource(
                TESResources.loadIdentifierResource("qb_music_player_notification_playandpause", "id"),
                TESResources.loadIdentifierResource("music_notify_pause_normal", "drawable"));

        localRemoteViews.setImageViewResource(
                TESResources.loadIdentifierResource("qb_music_player_notification_next", "id"),
                TESResources.loadIdentifierResource("music_notify_next_normal", "drawable"));


        // SDK above 20 (Android 5.0 and later) gets one title color; older SDKs get a second color
        // only when AppConfig.isVivoS7 is set. Otherwise the layout's own color stays.
        if (AppConfig.getSdkVersion() > 20) {
            localRemoteViews.setTextColor(
                    TESResources.loadIdentifierResource("qb_music_player_notification_musictitle", "id"),
                    TESResources.getColor("notification_title_color_android_5"));
        } else if (AppConfig.isVivoS7) {
            localRemoteViews.setTextColor(
                    TESResources.loadIdentifierResource("qb_music_player_notification_musictitle", "id"),
                    TESResources.getColor("notification_title_vivo_s7"));
        }


        return localRemoteViews;
    }

    final void loadCurrentMusic() {
        MusicInfoCache cache = MusicInfoCache.getInstance();
        MusicInfo info = null;
        // In state 3 the cache is keyed by the player's display name; in every other state it is
        // keyed by the current URL.
        if (this.playerManager.getState() == 3) {
            info = cache.getMusicInfo(this.playerManager.getDisplayName());
        } else {
            info = cache.getMusicInfo(this.playerManager.getCurrentUrl());
        }


        // Expects getMusicInfo to return an entry; a null result throws NullPointerException here.
        this.albumName = info.album;
        this.musicTitle = info.title;
        this.musicAuthor = info.artist;
        this.albumCover = info.cover;

        refreshNotificationView();

        String album = null;

        if (this.albumName != null) {
            album = this.musicAuthor + " " + this.albumName;
        } else {
            album = this.musicAuthor;
        }

        updateNotification(album);
    }

    Notification createNotification() {

        // 805306368 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP, and 134217728 below is
        // PendingIntent.FLAG_UPDATE_CURRENT, so tapping the notification opens the main activity
        // from outside an activity context.
        Intent localIntent = new Intent(this, FunctionActivity.getMainActivityClass());
        localIntent.setFlags(805306368);
        PendingIntent localPendingIntent = PendingIntent
                .getActivity(this, 0, localIntent, 134217728);

        // Ongoing makes the notification impossible to swipe away; its content view is attached
        // afterwards by refreshNotificationView.
        return new Notification.Builder(this)
                .setSmallIcon(TESResources.loadIdentifierResource
                        ("music_playing_notification_icon", "drawable"))
                .setWhen(0L)
                .setOngoing(true)
                .setContentIntent(localPendingIntent)
                .getNotification();
    }

    /**
     * Empty or null data, a thrown Exception, or an Error such as OutOfMemoryError during decoding
     * all lead to the default album bitmap. The result is still null if that drawable cannot be
     * loaded.
     */
    public Bitmap decodeAlbumCover(byte[] data) {
        Bitmap bitmap = null;
        try {
            if (null != data && data.length > 0) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (Exception e) {
            // decoding failed; the default cover is used below
        } catch (Error err) {
            // decoding failed; the default cover is used below
        } finally {
            if (null == bitmap) {
                BitmapDrawable drawable = (BitmapDrawable) TESResources.getDrawable("music_default_album");
                if (null != drawable) {
                    bitmap = drawable.getBitmap();
                }
            }
        }
        return bitmap;
    }


    /**
     * Refreshes the view before reading the bundle, so the rebuilt layout gets the new values in
     * the repost. It does the same steps as refreshFromBundle.
     */
    void updateFromBundle(Bundle bundle) {
        refreshNotificationView();
        readMusicInfo(bundle);

        String album = null;

        if (this.albumName != null) {
            album = this.musicAuthor + " " + this.albumName;
        } else {
            album = this.musicAuthor;
        }

        updateNotification(album);
    }

    /**
     * Hands the message to ServiceHandler, which was built with this service.
     */
    public void sendToHandler(Message message) {
        this.handler.sendMessage(message);
    }

    /**
     * Only swaps the icon in the current content view and reposts, so title and cover stay as they
     * are; it has the same guards as registerStatusReceiver.
     */
    void showPauseButton() {
        if ((this.notification == null) || AppConfig.notificationBlocked || AppConfig.remoteViewsBlocked) {
            return;
        }

        this.notification.contentView.setImageViewResource(
                TESResources.loadIdentifierResource("qb_music_player_notification_playandpause", "id"),
                TESResources.loadIdentifierResource("music_notify_pause_normal", "drawable"));

        startForeground(98712, this.notification);
    }

    void refreshFromBundle(Bundle bundle) {
        refreshNotificationView();
        readMusicInfo(bundle);

        String album = null;

        if (this.albumName != null) {
            album = this.musicAuthor + " " + this.albumName;
        } else {
            album = this.musicAuthor;
        }

        updateNotification(album);
    }

    /**
     * Mirror of showPauseButton that shows the play icon instead.
     */
    void showPlayButton() {
        if ((this.notification == null) || AppConfig.notificationBlocked || AppConfig.remoteViewsBlocked) {
            return;
        }

        this.notification.contentView.setImageViewResource(
                TESResources.loadIdentifierResource("qb_music_player_notification_playandpause", "id"),
                TESResources.loadIdentifierResource("music_notify_play_normal", "drawable"));

        startForeground(98712, this.notification);
    }

    @Override
    public IBinder onBind(Intent paramIntent) {
        // Fills the fields from the bind intent but shows no notification; a new stub is created
        // on every bind.
        readMusicInfo(paramIntent.getBundleExtra("MusicInfo"));
        this.stub = new RemoteControlStub(this);
        this.isBound = true;
        return this.stub;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before loadCurrentMusic runs, since that method reads the player state and
        // keys from it.
        this.playerManager = MusicManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.statusReceiver != null) {
            unregisterReceiver(this.statusReceiver);
            this.statusReceiver = null;
        }

        // Passing true also removes the notification from the status bar.
        stopForeground(true);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops foreground state and the notification, but the receiver stays registered and the
        // service keeps running.
        stopForeground(true);
    }


    @Override
    public void onRebind(Intent paramIntent) {
        super.onRebind(paramIntent);
        this.isBound = true;
    }

    @Override
    public boolean onUnbind(Intent paramIntent) {
        this.isBound = false;
        // Returning true makes Android call onRebind, not onBind, for later clients.
        return true;
    }
}
