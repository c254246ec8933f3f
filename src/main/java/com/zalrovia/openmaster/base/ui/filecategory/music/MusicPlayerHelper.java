/*
 * Static holder for one process-wide ListMusicPlayer. play creates it on first use and later swaps
 * its playlist, release drops it so the next play creates a new one, and the listener setters
 * forward only when a player exists. launchPlayer starts FunctionActivity in third-party call
 * mode, with the list and index in the bundle for MusicCategory to read back.
 */
package com.zalrovia.openmaster.base.ui.filecategory.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.mtt.external.reader.music.ListMusicPlayer;
import com.tencent.mtt.external.reader.music.PlaybackListener;
import com.tencent.mtt.external.reader.music.PositionListener;

import java.util.ArrayList;

public class MusicPlayerHelper {
	
	public static ListMusicPlayer player = null;
	
	public static ListMusicPlayer play(ArrayList playList, int currentIndex, Context context) {
		// A null or empty list returns null and leaves any existing player untouched.
		if (playList != null && !playList.isEmpty()) {
			if (player == null) {
				player = new ListMusicPlayer(context, playList, currentIndex);
			} else {
				player.updatePlaylist(playList, currentIndex);
			}
			return player;
		}
		return null;
	}
	
	public static void release() {
		player = null;
	}
	
	public static void launchPlayer (Context context,ArrayList fileInfos,int currentIndex){
        if (fileInfos != null && !fileInfos.isEmpty()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("normalPageParams", FilePageParams.pageForType((byte) 4));
            bundle.putInt("windowId", 4014);
            bundle.putBoolean("thirdCallMode", true);
            bundle.putParcelableArrayList(PARAM_PLAY_LIST, fileInfos);
            // A negative index is clamped to 0, so -1 becomes 0; larger indexes pass through
            // unchanged.
            bundle.putInt(PARAM_PLAY_INDEX, Math.max(0, currentIndex));
            intent.setClass(context, FunctionActivity.class);
            intent.putExtras(bundle);
            FilePageLauncher.startActivitySafely(context, intent);
        }
    }
	/**
	 * Bundle keys shared with MusicCategory.onShow, which reads the list and index back.
	 */
	public final static String PARAM_PLAY_LIST = "musicPlayList";
    public final static String PARAM_PLAY_INDEX = "currentIndex";
    
    public static void setPositionListener(PositionListener listener) {
    	if(player != null){
    		player.setPositionListener(listener);
    	}
    }
    public static void setPlaybackListener(PlaybackListener listener) {
    	if(player != null){
    		player.setPlayerListener(listener);
    	}
    }
}
