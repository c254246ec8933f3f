/*
 * Play page that shows the view of MusicPlayerHelper's shared player, taken in onPageReady. That
 * player must already exist before createContentView. While shown, the page is the player's
 * playback and position listener and shows play time over total time as the title. When playback
 * stops it returns to the list, or it finishes the activity in third-party call mode.
 */
package com.zalrovia.openmaster.base.ui.filecategory.music;

import android.app.Activity;
import android.view.View;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.tencent.mtt.external.reader.music.ListMusicPlayer;
import com.tencent.mtt.external.reader.music.MusicServiceClient;
import com.tencent.mtt.external.reader.music.PlaybackListener;
import com.tencent.mtt.external.reader.music.PositionListener;

public class MusicPlayViewPage extends FunctionPageBase  implements PositionListener,PlaybackListener{

	private ListMusicPlayer player;
	private MusicCategory listener;
	private boolean autoPlay = false;
	@Override
	protected View createContentView() {
		player.initWithContext(context);
		// With autoplay, the service notification starts before the view is updated.
		if(autoPlay){
			MusicServiceClient.getInstance().startNotification(); 
		}
		player.updateView(autoPlay);
		return MusicPlayerHelper.player.getView();
	}
	
	@Override
	public void onPageReady() {
		listener = (MusicCategory) host;
		player = MusicPlayerHelper.player;
	}
	
	@Override
	public void onStopped() {
		if(!listener.isThirdCallMode()){
			listener.onPageReturn();
		}else{
			((Activity)context).finish();
		}
	}
	
	@Override
	public void onEvent(int eventId, int param) {
		super.onEvent(eventId, param);
		if(player != null){
			player.updateSeekButtons(eventId, param);
		}
	}
	
	@Override
	public void onPageHidden() {
		MusicPlayerHelper.setPlaybackListener(null);
		MusicPlayerHelper.setPositionListener(null);
	}
	
	@Override
	public void onPositionChanged(int playTime, int totalTime) {
		// For example, 30 and 240 give the title "30 / 240".
		String title = playTime+" / "+totalTime;
		setTitle(title);
	}
	
	@Override
	public void onPageShown() {
		MusicPlayerHelper.setPlaybackListener(this);
		MusicPlayerHelper.setPositionListener(this);
	}
	
	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}
}
