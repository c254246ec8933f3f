/*
 * A controller backed by a playlist. Its constructor sets up the notification client, the
 * broadcast registration and MusicManager ownership. initWithContext builds the view, and
 * updatePlaylist switches tracks.
 */
package com.tencent.mtt.external.reader.music;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.common.download.TESBroadcastReceiver;

import java.util.ArrayList;

public class ListMusicPlayer extends MusicPlayerController
{
    /**
     * Run this after construction for any UI. The container has to exist before initView adds the
     * view root to it.
     */
    public void initWithContext(Context activity)
    {
        context = activity;
        container = new FrameLayout(activity);
        initView();
    }
     
    public void updatePlaylist(ArrayList playlist, int index)
    {
        this.playlist = playlist;
        playIndex = index;
        
        reloadCurrent();
    }
        
    @Override
    public void destroy()
    {
        super.destroy();
    }

    public ListMusicPlayer(Context activity, ArrayList list, int index)
    {
        // Playlist, index and context are set first because reloadCurrent reads all three.
        playlist = list;
        playIndex = index;
        context = activity;
        notification = MusicServiceClient.getOrCreate(context, this);
        
        TESBroadcastReceiver.getInstance().addBroadcastObserver(this);

        reloadCurrent();

        autoPlay = true;
        MusicManager.getInstance().setController(this);
    }
}
